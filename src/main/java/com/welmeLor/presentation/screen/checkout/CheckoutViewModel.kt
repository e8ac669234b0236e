/*
 * The checkout screen's view model loads coupons, payment methods and saved cards as soon as it is
 * built. It then offers calls for guest sign-up, VAT invoice lookup, OTP requests by e-mail or
 * phone, and profile update. Most calls launch a coroutine in viewModelScope and collect a
 * repository flow of Success, Failure or Loading. Each result is folded into the shared ApiResult
 * state with setState, and one-off outcomes go out as CheckoutViewEvent through setEvent. The cart
 * state holds cached coupons and the stored payment choice, and the user controller receives the
 * created guest and coupon count.
 */
package com.welmeLor.presentation.screen.checkout

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.cart.MenuRepository
import com.welmeLor.data.model.objects.user.Guest
import com.welmeLor.data.model.objects.user.cards.CardResponse
import com.welmeLor.data.model.objects.user.cards.CardsList
import com.welmeLor.data.model.objects.user.copyGuest
import com.welmeLor.data.model.requests.auth.OtpSignInRequest
import com.welmeLor.data.model.requests.invoice.VatRequest
import com.welmeLor.data.model.requests.profile.UserRequest
import com.welmeLor.data.model.requests.user.GuestUserRequest
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.domain.repository.user.UserRepository
import event.ViewEvent
import datasource.GeneralRepository
import kotlinx.coroutines.launch
import app.menu.state.CartState
import prefs.SharedPrefs
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import result.ApiResult
import user.UserController
import app.events.SessionViewModel

/**
 * userController and menuController are shared, mutable holders that this class both reads and
 * writes; shares is only handed on to the SessionViewModel base.
 */
class CheckoutViewModel(
    private val menuRepository: MenuRepository,
    private val generalRepository: GeneralRepository,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    var userController: UserController,
    var menuController: CartState,
    val shares: SharedPrefs
) : SessionViewModel<ApiResult, CheckoutViewModel.CheckoutViewEvent>(shares) {
    /**
     * State starts as an empty ApiResult, which the three loaders in init then fill in.
     */
    override fun createInitialState() = ApiResult()

    /**
     * The three loads each launch their own coroutine, so their setState calls can arrive in any
     * order; each copies only its own fields from currentState.
     */
    init {
        getCoupons()
        getPaymentMethods()
        getCards()
    }

    /**
     * No view events are handled here; the screen drives everything through the public methods
     * below.
     */
    override fun onTriggerEvent(event: CheckoutViewEvent) {}

    private fun getCoupons() {
        // Skips the request when coupons are already cached in history or the user is not logged
        // in; an empty server list leaves history empty, so the next construction fetches again.
        if (menuController.history.isNotEmpty() || !this.isLoggedIn())
            return
        viewModelScope.launch {
            // Every branch of this loader sets isLoading to false, so coupon loading never turns
            // the loading flag on.
            setState { currentState.copy(isLoading = false) }
            generalRepository.getCoupons().collect {
                when (it) {
                    is Success -> {
                        // couponsSize is updated only when the coupon list is non-null and a user
                        // is present; with a null list the count is left unchanged.
                        it.data.coupons?.size?.let {count->
                            userController.user.value?.couponsSize = count
                        }
                        // A null coupon list is cached as an empty list, which replaces any
                        // earlier history.
                        menuController.history = it.data.coupons?.toMutableList()
                            ?: mutableListOf()
                        setState { currentState.copy(isLoading = false) }
                    }

                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                    }

                    is Loading -> {
                        setState { currentState.copy(isLoading = false) }
                    }
                }
            }
        }
    }

    private fun getPaymentMethods() {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = false) }
            // When no table is set, the offline menu id from config is used as the table id.
            menuRepository.getPaymentMethods(
                menuController.tableId ?: config.offlineMenuId,
                menuController.orderMode
            ).collect {
                when (it) {
                    is Success -> {
                        // isSelected is set on each returned method object in place. With stored
                        // paymentMethodId 7 and methods with ids 3 and 7, only the second is
                        // selected; with no stored id, index 0 is. If the stored id matches no
                        // method, nothing is selected. Null data makes paymentMethods null.
                        setState {
                            currentState.copy(
                                isLoading = false,
                                // the stored selection wins, otherwise the first method is preselected
                                paymentMethods = it.data?.mapIndexed { index, method ->
                                    method.isSelected = mutableStateOf(
                                        if (menuController.paymentMethodId != null)
                                            menuController.paymentMethodId == method.id
                                        else
                                            index == 0
                                    )
                                    method
                                }
                            )
                        }
                    }

                    is Failure -> {
                        // A failed payment-method load is silent: no Error event is sent, unlike
                        // the calls below.
                        setState { currentState.copy(isLoading = false) }
                    }

                    is Loading -> {
                        setState { currentState.copy(isLoading = false) }
                    }
                }
            }
        }
    }

    /**
     * Sets isLoading to true for the whole request. On the success path the flag is not cleared,
     * so it is still true when GuestCreated is sent.
     */
    fun createGuest(guestUserRequest: GuestUserRequest) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }

            userRepository.createGuestUser(guestUserRequest).collect {
                when (it) {
                    is Success -> {
                        val guest = it.data
                        if (guest.success) {
                            // A Guest is built from the request and then merged with the server
                            // response through copyGuest. The result is stored in
                            // userController.guest, and that same value is carried by
                            // GuestCreated.
                            userController.guest.value = Guest(guestUserRequest).copyGuest(guest)
                            setEvent(CheckoutViewEvent.GuestCreated(userController.guest.value))
                        } else if (guest.hasError()) {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(CheckoutViewEvent.Error(message = guest.error))
                        } else {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(CheckoutViewEvent.InvalidGuest())
                        }
                    }

                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(CheckoutViewEvent.Error(message = it.error?.message))
                    }

                    is Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }

                    else -> {
                        setState { currentState.copy(isLoading = false) }
                    }
                }
            }
        }
    }


    /**
     * Logged-in users get cards from the server. Otherwise the card data is assembled locally from
     * the myPos cards kept in userController.
     */
    fun getCards() {
        if (this.isLoggedIn()) {
            viewModelScope.launch {
                setState { currentState.copy(isLoading = false) }

                userRepository.getCards().collect {
                    when (it) {
                        is Success -> {
                            setState {
                                currentState.copy(
                                    isLoading = false,
                                    card = it.data,
                                    paymentMethodWithCards = it.data.getPaymentMethodAndCards()
                                )
                            }
                        }

                        is Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(CheckoutViewEvent.Error(message = it.error?.message))
                        }

                        is Loading -> {
                            setState { currentState.copy(isLoading = false) }
                        }

                        else -> {
                            setState { currentState.copy(isLoading = false) }
                        }
                    }

                }
            }
        } else {
            // The existing CardResponse from state is reused when present, so setting myPos
            // changes that object in place before the copy is published.
            val card = currentState.card ?: CardResponse()
            card.myPos = CardsList(userController.myPosCards)
            setState {
                currentState.copy(
                    isLoading = false,
                    card = card,
                    paymentMethodWithCards = card.getPaymentMethodAndCards()
                )
            }
        }
    }

    /**
     * Looks up company invoice data for a VAT number. The result is stored in state, and an error
     * text in the response is surfaced as an Error event.
     */
    fun getInvoiceDetails(vatNumber: String) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }

            menuRepository.getInvoiceDetails(VatRequest(vatNumber)).collect {
                when (it) {
                    is Success -> {
                        // A null or empty error string counts as success. The returned invoice is
                        // stamped with the VAT number the user typed; a null invoice clears the
                        // invoice in state.
                        if (it.data.error.isNullOrEmpty())
                            setState {
                                currentState.copy(
                                    isLoading = false,
                                    invoice = it.data.invoice?.apply { vatNo = vatNumber }
                                )
                            }
                        else {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(CheckoutViewEvent.Error(message = it.data.error))
                        }
                    }

                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(CheckoutViewEvent.Error(message = it.error?.message))
                    }

                    is Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }

                    else -> {
                        setState { currentState.copy(isLoading = false) }
                    }
                }

            }
        }
    }

    /**
     * Requests an OTP for the given e-mail address.
     */
    fun otpEmail(country: Country, email: String) {
        // The e-mail is written into the Country object first, because the request reads it from
        // there. That same object later carries timer and contactId in the verification event.
        country.email = email
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }

            authRepository.signInWithOtp(
                OtpSignInRequest(
                    country.emailType,
                    country.email,
                    country.id.toString(),
                    register = true
                )
            ).collect {
                when (it) {
                    is Success -> {
                        val data = it.data
                        // If success is false and no error is present, no state or event is set,
                        // so isLoading remains true.
                        if (data.success) {
                            country.timer = data.timer
                            country.contactId = data.contact_id
                            setState { currentState.copy(isLoading = false) }
                            setEvent(CheckoutViewEvent.OtpEmailVerification(country))
                        } else if (data.hasError()) {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(CheckoutViewEvent.Error(message = data.error))
                        }
                    }

                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(CheckoutViewEvent.Error(message = it.error?.message))
                    }

                    is Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }

    /**
     * Requests an OTP for the given phone number.
     */
    fun otpMobile(country: Country, mobile: String?) {
        // The phone number, possibly null, is stored on the Country and read back from it for the
        // request.
        country.phone = mobile
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }

            authRepository.signInWithOtp(
                OtpSignInRequest(
                    country.phoneType,
                    country.phone,
                    country.id.toString(),
                    register = true
                )
            ).collect {
                when (it) {
                    is Success -> {
                        val data = it.data
                        // This mirrors the e-mail flow, except that success sends
                        // OtpSmsVerification with the updated Country.
                        if (data.success) {
                            country.timer = data.timer
                            country.contactId = data.contact_id
                            setState { currentState.copy(isLoading = false) }
                            setEvent(CheckoutViewEvent.OtpSmsVerification(country))
                        } else if (data.hasError()) {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(CheckoutViewEvent.Error(message = data.error))
                        }
                    }

                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(CheckoutViewEvent.Error(message = it.error?.message))
                    }

                    is Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }

    /**
     * Sets the loading flag directly, without any request.
     */
    fun updateLoading(loading: Boolean) = setState { currentState.copy(isLoading = loading) }
    /**
     * The callback runs only when the response reports success and has no error. hasError is
     * checked first, so a response that is both successful and has an error only sends the Error
     * event.
     */
    fun updateOtpProfile(userRequest: UserRequest, function: () -> Unit) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }

            userRepository.updateOtpProfile(userRequest).collect {
                when (it) {
                    is Success -> {
                        setState { currentState.copy(isLoading = false) }

                        val response = it.data
                        when {
                            response.hasError() -> {
                                setEvent(CheckoutViewEvent.Error(response.error))
                            }

                            // When the response has neither success nor an error, the callback is
                            // skipped and no event is sent.
                            response.success -> function.invoke()
                        }
                    }

                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(CheckoutViewEvent.Error(message = it.error?.message))
                    }

                    is Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }

    /**
     * This is the only place where isPurchasing changes; it only copies the given value into
     * state.
     */
    fun updatePurchasing(isPurchasing: Boolean) = setState { currentState.copy(isPurchasing = isPurchasing) }

    /**
     * Events sent once through setEvent. Error carries a nullable message, taken either from the
     * response body or from the failure's exception.
     */
    sealed class CheckoutViewEvent : ViewEvent {
        class InvalidGuest : CheckoutViewEvent()
        class OtpSmsVerification(val selectedCountry: Country) : CheckoutViewEvent()
        class OtpEmailVerification(val selectedCountry: Country) : CheckoutViewEvent()
        /**
         * guest is nullable because it is read back from userController.guest.value after the
         * assignment.
         */
        class GuestCreated(val guest: Guest?) : CheckoutViewEvent()
        class Error(val message: String?) : CheckoutViewEvent()
    }

}
