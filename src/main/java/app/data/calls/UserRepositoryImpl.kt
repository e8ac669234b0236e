/*
 * Implements the user repository by handing each operation to one of three injected API services,
 * and wraps every call in a flow block inherited from FlowBuilders. Contacts, guest users, address
 * deletion and location lookups go instead through a call object built with this repository.
 * Reservations, schedules and stores use the general service, while orders, coupons, favorites,
 * profile, cards, addresses and account deletion use the user service. The class keeps no state
 * beyond the service references, and its methods need no order of calls.
 */
package app.data.calls

import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.data.model.requests.profile.DeleteAccountRequest
import com.welmeLor.data.model.requests.profile.UserRequest
import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest
import com.welmeLor.data.model.requests.profile.cards.DeleteCardRequest
import com.welmeLor.data.model.requests.user.GuestUserRequest
import com.welmeLor.data.model.requests.user.cards.AddTokenisedCardRequest
import com.welmeLor.data.model.requests.user.cards.CardDetails
import com.welmeLor.data.model.responses.reservation.ReservationRequest
import com.welmeLor.data.remote.api.GeneralApiService
import com.welmeLor.data.remote.api.NoTokenService
import com.welmeLor.data.remote.api.UserApiService
import com.welmeLor.domain.repository.user.UserRepository
import helpers.FlowBuilders

/**
 * Every call is wrapped in flow from FlowBuilders.
 */
class UserRepositoryImpl(
    val generalApiService: GeneralApiService,
    val userApiService: UserApiService,
    val noTokenService: NoTokenService
) : UserRepository, FlowBuilders() {
    override suspend fun getOrders() = flow { userApiService.getOrders() }

    override suspend fun getReservation() = flow { generalApiService.getReservation() }

    override suspend fun makeReservation(reservationRequest: ReservationRequest) =
        flow { generalApiService.makeReservation(reservationRequest) }

    override suspend fun getCoupons() = flow { userApiService.getCoupons() }

    override suspend fun getFavoriteProducts() = flow { userApiService.getFavoriteProducts() }

    override suspend fun getFavoriteOrders() = flow { userApiService.getFavoriteOrders() }

    override suspend fun getStoresSchedule() = flow { generalApiService.getStoresSchedule() }

    override suspend fun getReservationsSchedule() = flow { generalApiService.getReservationsSchedule() }

    override suspend fun addFavoriteOrder(request: AddOrderFavoriteRequest) =
        flow { userApiService.addFavorite(request) }

    override suspend fun updateProfile(request: UserRequest) = flow { userApiService.updateProfile(request) }

    override suspend fun updateOtpProfile(request: UserRequest) = flow { userApiService.updateOtpProfile(request) }

    /**
     * The contact lookup is delegated to a FetchContact object that is constructed with this
     * repository and invoked at once inside the flow block.
     */
    override suspend fun getContact() = flow { FetchContact(this)() }

    override suspend fun cancelReservation(id: String) = flow { generalApiService.cancelReservation(id) }

    override suspend fun createGuestUser(guestUserRequest: GuestUserRequest) =
        flow { CreateGuestUserCall(this, guestUserRequest)() }

    override suspend fun deleteCard(transactionUserId: String, deleteCardRequest: DeleteCardRequest) =
        flow { userApiService.deleteCard(transactionUserId, deleteCardRequest) }

    override suspend fun deleteFavorite(favoriteId: String) = flow { userApiService.deleteFavorite(favoriteId) }

    /**
     * Builds the tokenised card request from the card details plus the caller's reserve, id and
     * smth values, then sends it through the user service's tokenized card endpoint.
     */
    override suspend fun addCard(cardDetails: CardDetails, reserve: String?, id: String?, smth: Int?) =
        flow {
            // The expiry string is split by position, passing its first two and last two
            // characters separately, so "12/27" gives "12" and "27"; a null expiry gives null for
            // both fields.
            val addTokenisedCardRequest = AddTokenisedCardRequest(
                cardDetails.token,
                reserve,
                id,
                cardDetails.lastDigits,
                cardDetails.type,
                cardDetails.expDate?.take(2),
                cardDetails.expDate?.takeLast(2),
                smth
            )

            userApiService.addTokenizedMyPosCard(addTokenisedCardRequest)
        }

    override suspend fun deleteCustomerEmpty() = flow { userApiService.deleteCustomerEmpty() }

    override suspend fun deleteCustomer(deleteAccountRequest: DeleteAccountRequest) =
        flow { userApiService.deleteCustomer(deleteAccountRequest) }

    override suspend fun getCards() = flow { userApiService.getCards() }

    override suspend fun getStores() = flow { generalApiService.getStores() }

    override suspend fun saveAddress(saveAddressRequest: SaveAddressRequest) =
        flow { userApiService.saveAddress(saveAddressRequest) }

    /**
     * This overload of getStores passes a user id to the general service, unlike the no-argument
     * getStores above.
     */
    override suspend fun getStores(userId: Int) = flow { generalApiService.getStores(userId) }

    override suspend fun deleteAddress(id: Int) = flow { DeleteAddressCall(this, id)() }
    override suspend fun updateAddress(updateAddressRequest: SaveAddressRequest) =
        flow { userApiService.updateAddress(updateAddressRequest) }

    /**
     * The location lookup runs through GetStoresForGuestCall with the coordinates and postcode
     * rather than through a service method on this class.
     */
    override suspend fun getPlaceFromLatLng(lat: Double, lng: Double, postcode: String) =
        flow { GetStoresForGuestCall(this, lat, lng, postcode)() }
}
