package app.checkout;

import Y.e_2;
import Y.n_2;

import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod;
import com.welmeLor.data.model.responses.config.ConfigResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import app.ui.CheckoutContent;
import app.menu.state.CartState;

/**
 * Re-invokes PaymentMethodSection with the arguments captured at construction. Every value of
 * which takes the same path.
 */
public final class ConfigPaymentLambda implements Function2 {
    public final int which;
    public final q_2 modifier;
    public final ConfigResponse configResponse;
    public final CartState cartState;
    public final PaymentMethod paymentMethod;
    public final int changed;

    public ConfigPaymentLambda(q_2 modifier, ConfigResponse configResponse, CartState cartState, PaymentMethod paymentMethod, int changed, int which) {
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
                n_2 composer = (n_2) p0;
                ((Integer) obj).intValue();
                // The obj argument is only unboxed, so a non-Integer throws ClassCastException.
                // The captured changed flags are passed on with the lowest bit set.
                int flags = e_2.M(this.changed | 1);
                CheckoutContent.PaymentMethodSection(this.modifier, this.configResponse, this.cartState, this.paymentMethod, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                n_2 composer = (n_2) p0;
                ((Integer) obj).intValue();
                int flags = e_2.M(this.changed | 1);
                CheckoutContent.PaymentMethodSection(this.modifier, this.configResponse, this.cartState, this.paymentMethod, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
