/*
 * Runs one of two toggle actions, picked by which. Case 0 flips a Boolean MutableState and pushes
 * the new value to CartState.setUseLoyalty. Any other value flips an Order's selection and passes
 * the order to a Function1. target and handler are cast separately in each case, so they must
 * match which.
 */
package app.checkout;

import androidx.compose.runtime.MutableState;

import com.welmeLor.data.model.objects.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.menu.state.CartState;

public final class ToggleSelectionLambda implements Function0 {
    public final int which;
    public final boolean flag;
    public final Object target;
    public final Object handler;

    public ToggleSelectionLambda(int which, Object target, Object handler, boolean flag) {
        this.which = which;
        this.flag = flag;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                // In case 0 a true flag blocks the toggle, leaving both the state and the cart
                // unchanged.
                if (this.flag) {
                    return Unit.INSTANCE;
                }
                MutableState mutableState = (MutableState) this.target;
                // The value is flipped first and the cart then reads it back, so a false state
                // becomes true in the cart as well.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                ((CartState) this.handler).setUseLoyalty(((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                // Here the flag works the other way: only when it is true is the order toggled and
                // passed to the handler.
                if (this.flag) {
                    Order order = (Order) this.target;
                    order.setSelected(!order.isSelected());
                    ((Function1) this.handler).invoke((Object) order);
                }
                return Unit.INSTANCE;
        }
    }
}
