/*
 * Drives the home screen: creation starts banner and rewards loading, and for a logged-in session
 * also contact and orders, with most loaders launching in viewModelScope and passing this view
 * model to a helper. Favorite and cart calls collect repository flows of Resource values, mapping
 * Failure, Loading and Success onto state flags and one-shot HomeViewEvents. Reordering runs
 * checkOrderToAdd, then addOrderToCart, then calculateBasket. That path builds a basket from an
 * old order and merges it into the basket held in menuController. It replaces that shared basket
 * with the server-calculated result.
 */
package com.welmeLor.presentation.screen.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.objects.order.areAllCompositionsAvailable
import com.welmeLor.data.model.objects.order.findAvailableProds
import com.welmeLor.data.model.objects.order.itemsToCalculateItems
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.addProduct
import com.welmeLor.data.model.responses.cart.copiedBasket
import com.welmeLor.data.model.responses.cart.updateBasket
import com.welmeLor.domain.repository.user.UserRepository
import app.cart.MenuRepository
import app.menu.state.CartState
import app.events.SessionViewModel
import event.ViewEvent
import datasource.GeneralRepository
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import prefs.SharedPrefs
import user.UserController
import device.DeviceController
import state.HomeViewState
import app.events.PostNetworkError
import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import kotlinx.coroutines.launch

/**
 * The repositories are internal, so code in the same module that receives this view model can call
 * them directly.
 */
class HomeViewModel(
    internal val generalRepository: GeneralRepository,
    internal val userRepository: UserRepository,
    internal val menuRepository: MenuRepository,
    val menuController: CartState,
    val userController: UserController,
    val deviceController: DeviceController,
    shares: SharedPrefs
) : SessionViewModel<HomeViewState, HomeViewModel.HomeViewEvent>(shares) {
    override fun createInitialState(): HomeViewState {
        return HomeViewState()
    }

    init {
        getBanners()
        getRewards()
        // Contact and orders are only requested for a logged-in session; otherwise the
        // initial-loading flag is cleared at once.
        if(isLoggedIn()) {
            getContact()
            getOrders()
        } else {
            updateInitialLoadingUI(false)
        }
    }

    override fun onTriggerEvent(event: HomeViewEvent) {

    }

    private fun getBanners() {
        viewModelScope.launch {
            BannersCoroutine(this@HomeViewModel).execute()
        }
    }

    fun getRewards() {
        viewModelScope.launch {
            loadRewards(this@HomeViewModel)
        }
    }

    internal fun getCoupons() {
        viewModelScope.launch {
            loadCoupons(this@HomeViewModel)
        }
    }

    internal fun getReservations() {
        viewModelScope.launch {
            loadReservations(this@HomeViewModel)
        }
    }

    internal fun getStores() {
        viewModelScope.launch {
            loadStores(this@HomeViewModel)
        }
    }

    //ui
    internal fun updateInitialLoadingUI(loadUi: Boolean) {
        setState {
            currentState.copy(
                isLoadInitialUi = loadUi
            )
        }
    }

    fun getContact() {
        viewModelScope.launch {
            ContactCoroutine(this@HomeViewModel).execute()
        }
    }
    fun getOrders() {
        viewModelScope.launch {
            loadOrders(this@HomeViewModel)
        }
    }
    fun addFavorite(addOrderFavoriteRequest: AddOrderFavoriteRequest) {
        viewModelScope.launch {

            // The busy flag is set before collecting, so the UI shows loading even if the flow
            // never emits Loading.
            setState {
                currentState.copy(
                    isLoadingApiCall = true
                )
            }
            userRepository.addFavoriteOrder(addOrderFavoriteRequest).collect {
                when (it) {
                    is Failure -> {
                        setState { currentState.copy(isLoadingApiCall = false) }
                        setEvent(HomeViewEvent.Error(it.error?.message))
                    }
                    is Loading -> {
                        setState { currentState.copy(isLoadingApiCall = true) }
                    }
                    is Success -> {
                        setState { currentState.copy(isLoadingApiCall = false) }
                        // The favorite id is written onto an order object inside
                        // currentState.ordersResponse in place. The same response is then pushed
                        // to userController.orders and re-emitted as an Orders event.
                        val ordersResponse = currentState.ordersResponse
                        val orders = ordersResponse?.orders
                        // Mark the matching order with the new favorite id
                        orders?.find { it.id == addOrderFavoriteRequest.id }?.apply {
                            // Inside apply, it is the Success emission rather than the order, so
                            // the order receives the id from the server response.
                            favoriteId = it.data.id
                        }
                        userController.orders.value = ordersResponse
                        setEvent(HomeViewEvent.Orders(ordersResponse?.orders))
                        setEvent(HomeViewEvent.OrderAddedToFavorites())
                    }
                    else -> {
                        setState { currentState.copy(isLoadingApiCall = false) }
                    }
                }
            }
        }
    }

    fun removeFavorite(favoriteId: String) {
        viewModelScope.launch {
            removeFavorite(this@HomeViewModel, favoriteId)
        }
    }

    fun getMenu() {
        // Without a table id nothing is loaded. A load starts only when the current menu's store
        // id differs, e.g. tableId 5 with store id 5 skips, while a null menu gives null != 5 and
        // loads.
        val tableId = menuController.tableId ?: return
        val currentTableId: Int? = menuController.menu?.store_data?.id
        if (currentTableId != tableId)
            viewModelScope.launch {
                loadMenu(this@HomeViewModel, tableId)
            }
    }

    fun checkOrderToAdd(order: Order, missingProds: String, context: Context) {
        // Nothing happens while no menu is loaded.
        val menu = menuController.menu ?: return
        // Three outcomes. If some compositions are unavailable, MissingProducts carries a copy
        // holding only the products findAvailableProds keeps. If all are available and items
        // exist, the order goes to the cart. If items are null or empty, MissingProducts carries
        // the original order.
        if (!order.areAllCompositionsAvailable(menu)) {
            val remainingItems = order.findAvailableProds(menu).toMutableList()
            setEvent(HomeViewEvent.MissingProducts(missingProds, order.copy(items = remainingItems)))
        } else if (!order.items.isNullOrEmpty()) {
            addOrderToCart(order, context)
        } else {
            setEvent(HomeViewEvent.MissingProducts(missingProds, order))
        }
    }

    fun addOrderToCart(order: Order, context: Context) {
        // Starts from an empty Basket; merging with the current cart happens later in
        // calculateBasket.
        val existingBasket = Basket()
        val menu = menuController.menu
        if (menu == null) return
        order.items?.let {
            if (it.isNotEmpty()) {
                viewModelScope.launch {
                    // Order items are matched against menu.products to build the entries added to
                    // the basket.
                    val calculatedItems = order.itemsToCalculateItems(menu.products)
                    for (item in calculatedItems) {
                        existingBasket.addProduct(
                            item
                        )
                    }
                    calculateBasket(true,  existingBasket, context)
                }
            }
        }
    }

    fun calculateBasket(addToCart: Boolean,  basket: Basket?, context: Context) {
        val existingBasket = menuController.basket
        // The merge runs on copiedBasket() of the stored basket. menuController.basket itself is
        // only reassigned on Success. With no stored basket, newBasket is null and is sent as
        // such.
        val newBasket =
            existingBasket?.copiedBasket()?.updateBasket(basket)
        viewModelScope.launch {
            menuRepository.calculateCart(CalculateCartRequest(menuController, userController, newBasket, config)).collect {
                when (it) {
                    is Failure -> {
                        // The retry lambda repeats calculateBasket with the same arguments; the
                        // Error event is emitted whether or not a retry follows.
                        PostNetworkError(it, userController) {
                            calculateBasket(addToCart, basket, context)
                        }
                        setEvent(HomeViewEvent.Error(it.error?.message))
                    }
                    is Loading -> {

                    }
                    is Success -> {
                        // The server-calculated basket becomes the shared cart; IsAddedToCart is
                        // emitted only when addToCart is true.
                        menuController.basket = it.data
                        if (addToCart) {
                            setEvent(HomeViewEvent.IsAddedToCart())
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }


    /**
     * Events are classes, not objects, so every setEvent call passes a new instance.
     */
    sealed class HomeViewEvent : ViewEvent {
        class Error(val message: String?) : HomeViewEvent()
        class Orders(val orders: List<Order>?) : HomeViewEvent()
        class IsAddedToCart : HomeViewEvent()
        class Banners(val isEmpty: Boolean?) : HomeViewEvent()
        class IsMenuFetched(val menu: Menu?) : HomeViewEvent()
        class OrderAddedToFavorites : HomeViewEvent()
        class OrderRemovedToFavorites : HomeViewEvent()
        class MissingProducts(var message: String?, var order: Order?) : HomeViewEvent()
    }
}
