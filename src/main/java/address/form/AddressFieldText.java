package address.form;

import Y.f0_2;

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

    /**
     * index selects the field: 0 bell, 1 floor, 2 phone, any other value comments.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Address address = this.cartState.address;
                String bell = address != null ? address.getBell() : null;
                // A missing address and a missing value both fall back to a single space.
                if (bell == null) {
                    bell = " ";
                }
                return Y.e_2.B(bell, f0_2.e);
            case 1:
                Address address2 = this.cartState.address;
                String floor = address2 != null ? address2.getFloor() : null;
                if (floor == null) {
                    floor = " ";
                }
                return Y.e_2.B(floor, f0_2.e);
            case 2:
                Address address3 = this.cartState.address;
                String phone = address3 != null ? address3.getPhone() : null;
                if (phone == null) {
                    phone = " ";
                }
                return Y.e_2.B(phone, f0_2.e);
            default:
                Address address4 = this.cartState.address;
                String comments = address4 != null ? address4.getComments() : null;
                if (comments == null) {
                    comments = " ";
                }
                return Y.e_2.B(comments, f0_2.e);
        }
    }
}
