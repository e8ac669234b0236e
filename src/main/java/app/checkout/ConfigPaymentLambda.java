/*
 * Calls the PaymentSummarySection composable again with the modifier, config response, cart state
 * and payment method stored at construction. The constructor only stores these values. invoke
 * casts its first argument to Composer and unboxes the second as an Integer. It then builds a
 * flags value from the stored changed mask and passes everything to the composable, returning
 * Unit. The fields are final, so every call passes the same arguments.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod;
import com.welmeLor.data.model.responses.config.ConfigResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import details.PaymentSummarySectionKt;

import app.menu.state.CartState;

public final class ConfigPaymentLambda implements Function2 {
    public final int which;
    public final Modifier modifier;
    public final ConfigResponse configResponse;
    public final CartState cartState;
    public final PaymentMethod paymentMethod;
    /**
     * Changed mask captured from the caller. invoke builds the flags it passes on from this stored
     * value, not from the Integer argument.
     */
    public final int changed;

    public ConfigPaymentLambda(Modifier modifier, ConfigResponse configResponse, CartState cartState, PaymentMethod paymentMethod, int changed, int which) {
        this.which = which;
        this.modifier = modifier;
        this.configResponse = configResponse;
        this.cartState = cartState;
        this.paymentMethod = paymentMethod;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object obj) {
        switch (this.which) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) obj).intValue();
                // Bit 0 is set before normalising, so a captured mask of 6 goes into
                // updateChangedFlags as 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentSummarySectionKt.PaymentSummarySection(this.modifier, this.configResponse, this.cartState, this.paymentMethod, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) obj).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentSummarySectionKt.PaymentSummarySection(this.modifier, this.configResponse, this.cartState, this.paymentMethod, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
