/*
 * Drives a profile screen: getContact fetches the user, and its Success branch starts six
 * concurrent loads for reservations, favorite products, favorite orders, cards, orders and
 * coupons. Each loader collects a flow of Failure, Loading and Success resources and turns each
 * one into a copy of ProfileViewState through setState, toggling isLoading and storing the
 * response. Success results also write counts onto userController.user.value, which is mutable
 * state shared with whatever else holds that controller. The private loaders are reached only from
 * getContact, and because all of them write the one isLoading flag, whichever update lands last
 * decides it.
 */
package com.welmeLor.presentation.screen.profile

import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import event.ViewEvent
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import prefs.SharedPrefs
import app.profile.ProfileViewState
import repository.ContestReducer
import datasource.GeneralRepository
import datasource.RemoteDataSource
import user.UserController
import com.welmeLor.data.model.objects.order.setOpenOrder
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.objects.user.cards.CardResponse
import com.welmeLor.data.model.responses.coupon.CouponResponse
import com.welmeLor.data.model.responses.favorites.FavoritesProductsResponse
import com.welmeLor.data.model.responses.order.OrdersResponse
import com.welmeLor.domain.repository.user.UserRepository
import helpers.FlowBuilders
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val generalRepository: GeneralRepository,
    private val userRepository: UserRepository,
    userController: UserController,
    shares: SharedPrefs
) : SessionViewModel<ProfileViewState, ProfileViewModel.ProfileViewEvent>(shares) {

    /**
     * Public and reassignable; every loader reads userController.user.value when its result
     * arrives, so swapping the controller redirects where later counters are written.
     */
    var userController: UserController = userController

    /**
     * No events are handled here; screens call getContact directly.
     */
    override fun onTriggerEvent(event: ProfileViewEvent) {
    }

    override fun createInitialState(): ProfileViewState {
        return ProfileViewState()
    }

    // Loads the user, then refreshes every profile section and its counters.
    fun getContact(){
        viewModelScope.launch {
            // The flag is cleared before the request starts, and the Loading branch below keeps it
            // false, so this flow never shows a spinner by itself.
            setState { hideLoading(state = this@setState) }

            userRepository.getContact().collect {
                when (it) {
                    is Failure -> {
                        setState { clearLoading(state = this@setState) }
                        // The message is null when the error or its message is null, and the event
                        // is still sent.
                        setEvent(ProfileViewEvent.Error(it.error?.message))
                    }
                    is Loading -> {
                        setState { idleState(state = this@setState) }
                    }
                    is Success -> {
                        // The user goes to the controller before the loaders start; each loader
                        // writes its counter into userController.user.value and skips it when that
                        // value is null.
                        userController.setUser(it.data as User)
                        // Each of these six calls launches its own coroutine and returns at once,
                        // so the requests run in parallel, finish in any order, and withUser below
                        // is applied before any of them completes.
                        getReservations()
                        getProductFavorites()
                        getFavoritesOrders()
                        getCards()
                        getOrders()
                        getCoupons()
                        setState { withUser(resource = it, state = this@setState) }
                    }
                    else -> {
                        setState { resetLoading(state = this@setState) }
                    }
                }
            }
        }
    }

    /**
     * Cards are stored in the state, and their count is written by withCards inside the setState
     * call.
     */
    private fun getCards(){
        viewModelScope.launch {
            setState { showLoading(state = this@setState) }
            userRepository.getCards().collect {
                when (it) {
                    is Failure -> {
                        setState { clearLoading(state = this@setState) }
                    }
                    is Loading -> {
                        setState { loadingState(state = this@setState) }
                    }
                    is Success -> {
                        setState { withCards(resource = it, state = this@setState) }

                    }
                    else -> {
                        setState { resetLoading(state = this@setState) }
                    }
                }
            }
        }
    }

    private fun getCoupons(){
        viewModelScope.launch {
            setState { hideLoading(state = this@setState) }

            // generalRepository must also be a RemoteDataSource, since the cast throws
            // ClassCastException inside this coroutine otherwise.
            FlowBuilders.flow(ContestReducer(generalRepository as RemoteDataSource)).collect {
                when (it) {
                    is Failure -> {
                        setState { clearLoading(state = this@setState) }
                    }
                    is Loading -> {
                        setState { idleState(state = this@setState) }
                    }
                    is Success -> {
                        setState { withCoupons(resource = it, state = this@setState) }
                        // A null coupon list leaves couponsSize unchanged; with three coupons it
                        // becomes 3.
                        userController.user.value?.apply {
                            it.data.coupons?.apply {
                                couponsSize = this.size
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the other loaders, any other resource type leaves isLoading true here, through
     * loadingState.
     */
    private fun getOrders(){
        viewModelScope.launch {
            setState { hideLoading(state = this@setState) }

            userRepository.getOrders().collect {
                when (it) {
                    is Failure -> {
                        setState { clearLoading(state = this@setState) }
                    }
                    is Loading -> {
                        setState { loadingState(state = this@setState) }
                    }
                    is Success -> {
                        // setOpenOrder runs on every order before the isOrderOpen filter below
                        // reads them.
                        it.data.orders?.forEach {
                            it.setOpenOrder()
                        }
                        userController.user.value?.apply {
                            // For five orders of which two pass isOrderOpen, orders becomes 5 and
                            // openOrders 2; a null list sets both to null.
                            this.orders = it.data.orders?.size
                            this.openOrders = it.data.orders?.filter { it.isOrderOpen }?.size
                        }
                        setState { withOrders(resource = it, state = this@setState) }
                    }
                    else -> {
                        setState { loadingState(state = this@setState) }
                    }
                }
            }
        }
    }

    private fun getFavoritesOrders(){
        viewModelScope.launch {
            setState { showLoading(state = this@setState) }
            userRepository.getFavoriteOrders().collect {
                when (it) {
                    is Failure -> {
                        setState { clearLoading(state = this@setState) }
                    }
                    is Loading -> {
                        setState { loadingState(state = this@setState) }
                    }
                    is Success -> {
                        userController.user.value?.apply {
                            // A null orders list sets myFavOrders to null rather than 0.
                            this.myFavOrders = it.data.orders?.size
                        }
                        setState { withFavOrders(resource = it, state = this@setState) }

                    }
                    else -> {
                        setState { resetLoading(state = this@setState) }
                    }
                }
            }
        }
    }

    private fun getProductFavorites(){
        viewModelScope.launch {
            setState { showLoading(state = this@setState) }

            userRepository.getFavoriteProducts().collect {
                when (it) {
                    is Failure -> {
                        setState { clearLoading(state = this@setState) }
                    }
                    is Loading -> {
                        setState { loadingState(state = this@setState) }
                    }
                    is Success -> {
                        userController.user.value?.apply {
                            // A null products list sets myFavProducts to null rather than 0.
                            this.myFavProducts = it.data.products?.size
                        }
                        setState { withFavProducts(resource = it, state = this@setState) }

                    }
                    else -> {
                        setState { resetLoading(state = this@setState) }
                    }
                }
            }
        }
    }

    /**
     * The reservation list is never copied into ProfileViewState; only the counter on the user
     * reflects it.
     */
    private fun getReservations(){
        viewModelScope.launch {
            setState { hideLoading(state = this@setState) }

            userRepository.getReservation().collect {
                when (it) {
                    is Failure -> {
                        setState { clearLoading(state = this@setState) }
                    }
                    is Loading -> {
                        setState { loadingState(state = this@setState) }
                    }
                    is Success -> {
                        // Counts confirmed or pending reservations that are available and not in status "4".
                        userController.user.value?.apply {
                            // For example, a confirmed reservation with available "1" and status
                            // "2" counts. One with status "4" or available "0" does not. On
                            // Success this counter changes and the loading flag is cleared.
                            this.myConfirmedReservation = it.data.reservations.filter {
                                (it.isConfirmed() || it.isPending()) && it.available == "1" && it.status != "4"
                            }.size
                        }
                        setState { clearLoading(state = this@setState) }
                    }
                    else -> {
                        setState { resetLoading(state = this@setState) }
                    }
                }
            }
        }
    }


    /**
     * All six loading helpers ignore the state parameter and copy currentState; showLoading and
     * loadingState set isLoading true, and the other four set it false.
     */
    private fun showLoading(state: ProfileViewState): ProfileViewState {
        return currentState.copy(isLoading = true)
    }

    private fun loadingState(state: ProfileViewState): ProfileViewState {
        return currentState.copy(isLoading = true)
    }

    private fun hideLoading(state: ProfileViewState): ProfileViewState {
        return currentState.copy(isLoading = false)
    }

    private fun clearLoading(state: ProfileViewState): ProfileViewState {
        return currentState.copy(isLoading = false)
    }

    private fun resetLoading(state: ProfileViewState): ProfileViewState {
        return currentState.copy(isLoading = false)
    }

    private fun idleState(state: ProfileViewState): ProfileViewState {
        return currentState.copy(isLoading = false)
    }

    /**
     * Writes the card count onto the user as a side effect of building the state; with two cards
     * myCards becomes 2, and a null cards list sets it to null.
     */
    private fun withCards(resource: Success<CardResponse>, state: ProfileViewState): ProfileViewState{
        userController.user.value?.apply {
            this.myCards = resource.data.getPaymentMethodAndCards().cards?.size
        }
        return currentState.copy(isLoading = false, cardResponse = resource.data)
    }

    /**
     * Stores the fetched user in the state, copied from currentState like the other with helpers.
     */
    private fun withUser(resource: Success<User>, state: ProfileViewState): ProfileViewState{
        return currentState.copy(isLoading = false, user = resource.data)
    }

    private fun withCoupons(resource: Success<CouponResponse>, state: ProfileViewState): ProfileViewState{
        return currentState.copy(isLoading = false, couponResponse = resource.data)
    }

    private fun withOrders(resource: Success<OrdersResponse>, state: ProfileViewState): ProfileViewState{
        return currentState.copy(isLoading = false, orders = resource.data)
    }

    private fun withFavOrders(resource: Success<OrdersResponse>, state: ProfileViewState): ProfileViewState{
        return currentState.copy(isLoading = false, favOrders = resource.data)
    }

    private fun withFavProducts(resource: Success<FavoritesProductsResponse>, state: ProfileViewState): ProfileViewState{
        return currentState.copy(isLoading = false, favoriteProductsResponse = resource.data)
    }

    /**
     * Error is the only event, carrying a message that may be null.
     */
    sealed class ProfileViewEvent : ViewEvent {
        class Error(val message: String?): ProfileViewEvent()
    }
}
