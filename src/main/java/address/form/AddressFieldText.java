/*
 * Builds the starting observable value for one address text field, chosen by index: 0 reads the
 * bell, 1 the floor, 2 the phone, and any other index the comments of the cart's current address.
 * Each branch reads the address when invoked, so the value reflects the cart at that moment, and
 * wraps the resulting string in a Compose mutable state.
 */
package address.form;

import androidx.compose.runtime.SnapshotStateKt;

import app.menu.state.CartState;

import com.welmeLor.data.model.objects.addresses.Address;

import kotlin.jvm.functions.Function0;

public final class AddressFieldText implements Function0 {
    public final int index;
    public final CartState cartState;

    public AddressFieldText(CartState cartState, int index) {
        this.index = index;
        this.cartState = cartState;
    }

    @Override
    public final Object invoke() {
        // Index values outside 0 to 2, including negative ones, fall through to the comments
        // branch rather than failing.
        switch (this.index) {
            case 0:
                Address address = this.cartState.getAddress();
                String bell = address != null ? address.getBell() : null;
                // A missing address and a missing value both fall back to an empty string.
                if (bell == null) {
                    bell = "";
                }
                // Structural equality means writing a string equal to the current one does not
                // count as a change for observers.
                return SnapshotStateKt.mutableStateOf(bell, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                Address address2 = this.cartState.getAddress();
                String floor = address2 != null ? address2.getFloor() : null;
                if (floor == null) {
                    floor = "";
                }
                return SnapshotStateKt.mutableStateOf(floor, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                Address address3 = this.cartState.getAddress();
                String phone = address3 != null ? address3.getPhone() : null;
                if (phone == null) {
                    phone = "";
                }
                return SnapshotStateKt.mutableStateOf(phone, SnapshotStateKt.structuralEqualityPolicy());
            default:
                Address address4 = this.cartState.getAddress();
                String comments = address4 != null ? address4.getComments() : null;
                if (comments == null) {
                    comments = "";
                }
                return SnapshotStateKt.mutableStateOf(comments, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
