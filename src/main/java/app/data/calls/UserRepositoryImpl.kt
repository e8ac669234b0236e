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
 * Every call is wrapped in build from FlowBuilders. Only createGuestUser goes through
 * NoTokenService.
 */
class UserRepositoryImpl(
    private val generalApiService: GeneralApiService,
    private val userApiService: UserApiService,
    private val noTokenApiService: NoTokenService
) : UserRepository, FlowBuilders() {
    override suspend fun getOrders() = build { userApiService.getOrders() }

    override suspend fun getReservation() = build { generalApiService.getReservation() }

    override suspend fun makeReservation(reservationRequest: ReservationRequest) =
        build { generalApiService.makeReservation(reservationRequest) }

    override suspend fun getCoupons() = build { userApiService.getCoupons() }

    override suspend fun getFavoriteProducts() = build { userApiService.getFavoriteProducts() }

    override suspend fun getFavoriteOrders() = build { userApiService.getFavoriteOrders() }

    override suspend fun getStoresSchedule() = build { generalApiService.getStoresSchedule() }

    override suspend fun addFavoriteOrder(request: AddOrderFavoriteRequest) =
        build { userApiService.addFavorite(request) }

    override suspend fun updateProfile(request: UserRequest) = build { userApiService.updateProfile(request) }

    override suspend fun updateOtpProfile(request: UserRequest) = build { userApiService.updateOtpProfile(request) }

    override suspend fun getProfile() = build { userApiService.getProfile() }

    override suspend fun getContact() = build { generalApiService.getContact() }

    override suspend fun cancelReservation(id: String) = build { generalApiService.cancelReservation(id) }

    override suspend fun createGuestUser(guestUserRequest: GuestUserRequest) =
        build { noTokenApiService.createGuestUser(guestUserRequest) }

    override suspend fun deleteCard(transactionUserId: String, deleteCardRequest: DeleteCardRequest) =
        build { userApiService.deleteCard(transactionUserId, deleteCardRequest) }

    override suspend fun deleteFavorite(favoriteId: String) = build { userApiService.deleteFavorite(favoriteId) }

    override suspend fun addCard(cardDetails: CardDetails, reserve: String?, id: String?, smth: Int?) =
        build {
            // Arguments are positional, so their order must match the AddTokenisedCardRequest
            // constructor. expDate is split into its first and last two characters: "12/27" gives
            // "12" and "27". A null expDate gives null for both, and a string shorter than two
            // characters is passed whole to each.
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

    override suspend fun deleteCustomerEmpty() = build { userApiService.deleteCustomerEmpty() }

    override suspend fun deleteCustomer(deleteAccountRequest: DeleteAccountRequest) =
        build { userApiService.deleteCustomer(deleteAccountRequest) }

    override suspend fun getCards() = build { userApiService.getCards() }

    override suspend fun getStores() = build { generalApiService.getStores() }

    override suspend fun saveAddress(saveAddressRequest: SaveAddressRequest) =
        build { userApiService.saveAddress(saveAddressRequest) }

    /**
     * Overload of getStores that passes userId to the service.
     */
    override suspend fun getStores(userId: Int) = build { generalApiService.getStores(userId) }

    override suspend fun getPlaceFromLatLng(lat: Double, lng: Double, location: String) =
        build { generalApiService.getPlaceFromLatLng(lat, lng, location) }

    override suspend fun getStoreById(storeId: Int) = build { generalApiService.getStoreById(storeId) }
    /**
     * Reuses SaveAddressRequest for updates and goes to updateAddress rather than saveAddress.
     */
    override suspend fun updateAddress(updateAddressRequest: SaveAddressRequest) =
        build { userApiService.updateAddress(updateAddressRequest) }
}
