/*
 * Runs a fixed chain of reflective calls through InAppPurchaseUtils.invokeMethod, using classes
 * and methods supplied once at construction, to get a billing result for a list of items. The
 * result of each call becomes the receiver of the next. CrashShieldHandler decides up front
 * whether the chain runs at all, and it absorbs anything the chain throws.
 */
package billing;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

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
     * The order is fixed. getServiceMethod is called on skuDetailsClass with a null receiver. Its
     * result receives getPurchasesMethod with "inapp", and that result receives priceList through
     * getSkuDetailsMethod. The result of getBuyIntentMethod is returned as it is.
     */
    public final Object querySkuDetails(ArrayList priceList) {
        Class stubClass = this.stubClass;
        // This check comes before any reflective call, so a flagged instance returns null without
        // reaching the service.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            // Each reflective step feeds its result into the next one; a null result aborts the chain.
            Class skuDetailsClass = this.skuDetailsClass;
            Object service = InAppPurchaseUtils.invokeMethod(skuDetailsClass, getServiceMethod, null);
            if (service == null) {
                return null;
            }
            Object purchases = InAppPurchaseUtils.invokeMethod(stubClass, getPurchasesMethod, service, "inapp");
            if (purchases == null) {
                return null;
            }
            Object skuDetails = InAppPurchaseUtils.invokeMethod(stubClass, getSkuDetailsMethod, purchases, priceList);
            if (skuDetails == null) {
                return null;
            }
            return InAppPurchaseUtils.invokeMethod(stubClass, getBuyIntentMethod, skuDetails);
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return null;
        }
    }
}
