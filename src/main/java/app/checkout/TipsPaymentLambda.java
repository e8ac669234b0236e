/*
 * Calls the TipsSection composable again with a fixed set of captured arguments: the tips data,
 * modifier, config response, cart state, payment method and an onAction callback. The constructor
 * stores these together with a changed mask and a selector. invoke casts its first argument to
 * Composer and unboxes the second as an Integer. It then computes flags from the stored mask and
 * calls TipsSection, returning Unit.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod;
import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.data.model.responses.config.Tips;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import details.TipsSectionKt;

import app.menu.state.CartState;

public final class TipsPaymentLambda implements Function2 {
    public final int which;
    public final Tips tips;
    public final Modifier modifier;
    public final ConfigResponse configResponse;
    public final CartState cartState;
    public final PaymentMethod paymentMethod;
    /**
     * Zero-argument callback handed to TipsSection as it is; this class never invokes it itself.
     */
    public final Function0 onAction;
    public final int changed;

    public TipsPaymentLambda(Tips tips, Modifier modifier, ConfigResponse configResponse, CartState cartState, PaymentMethod paymentMethod, Function0 onAction, int changed, int which) {
        this.which = which;
        this.tips = tips;
        this.modifier = modifier;
        this.configResponse = configResponse;
        this.cartState = cartState;
        this.paymentMethod = paymentMethod;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object obj) {
        switch (this.which) {
            case 0: {
                // The cast throws ClassCastException if the caller passes anything other than a
                // Composer as the first argument.
                Composer composer = (Composer) p0;
                ((Integer) obj).intValue();
                // The low bit is forced on, so a stored mask of 0 goes in as 1. updateChangedFlags
                // then normalises it, and the result becomes TipsSection's last argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TipsSectionKt.TipsSection(this.tips, this.modifier, this.configResponse, this.cartState, this.paymentMethod, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) obj).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TipsSectionKt.TipsSection(this.tips, this.modifier, this.configResponse, this.cartState, this.paymentMethod, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) obj).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TipsSectionKt.TipsSection(this.tips, this.modifier, this.configResponse, this.cartState, this.paymentMethod, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
