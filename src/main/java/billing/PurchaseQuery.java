package billing;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import errors.ErrorReporter;

/**
 * Holds reflective handles that are fixed at construction; instances carry no other state.
 */
public final class PurchaseQuery {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static PurchaseQuery instance;
    public final Class stubClass;
    public final Class skuDetailsClass;
    public final Method getServiceMethod;
    public final Method getPurchasesMethod;
    public final Method getSkuDetailsMethod;
    public final Method getBuyIntentMethod;

    public PurchaseQuery(
            Class skuDetailsClass,
            Class stubClass,
            Method getServiceMethod,
            Method getPurchasesMethod,
            Method getSkuDetailsMethod,
            Method getBuyIntentMethod) {
        this.skuDetailsClass = skuDetailsClass;
        this.stubClass = stubClass;
        this.getServiceMethod = getServiceMethod;
        this.getPurchasesMethod = getPurchasesMethod;
        this.getSkuDetailsMethod = getSkuDetailsMethod;
        this.getBuyIntentMethod = getBuyIntentMethod;
    }

    /**
     * Returns null when reporting is disabled for this instance, when any step yields null, or
     * when anything is thrown. Throwables go to ErrorReporter first, so callers only ever see null
     * on failure.
     */
    public final Object querySkuDetails(ArrayList priceList) {
        Class stubClass = this.stubClass;
        // This check sits outside the try, so anything it throws is not routed to ErrorReporter.
        if (ErrorReporter.isDisabled(this)) {
            return null;
        }
        try {
            // Each reflective step feeds its result into the next one; a null result aborts the chain.
            Class skuDetailsClass = this.skuDetailsClass;
            Object service = PaymentViewModelHelper.invokeMethod(getServiceMethod, skuDetailsClass, null);
            if (service == null) {
                return null;
            }
            Object purchases = PaymentViewModelHelper.invokeMethod(getPurchasesMethod, stubClass, service, "inapp");
            if (purchases == null) {
                return null;
            }
            // priceList is used only in this step and is passed on unchanged; it is not checked
            // for null or empty here.
            Object skuDetails = PaymentViewModelHelper.invokeMethod(getSkuDetailsMethod, stubClass, purchases, priceList);
            if (skuDetails == null) {
                return null;
            }
            return PaymentViewModelHelper.invokeMethod(getBuyIntentMethod, stubClass, skuDetails);
        } catch (Throwable e) {
            ErrorReporter.handleThrowable(this, e);
            return null;
        }
    }
}
