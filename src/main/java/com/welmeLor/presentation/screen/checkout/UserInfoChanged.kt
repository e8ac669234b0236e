/*
 * Handles edited user details by marking them valid. For a logged-in user, it stores an updated
 * copy of editedUser on CartState. For a guest, it replaces the shared Guest reference instead.
 * Which branch runs is fixed by isLoggedIn when the object is built.
 */
package com.welmeLor.presentation.screen.checkout

import app.menu.state.CartState
import com.welmeLor.data.model.objects.user.Guest
import com.welmeLor.data.model.objects.user.User
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState

class UserInfoChanged(
    private val isUserInfoValid: MutableState<Boolean>,
    private val isLoggedIn: Boolean,
    private val menuController: CartState,
    private val editedUser: User?,
    private val editedGuest: Ref.ObjectRef<Guest>
): (String, String, String, String, String?) -> Unit {
    override fun invoke(
        fName: String,
        lName: String,
        email: String,
        phone: String,
        countryId: String?
    ) {
        isUserInfoValid.value = true
        if (isLoggedIn) {
            // If editedUser is null, the ?. calls make menuController.user null. country_id is
            // assigned on the copy after it is made.
            menuController.user = editedUser?.copy(
                f_name = fName,
                l_name = lName,
                email = email,
                phone = phone
            )?.apply {
                country_id = countryId
            }
        } else {
            // Guest takes no country, so countryId is dropped here, and the phone is stored as
            // mobile.
            editedGuest.element = Guest(
                f_name = fName,
                l_name = lName,
                email = email,
                mobile = phone
            )
        }
    }
}
