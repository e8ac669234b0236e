package user

import com.welmeLor.data.model.objects.user.cards.Card
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.welmeLor.data.model.objects.user.Guest
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.order.OrdersResponse
import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest
import com.welmeLor.data.model.responses.stores.Store

/**
 * Holds who is ordering: the signed-in user, or the guest who orders without an account
 * (one instance for the app, provided by AppModule).
 */
class UserController {
    /** The signed-in user; null when nobody is signed in. */
    val user: MutableState<User?> = mutableStateOf(null)

    /** The guest's details (contact, address, email) when ordering without an account. */
    val guest: MutableState<Guest?> = mutableStateOf(null)

    /** The signed-in user's orders, as last fetched. */
    val orders: MutableState<OrdersResponse?> = mutableStateOf(null)

    /** The guest's address picked on the address form, once a store delivers there. */
    var selectedAddress: SaveAddressRequest? = null

    /** The store that serves [selectedAddress]. */
    var store: Store? = null

    /** The id of the order just placed, tracked once by the tracker screen; null when none is pending. */
    var lastOrderId: String? = null

    /** myPOS cards kept on this device for a guest, who has no saved cards on the server. */
    var myPosCards: MutableList<Card>? = null

    /** Keeps the signed-in user; null on sign-out. */
    fun setUser(user: User?) {
        this.user.value = user
    }

    fun isLoggedIn(): Boolean = user.value != null
}
