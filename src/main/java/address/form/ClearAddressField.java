/*
 * Click action that clears one address field: it empties the shown text, sets the matching Address
 * property to null and resets the flag state to false. Index 0 clears the bell, 1 the floor, and
 * any other index the phone. When the cart has no address, only the two states are reset.
 */
package address.form;

import androidx.compose.runtime.MutableState;

import app.menu.state.CartState;

import com.welmeLor.data.model.objects.addresses.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAddressField implements Function0 {
    public final int index;
    public final CartState cartState;
    /**
     * Receives an empty string rather than null, so the field shows blank text after clearing.
     */
    public final MutableState textState;
    public final MutableState flagState;

    public ClearAddressField(CartState cartState, MutableState textState, MutableState flagState, int index) {
        this.index = index;
        this.cartState = cartState;
        this.textState = textState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // The index matches the one AddressScreenContent uses when it builds this action, 0 to 2.
        switch (this.index) {
            case 0:
                this.textState.setValue("");
                Address address = this.cartState.getAddress();
                if (address != null) {
                    address.setBell(null);
                }
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.textState.setValue("");
                Address address2 = this.cartState.getAddress();
                if (address2 != null) {
                    address2.setFloor(null);
                }
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.textState.setValue("");
                this.flagState.setValue(Boolean.FALSE);
                Address address3 = this.cartState.getAddress();
                if (address3 != null) {
                    address3.setPhone(null);
                }
                return Unit.INSTANCE;
        }
    }
}
