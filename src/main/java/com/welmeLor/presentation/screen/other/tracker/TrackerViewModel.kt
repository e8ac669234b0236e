/*
 * Drives an order-tracking screen. On creation it loads the user's contact, an optional contest,
 * coupons and order count, then starts a loop that refreshes order status every six seconds. Each
 * request collects a repository flow of Resource values, folds Success, Failure and Loading into a
 * copied TrackerViewState through setState, and sends one-off outcomes as TrackerViewEvent through
 * setEvent. Contact, coupon count and order count are written into the shared userController user
 * rather than into view state. Inside init, updateLastOrderId has to run before the status branch,
 * because orderId decides which status loop starts.
 */
package com.welmeLor.presentation.screen.other.tracker

import device.DeviceController
import prefs.SharedPrefs
import user.UserController
import datasource.GeneralRepository
import app.cart.MenuRepository
import resource.Resource
import event.ViewEvent
import app.events.SessionViewModel
import app.menu.state.CartState
import app.tracker.TrackerViewState
import androidx.lifecycle.viewModelScope
import com.welmeLor.data.model.responses.tracker.RateRequest
import com.welmeLor.data.model.responses.tracker.TrackerRequest
import com.welmeLor.domain.repository.user.UserRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrackerViewModel constructor(
    private val generalRepository: GeneralRepository,
    private val menuRepo: MenuRepository,
    private val userRepository: UserRepository,
    val menuController: CartState,
    var userController: UserController,
    val deviceController : DeviceController,
    val shares: SharedPrefs
) : SessionViewModel<TrackerViewState, TrackerViewModel.TrackerViewEvent>(shares) {

    /**
     * Set only by updateLastOrderId; null means no last order was recorded for the current session
     * type.
     */
    var orderId: String? = null
    init {
        getContact()
        if (config.modules?.hasContestFeature == true) {
            getContest()
        }
        updateLastOrderId()
        if (isLoggedIn()){
            getCoupons()
            getOrders()
        }
        // A logged-in user with no last order id polls getStatus. Everyone else polls guest status
        // for orderId. For example, a logged-in user with lastOrderId "42" gets
        // getGuestStatus(TrackerRequest(42)).
        if (isLoggedIn() && orderId == null) {
            getStatus()
        } else {
            // orderId?.toInt() passes null when orderId is null, and throws NumberFormatException
            // when the string is not a valid integer.
            getGuestStatus(TrackerRequest(orderId?.toInt()))
            // Clearing lastOrderId after the request is built means a later updateLastOrderId for
            // a logged-in user yields null.
            userController.lastOrderId = null
        }
    }

    override fun createInitialState(): TrackerViewState {
        return TrackerViewState()
    }

    override fun onTriggerEvent(event: TrackerViewEvent) {

    }

    // API Requests
    private fun getContest() {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            val flow = generalRepository.contest()
            flow.collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // On success the loading flag is reset and the contest data is stored
                        // together in one state copy.
                        setState { currentState.copy(isLoading = false, contestResponse = resource.data) }
                    }

                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        // The event message is null when the failure carries no error.
                        setEvent(TrackerViewEvent.Error(resource.error?.message))
                    }

                    is Resource.Loading -> setState { currentState.copy(isLoading = true) }
                }
            }
        }
    }

    private fun getCoupons() {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = false) }
            val flow = generalRepository.getCoupons()
            flow.collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // The coupon count is copied into the current user only when the coupon
                        // list is non-null. If userController holds no user, nothing is written.
                        val value = resource.data.coupons?.size
                        if (value != null) {
                            val user = userController.user.value
                            user?.couponsSize = value
                        }
                        // The full coupon response is kept in state even when the count could not
                        // be written to the user.
                        setState { currentState.copy(isLoading = false, couponResponse = resource.data) }
                    }

                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                    }

                    is Resource.Loading -> setState { currentState.copy(isLoading = false) }
                }
            }
        }
    }

    /**
     * Repeats until viewModelScope is cancelled. Each pass collects a guestStatus flow to
     * completion and then waits, so requests are spaced 6000 ms plus the request time.
     */
    private fun getGuestStatus(trackerRequest: TrackerRequest) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            while (true) {
                generalRepository.guestStatus(trackerRequest).collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Each successful poll replaces statusResponse with the latest data.
                            setState { currentState.copy(isLoading = false, statusResponse = resource.data) }
                        }

                        is Resource.Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(TrackerViewEvent.Error(resource.error?.message))
                        }

                        is Resource.Loading -> setState { currentState.copy(isLoading = false) }
                    }
                }
                // delay suspends rather than blocks, and is a point where cancellation of the loop
                // takes effect.
                delay(6000)
            }
        }
    }

    private fun getOrders() {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = false) }
            userRepository.getOrders().collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // The order count may be null and is assigned as is. The view state gets
                        // no orders field here.
                        val value = resource.data.orders?.size
                        val user = userController.user.value
                        user?.orders = value
                    }

                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                    }

                    is Resource.Loading -> setState { currentState.copy(isLoading = false) }

                    else -> setState { currentState.copy(isLoading = false) }
                }
            }
        }
    }

    private fun getStatus() {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            while (true) {
                // A fresh status flow is requested on every pass of the loop.
                val flow = generalRepository.status()
                flow.collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Each successful poll replaces statusResponse with the latest data,
                            // just as in the guest loop.
                            setState { currentState.copy(isLoading = false, statusResponse = resource.data) }
                        }

                        is Resource.Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(TrackerViewEvent.Error(resource.error?.message))
                        }

                        is Resource.Loading -> setState { currentState.copy(isLoading = false) }
                    }
                }
                delay(6000)
            }
        }
    }

    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = false) }
            val flow = menuRepo.cancelOrder(orderId)
            flow.collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        setState { currentState.copy(isLoading = false) }
                        // Events are sent only when the response reports success. A server message
                        // takes priority over OnSuccessCancelOrder. A Failure only resets loading
                        // and sends no event.
                        if (resource.data.success) {
                            if (resource.data.message != null) {
                                setEvent(TrackerViewEvent.Message(resource.data.message))
                            } else {
                                setEvent(TrackerViewEvent.OnSuccessCancelOrder())
                            }
                        }
                    }

                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                    }

                    is Resource.Loading -> setState { currentState.copy(isLoading = false) }
                }
            }
        }
    }

    /**
     * Guests trigger no request.
     */
    fun getContact() {
        if (isLoggedIn()) {
            viewModelScope.launch {
                setState { currentState.copy(isLoading = false) }
                userRepository.getContact().collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // The contact is stored in userController, not in view state.
                            userController.setUser(resource.data)
                        }

                        is Resource.Failure -> {
                            setState { currentState.copy(isLoading = false) }
                        }

                        is Resource.Loading -> setState { currentState.copy(isLoading = false) }

                        else -> setState { currentState.copy(isLoading = false) }
                    }
                }
            }
        }
    }

    fun rating(rateRequest: RateRequest) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            val flow = generalRepository.rate(rateRequest)
            flow.collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        val data = resource.data
                        val message = data.message
                        setState { currentState.copy(isLoading = false) }
                        // A Message is sent only for success with a non-empty message. Otherwise a
                        // response with hasError() sends its error. A success with an empty
                        // message and no error sends nothing.
                        if (data.success && message != null && message.isNotEmpty()) {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(TrackerViewEvent.Message(message))
                        } else if (data.hasError()) {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(TrackerViewEvent.Error(data.error))
                        }
                    }

                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(TrackerViewEvent.Error(resource.error?.message))
                    }

                    is Resource.Loading -> setState { currentState.copy(isLoading = false) }
                }
            }
        }
    }

    // Events
    sealed class TrackerViewEvent : ViewEvent {
        /**
         * Error and Message both carry nullable text. OnSuccessCancelOrder carries nothing and is
         * sent only when a cancellation succeeds without a message.
         */
        class Error(val message: String?) : TrackerViewEvent()
        class Message(val message: String?) : TrackerViewEvent()
        class OnSuccessCancelOrder : TrackerViewEvent()
    }

    /**
     * Logged-in users read userController.lastOrderId and guests read lastGuestOrderId. Init
     * depends on this running before the status branch.
     */
    fun updateLastOrderId() {
        orderId = if (isLoggedIn()) {
            userController.lastOrderId
        } else {
            lastGuestOrderId
        }
    }
}
