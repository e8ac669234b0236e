/*
 * Loads the user's past orders, toggles their favorite status and re-adds a chosen order to the
 * cart through a server-side basket calculation. Every repository call is collected inside
 * viewModelScope: loading flags and data go into OrdersState through setState, and one-off
 * outcomes go to the screen as OrdersViewEvent through setEvent. The orders list loads as soon as
 * the view model is built. The cart path needs menuController.menu, which getMenu loads; while the
 * menu is null, checkOrderToAdd and addOrderToCart do nothing. Favorite changes edit the loaded
 * orders in place and copy the list into userController.orders.
 */
package com.welmeLor.presentation.screen.profile.orders

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHelper
import app.cart.MenuRepository
import app.events.SessionViewModel
import app.menu.state.CartState
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.objects.order.areAllCompositionsAvailable
import com.welmeLor.data.model.objects.order.findAvailableProds
import com.welmeLor.data.model.objects.order.itemsToCalculateItems
import com.welmeLor.data.model.objects.order.setOpenOrder
import com.welmeLor.data.model.objects.order.setOrderHeader
import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.addProduct
import com.welmeLor.data.model.responses.cart.copiedBasket
import com.welmeLor.data.model.responses.cart.updateBasket
import com.welmeLor.domain.repository.user.UserRepository
import kotlinx.coroutines.launch
import androidx.compose.ui.text.AnnotatedString
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import prefs.SharedPrefs
import user.UserController
import ordersstate.OrdersState
import event.ViewEvent

/**
 * userController and menuController arrive as plain constructor parameters and are kept in the
 * mutable fields below, while both repositories stay public vals.
 */
class OrdersViewModel(val userRepository: UserRepository, val menuRepository: MenuRepository,
    userController: UserController, menuController: CartState, shares: SharedPrefs
): SessionViewModel<OrdersState, OrdersViewModel.OrdersViewEvent>(shares) {

    /**
     * Shared with other code that holds the same instance; addFavorite and removeFavorite
     * overwrite its orders value.
     */
    var userController: UserController = userController
    /**
     * Holds the menu, table, order mode and cart basket; getMenu replaces its menu and
     * calculateBasket replaces its basket.
     */
    var menuController: CartState = menuController

    /**
     * Starts the orders request during construction, so the screen gets a loading state without
     * calling anything first.
     */
    init{
        getOrders()
    }

    /**
     * Outcomes the screen reacts to once, as opposed to the persistent fields in OrdersState.
     */
    sealed class OrdersViewEvent : ViewEvent {

        class IsOrderAddedToFavorites : OrdersViewEvent()

        class IsOrderRemovedToFavorites : OrdersViewEvent()

        class IsAddedToCart : OrdersViewEvent()

        /**
         * Carries the caller's missing-products message and either the order as given or a copy
         * trimmed to the available items.
         */
        class MissingProducts(var message: String?, var order: Order?) : OrdersViewEvent()

        class IsMenuFetched(val menu: Menu?) : OrdersViewEvent()

        class Error(val message: String?) : OrdersViewEvent()
    }

    override fun onTriggerEvent(event: OrdersViewEvent) {

    }

    override fun createInitialState(): OrdersState {
        return OrdersState()
    }

    /**
     * For each order in a successful response, every item gets its title from the response menu,
     * and a header segment is built from that item and its index. For example, an order with three
     * items appends three segments for indexes 0, 1 and 2 into one AnnotatedString.
     */
    private fun getOrders() {
        viewModelScope.launch {
            setState{
                currentState.copy(isLoading = true)
            }
            userRepository.getOrders().collect{ result ->
                when (result) {
                    is Success -> {
                        val response = result.data
                        // The orders are changed in place before they are put into state, so the
                        // stored response already holds headers and open flags.
                        response.orders?.onEach { order ->
                            var builder = AnnotatedString.Builder()
                            order.items?.forEachIndexed { index, item ->
                                item.setTitle(item.id, response.menu)
                                builder.append(
                                    order.setOrderHeader(response.menu, index, item)
                                )
                            }
                            // An order with null items still gets a header, which is an empty
                            // AnnotatedString.
                            order.orderHeader = builder.toAnnotatedString()
                            order.setOpenOrder()
                        }
                        setState{
                            // The whole response is stored, menu included, not just the orders
                            // list.
                            currentState.copy(orders = result.data, isLoading = false)
                        }
                    }
                    is Failure -> {
                        setState{
                            currentState.copy(isLoading = false)
                        }
                        // The message may be null when the failure carries no error.
                        setEvent(OrdersViewEvent.Error(result.error?.message))
                    }
                    is Loading -> {
                        setState{
                            currentState.copy(isLoading = true)
                        }
                    }
                    else -> {
                        // Clears the loading flag for any other Resource result.
                        setState{
                            currentState.copy(isLoading = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the favorite request for one order, then copies the new favorite id onto the matching
     * loaded order.
     */
    fun addFavorite(addOrderFavoriteRequest: AddOrderFavoriteRequest){
        viewModelScope.launch {
            setState{
                currentState.copy(isLoading = true)
            }
            userRepository.addFavoriteOrder(addOrderFavoriteRequest).collect { result ->
                when(result) {
                    is Success -> {
                        setState{
                            currentState.copy(isLoading = false)
                        }
                        // Matches the order whose id equals the request id and sets its favoriteId
                        // to the id the server returned. The order is mutated in place, and only
                        // the first match changes.
                        currentState.orders?.orders?.find { it.id == addOrderFavoriteRequest.id }
                            ?.favoriteId = result.data.id
                        // Copies the changed list into the shared controller, so code reading
                        // userController.orders sees the new favoriteId.
                        userController.orders.value = currentState.orders
                        setState {
                            currentState.copy(orders = currentState.orders, isLoading = false)
                        }
                        setEvent(OrdersViewEvent.IsOrderAddedToFavorites())
                    }
                    is Failure -> {
                        setState{
                            currentState.copy(isLoading = false)
                        }
                        setEvent(OrdersViewEvent.Error(result.error?.message))

                    }
                    is Loading -> {
                        setState{
                            currentState.copy(isLoading = true)
                        }
                    }
                    else -> {
                        setState{
                            currentState.copy(isLoading = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches the order by its favoriteId, not by order id. If no loaded order has that id,
     * nothing changes, but the list is still copied to the controller and the removed event is
     * still sent.
     */
    fun removeFavorite(favoriteId: String) {
        viewModelScope.launch {
            setState{
                currentState.copy(isLoading = true)
            }
            userRepository.deleteFavorite(
                favoriteId
            ).collect { result ->
                when (result){
                    is Success -> {
                        currentState.orders?.orders?.find { it.favoriteId == favoriteId }
                            ?.favoriteId = null
                        userController.orders.value = currentState.orders
                        setState {
                            currentState.copy(orders = currentState.orders, isLoading = false)
                        }
                        setEvent(OrdersViewEvent.IsOrderRemovedToFavorites())
                    }
                    is Failure -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                        setEvent(OrdersViewEvent.Error(result.error?.message))
                    }
                    is Loading -> {
                        setState {
                            currentState.copy(isLoading = true)
                        }
                    }
                    else -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                    }
                }
            }
        }
    }

    // Fetches the menu only when the current table's store differs from the loaded menu's store
    fun getMenu() {
        // Worked case: with tableId 12 and a loaded menu for store 12, takeIf returns null and no
        // request is made. With store 7 loaded, or no menu loaded, the id is not 12, so the menu
        // for store 12 is fetched.
        val localStoreId = menuController.tableId?.toInt()?.takeIf{ it != menuController.menu?.store_data?.id }
        localStoreId?.let { storeId ->
            viewModelScope.launch {
                setState {
                    currentState.copy(isLoading = true)
                }
                // The request uses the controller's current order mode along with the store id.
                menuRepository.getMenu(storeId, menuController.orderMode
                ).collect { result ->
                        when (result) {
                            is Success -> {
                                // The menu is loaded into the controller before the event, so
                                // IsMenuFetched carries the new menu.
                                menuController.loadMenu(result.data)
                                setState {
                                    currentState.copy(
                                        isLoading = false
                                    )
                                }
                                setEvent(OrdersViewEvent.IsMenuFetched(menuController.menu))
                            }

                            is Failure -> {
                                setState {
                                    currentState.copy(
                                        isLoading = false
                                    )
                                }
                                setEvent(OrdersViewEvent.Error(result.error?.message))
                            }

                            is Loading -> {
                                setState {
                                    currentState.copy(isLoading = true)
                                }
                            }
                        }
                    }

            }
        }
    }

    /**
     * Has three outcomes when a menu is loaded. If every composition is available and the order
     * has items, the order goes straight to the cart. If every composition is available but there
     * are no items, MissingProducts is sent with the order unchanged. Otherwise MissingProducts is
     * sent with a copy that keeps only the available products, so the screen can offer that
     * reduced order.
     */
    fun checkOrderToAdd(order: Order, missingProds: String, context: Context) {
        menuController.menu?.let { menu ->
            if (order.areAllCompositionsAvailable(menu)) {
                if (!order.items.isNullOrEmpty()) {
                    addOrderToCart(order, context)
                }
                else {
                    setEvent(OrdersViewEvent.MissingProducts(missingProds, order))
                }
            }
            else {
                val availableProds = order.findAvailableProds(menu)
                // The copy gets a new items list, so the order held in state keeps all its items.
                val newOrder = order.copy(items = availableProds.toMutableList())
                setEvent(OrdersViewEvent.MissingProducts(missingProds, newOrder))
            }
        }
    }

    /**
     * Builds a new basket holding only this order's items, converted against the menu's products,
     * then sends it for calculation with addToCart set. Nothing happens when the menu is null or
     * the order has no items.
     */
    fun addOrderToCart(order: Order,context: Context) {
        val basketCart = Basket()
        menuController.menu?.let { menu ->
            if(!order.items.isNullOrEmpty()) {
                viewModelScope.launch {
                    order.itemsToCalculateItems(menu.products).forEach { item ->
                        basketCart.addProduct(item)
                    }
                    calculateBasket(true, basketCart, context)
                }
            }
        }
    }

    fun calculateBasket(addToCart: Boolean, basket: Basket?, context: Context) {
        // Merges the given basket into a copy of the current cart, so the controller's basket
        // stays the same until a calculated result replaces it. When the controller has no basket,
        // the request goes out with a null basket.
        val basketToCalculate = menuController.basket?.copiedBasket()?.updateBasket(basket)
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            menuRepository.calculateCart(
                CalculateCartRequest(
                    menuController,
                    userController,
                    basketToCalculate,
                    config
                )
            ).collect { result ->
                when (result) {
                    is Success -> {
                        setState { currentState.copy(isLoading = false) }
                        result.data.let { calculatedBasket ->
                            if(!calculatedBasket.error.isNullOrEmpty()) {
                                setState {
                                    currentState.copy(isLoading = false)
                                }
                                setEvent(OrdersViewEvent.Error(calculatedBasket.error))
                            }
                            else{
                                // A warning is shown as an Error event, but processing continues,
                                // so the same response can still update the cart.
                                if (calculatedBasket.showWarning){
                                    setState {currentState.copy(isLoading = false)}
                                    setEvent(OrdersViewEvent.Error(calculatedBasket.warning))
                                }
                                // The cart is replaced only when this call came from an
                                // add-to-cart action and the calculated basket has items.
                                // Analytics logs the items of the passed basket, not the merged
                                // one, together with the calculated total.
                                if (!calculatedBasket.items.isNullOrEmpty() && addToCart){
                                    val analyticHelper  = AnalyticsHelper(context)
                                    analyticHelper.logAddToCart(basket?.items ?: listOf(), calculatedBasket.total, config, isLoggedIn(), userController, menuController, false)
                                    // A copy of the calculated basket is stored, not the response
                                    // object itself.
                                    menuController.basket = calculatedBasket.copiedBasket()
                                    setState {
                                        currentState.copy(isLoading = false)
                                    }
                                    setEvent(OrdersViewEvent.IsAddedToCart())
                                }
                            }
                        }

                    }
                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(OrdersViewEvent.Error(result.error?.message))
                    }
                    is Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }
}
