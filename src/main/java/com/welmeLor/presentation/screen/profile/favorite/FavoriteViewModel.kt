/*
 * Backs the profile favorites screen: it loads the user's favorite products and favorite orders,
 * removes favorites, and puts favorite items or whole orders into the shared cart. Cart changes
 * never edit the shared basket directly. Each one works on a copy of `menuController.basket`,
 * sends it through `menuRepository.calculateCart`, and writes the server's returned basket back
 * only when the result succeeds with no error. Every flow toggles `isLoading` in the view state
 * and reports results as `ProfileFavoriteViewEvent`s. The menu held by `menuController` must be
 * loaded before orders can be checked or added, because the functions that need it do nothing
 * while it is null.
 */
package com.welmeLor.presentation.screen.profile.favorite

import app.analytics.AnalyticsHelper
import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.objects.order.setOpenOrder
import com.welmeLor.data.model.objects.order.setOrderHeader
import com.welmeLor.data.model.objects.order.areAllCompositionsAvailable
import com.welmeLor.data.model.objects.order.findAvailableProds
import com.welmeLor.data.model.objects.order.itemsToCalculateItems
import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.addProduct
import com.welmeLor.data.model.responses.cart.copiedBasket
import com.welmeLor.data.model.responses.cart.updateBasket
import com.welmeLor.data.model.responses.cart.updateProduct
import com.welmeLor.domain.repository.user.UserRepository
import event.ViewEvent
import kotlinx.coroutines.launch
import app.menu.state.CartState
import prefs.SharedPrefs
import app.cart.MenuRepository
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import favorites.FavoriteViewState
import user.UserController

/**
 * The controllers are shared objects, not copies: a successful calculation replaces
 * `menuController.basket`, so other screens that read the same `CartState` see the new cart.
 */
class FavoriteViewModel(
    private val userRepository: UserRepository,
    private val menuRepository: MenuRepository,
    var userController: UserController,
    var menuController: CartState,
    shares: SharedPrefs,
) :
    SessionViewModel<FavoriteViewState, FavoriteViewModel.ProfileFavoriteViewEvent>(shares) {

    /**
     * View events are ignored, so the screen calls the public functions below directly.
     */
    override fun onTriggerEvent(event: ProfileFavoriteViewEvent) = Unit
    /**
     * Sets the selected product in state and then runs the callback inside the same coroutine, so
     * the callback always runs after the state update.
     */
    fun updateProduct(product: Product, function: () -> Unit) {
        viewModelScope.launch {
            setState { currentState.copy(product = product) }
            function()
        }
    }

    override fun createInitialState(): FavoriteViewState = FavoriteViewState()
    /**
     * Replaces a cart line with a recalculated product and recalculates the whole cart, showing
     * the loading flag while it runs. If there is no cart, the copy is null, nothing is updated,
     * and the request is built with a null basket.
     */
    fun updateProduct(
        calculateItem: CalculateItem,
        product: Product
    ) {
        val basket: Basket? = menuController.basket?.copiedBasket()
        basket?.let {
            it.updateProduct(
                calculatedItem = calculateItem,
                product = product
            )
        }
        calculateAndUpdateBasket(basket = basket, collapseCustomiser = true)

    }
    /**
     * `collapseCustomiser` only decides whether `isLoading` is raised at the start. The success
     * path stores the server's basket and emits `IsAddedToCart` without any item check, unlike
     * `calculateBasket` and `calculateProduct`.
     */
    private fun calculateAndUpdateBasket(basket: Basket?, collapseCustomiser: Boolean = false) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = collapseCustomiser) }
            val calculateRequest =
                CalculateCartRequest(menuController, userController, basket, config = config)
            menuRepository.calculateCart(calculateRequest).collect { result ->
                when (result) {
                    is Success -> {
                        // A non-empty error string ends this result here. The cart is left
                        // unchanged and only the error event is emitted.
                        if (result.data.error?.isNotEmpty() == true) {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(ProfileFavoriteViewEvent.Error(result.data.error))
                        } else {
                            // A warning does not stop the commit. The user gets an `Error` event
                            // carrying the warning text, and then the basket is still stored and
                            // `IsAddedToCart` follows.
                            if (result.data.showWarning) {
                                setState { currentState.copy(isLoading = false) }
                                setEvent(ProfileFavoriteViewEvent.Error(result.data.warning))
                            }
                            // Stores a copy of the response basket, so the shared cart does not
                            // keep a reference to the response object.
                            menuController.basket = result.data.copiedBasket()
                            setState { currentState.copy(isLoading = false) }
                            setEvent(ProfileFavoriteViewEvent.IsAddedToCart())
                        }
                    }

                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(ProfileFavoriteViewEvent.Error(result.error?.message))
                    }

                    is Loading -> {
                        setState { currentState.copy(isLoading = false) }
                    }
                }
            }
        }
    }
    /**
     * Turns a past order into a fresh basket, resolving its items against the loaded menu's
     * products, then hands that basket to `calculateBasket` to merge into the current cart.
     * Nothing happens if the menu is null or the order has no items.
     */
    fun addOrderToCart(order: Order, context: Context) {
        order.let { orders ->
            val basket = Basket()
            menuController.menu?.let { menu ->
                orders.items?.let { items ->
                    if (items.isNotEmpty()) {
                        viewModelScope.launch {
                            // Each order item becomes a `CalculateItem` resolved against
                            // `menu.products` and is added to the new basket one by one, before
                            // any network call is made.
                            for (calculateItem in orders.itemsToCalculateItems(
                                products = menu.products
                            )) {
                                basket.addProduct(calculatedItem = calculateItem)
                            }
                            calculateBasket(
                                addToCart = true,
                                basket = basket,
                                context = context
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Works on a copy of the current cart with the given basket merged in. The safe-call chain
     * makes `basketResult` null when there is no current cart, even if `basket` has items.
     */
    fun calculateBasket(addToCart: Boolean, basket: Basket?, context: Context) {
        // The current cart merged with the given basket is what gets calculated
        val basketResult =
            menuController.basket?.copiedBasket()
                ?.updateBasket(basket)
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            val calculateRequest = CalculateCartRequest(
                menuController = menuController,
                userController = userController,
                basket = basketResult,
                config = config
            )
            menuRepository.calculateCart(calculateRequest)
                .collect { result ->
                    when (result) {
                        is Success -> {
                            // Same error and warning rules as `calculateAndUpdateBasket`: an error
                            // stops this result, while a warning emits an `Error` event and still
                            // continues.
                            if (result.data.error?.isNotEmpty() == true) {
                                setState { currentState.copy(isLoading = false) }
                                setEvent(ProfileFavoriteViewEvent.Error(result.data.error))
                            } else {

                                if (result.data.showWarning) {
                                    setState { currentState.copy(isLoading = false) }
                                    setEvent(ProfileFavoriteViewEvent.Error(result.data.warning))
                                }
                                setState { currentState.copy(isLoading = false) }
                                // The cart is committed only when the response has a non-empty
                                // item list and `addToCart` is true. Otherwise the loading flag is
                                // cleared and no event is sent.
                                result.data.items?.let { items ->
                                    if (items.isNotEmpty()) {
                                        if (addToCart) {
                                            // Analytics is given only the items of the passed-in
                                            // basket, not the whole merged cart. For example,
                                            // adding a one-item order to a cart that already holds
                                            // three lines logs one item, while `total` is the
                                            // merged cart total.
                                            AnalyticsHelper(context)
                                                .logAddToCart(
                                                    basket?.items ?: listOf(),
                                                    result.data.total,
                                                    config,
                                                    isLoggedIn(),
                                                    userController,
                                                    menuController,
                                                    false
                                                )
                                            menuController.basket = result.data.copiedBasket()
                                            setState { currentState.copy(isLoading = false) }
                                            setEvent(ProfileFavoriteViewEvent.IsAddedToCart())
                                        }
                                    }
                                }
                            }
                        }

                        is Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(ProfileFavoriteViewEvent.Error(result.error?.message))
                        }

                        is Loading -> {
                            setState { currentState.copy(isLoading = true) }
                        }
                    }
                }
        }
    }
    /**
     * Adds one product to a copy of the cart when `addToCart` is true and recalculates. With
     * `addToCart` false, or with no cart, the current cart is sent unchanged and nothing is
     * committed afterwards.
     */
    fun calculateProduct(addToCart: Boolean, product: Product, context: Context) {
        val basket = menuController.basket?.copiedBasket()
        // This `CalculateItem` is built once so that the same instance is both added to the basket
        // and logged to analytics.
        val item = CalculateItem(product = product)
        if (addToCart) {
            if (basket != null)
                basket.addProduct(calculatedItem = item)
        }
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            val calculateRequest = CalculateCartRequest(
                menuController = menuController,
                userController = userController,
                basket = basket,
                config = config
            )
            menuRepository.calculateCart(calculateRequest)
                .collect { result ->
                    when (result) {
                        is Success -> {
                            if (result.data.error?.isNotEmpty() == true) {
                                setState { currentState.copy(isLoading = false) }
                                setEvent(ProfileFavoriteViewEvent.Error(result.data.error))
                            } else {
                                if (result.data.showWarning) {
                                    setState { currentState.copy(isLoading = false) }
                                    setEvent(ProfileFavoriteViewEvent.Error(result.data.warning))
                                }
                                setState { currentState.copy(isLoading = false) }
                                result.data.items?.let { items ->
                                    if (items.isNotEmpty()) {
                                        if (addToCart) {
                                            // Only the single added item is logged. The total is
                                            // the whole cart total from the response.
                                            AnalyticsHelper(context = context)
                                                .logAddToCart(
                                                    items = listOf(item),
                                                    totalAmount = result.data.total,
                                                    configResponse = config,
                                                    reload = isLoggedIn(),
                                                    userController = userController,
                                                    menuController = menuController,
                                                    newOrder = false
                                                )
                                            menuController.basket = result.data.copiedBasket()
                                            setState { currentState.copy(isLoading = false) }
                                            setEvent(ProfileFavoriteViewEvent.IsAddedToCart())
                                        }
                                    }
                                }
                            }
                        }

                        is Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(ProfileFavoriteViewEvent.Error(result.error?.message))
                        }

                        is Loading -> {
                            setState { currentState.copy(isLoading = false) }
                        }
                    }
                }
        }
    }
    /**
     * Checks an order against the current menu before adding it. If some compositions are
     * unavailable, it emits `MissingProducts` with a copy of the order that holds only the
     * available items, so the screen can offer to add those. If the menu is null, nothing happens.
     */
    fun checkOrderToAdd(order: Order, missingProds: String, context: Context) {
        menuController.menu?.let {
            if (!order.areAllCompositionsAvailable(menu = it)) {
                val filteredItems = order.findAvailableProds(menu = it)
                setEvent(
                    ProfileFavoriteViewEvent.MissingProducts(
                        missingProds,
                        order.copy(items = filteredItems.toList())
                    )
                )
            } else {
                // A fully available order with no items goes to `MissingProducts` unchanged
                // instead of to the cart, so an empty order never starts a cart calculation.
                if (!order.items.isNullOrEmpty())
                    addOrderToCart(order = order, context)
                else
                    setEvent(
                        ProfileFavoriteViewEvent.MissingProducts(
                            missingProds,
                            order
                        )
                    )
            }
        }
    }

    /**
     * Favorite products load as soon as the view model is created. Favorite orders load only when
     * `getFavoritesOrders` is called.
     */
    init {
        getProductFavorites()
    }

    /**
     * Loads favorite orders and prepares each one for display before it is put in state. The
     * response objects are changed in place.
     */
    fun getFavoritesOrders() {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            userRepository.getFavoriteOrders()
                .collect { result ->
                    when (result) {
                        is Success -> {
                            result.data.orders?.let { orders ->
                                for (order in orders) {
                                    val builder = AnnotatedString.Builder()

                                    // For each item, the title is set from the menu sent with the
                                    // response, not from `menuController`. Then the item's header
                                    // segment is appended in order, so the header text follows the
                                    // order's item sequence.
                                    order.items?.forEachIndexed { index, item ->
                                        item.apply {
                                            setTitle(
                                                id = id,
                                                orderMenu = result.data.menu
                                            )
                                        }
                                        builder.append(
                                            order.setOrderHeader(
                                                menu = result.data.menu,
                                                index_ = index,
                                                item = item
                                            )

                                        )
                                    }
                                    // The combined header replaces any earlier `orderHeader` on
                                    // the order. An order with null items gets an empty annotated
                                    // string.
                                    order.apply {
                                        orderHeader = (
                                            builder.toAnnotatedString()
                                        )
                                    }
                                    // Runs after the header is built, for each order in the
                                    // response.
                                    order.setOpenOrder()
                                }
                            }
                            setState {
                                currentState.copy(
                                    orders = result.data,
                                    isLoading = false
                                )
                            }
                        }

                        is Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(ProfileFavoriteViewEvent.Error(result.error?.message))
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
     * Fetches the menu only when a table id is set and differs from the store id of the menu
     * already loaded. For example, tableId "A" with a loaded store "B" fetches, and "A" with "A"
     * does nothing. A null menu always counts as different.
     */
    fun getMenu() {
        val tableId = menuController.tableId
        // Only fetch when the loaded menu belongs to another store
        if (
            tableId != null &&
            tableId != menuController.menu?.store_data?.id
        ) {
            viewModelScope.launch {
                setState { currentState.copy(isLoading = true) }
                menuRepository.getMenu(
                    id = tableId,
                    orderMode = menuController.orderMode
                ).collect { result ->
                    when (result) {
                        is Success -> {
                            // The controller loads the menu first, so `IsMenuFetched` carries the
                            // menu as the controller holds it after loading. Favorite products are
                            // then refetched so they are decorated with the new data.
                            menuController.loadMenu(result.data)
                            setState { currentState.copy(isLoading = false) }
                            setEvent(ProfileFavoriteViewEvent.IsMenuFetched(menuController.menu))
                            getProductFavorites()
                        }

                        is Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(ProfileFavoriteViewEvent.Error(result.error?.message))
                        }

                        is Loading -> {
                            setState { currentState.copy(isLoading = true) }
                        }
                    }
                }

            }
        }
    }
    /**
     * Loads favorite products, attaches display data from the menu sent in the same response to
     * each one, and stores the whole response in state.
     */
    fun getProductFavorites() {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            userRepository.getFavoriteProducts()
                .collect { result ->
                    when (result) {
                        is Success -> {
                            result.data.products?.forEach { favoriteProduct ->
                                val product = favoriteProduct
                                val menu = result.data.menu
                                // The favorite is passed to its own `setFavoriteData` together
                                // with the response menu. The menu may be null, and this call
                                // receives it as it is.
                                favoriteProduct.setFavoriteData(product, menu)
                            }
                            setState {
                                currentState.copy(
                                    products = result.data,
                                    isLoading = false
                                )
                            }
                            // The fetch event is sent only when the product list is non-null. An
                            // empty list still produces an event.
                            result.data.products?.let {
                                setEvent(ProfileFavoriteViewEvent.OnFavoriteProductsFetch(it))
                            }

                        }

                        is Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(ProfileFavoriteViewEvent.Error(result.error?.message))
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
     * Deletes a favorite by id. On success it stores the base response, emits the removal event
     * and reloads both favorite lists.
     */
    fun removeFavorite(favoriteId: String) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            userRepository.deleteFavorite(id = favoriteId)
                .collect { result ->
                    when (result) {
                        is Success -> {
                            setState {
                                currentState.copy(
                                    baseResponse = result.data,
                                    isLoading = false
                                )
                            }
                            setEvent(ProfileFavoriteViewEvent.IsOrderRemovedToFavorites())
                            // The two reloads each launch their own coroutine and run side by
                            // side. Each one raises and clears `isLoading` on its own, so the flag
                            // can clear when the first one finishes while the other is still
                            // loading.
                            getFavoritesOrders()
                            getProductFavorites()
                        }

                        is Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(ProfileFavoriteViewEvent.Error(result.error?.message))
                        }

                        is Loading -> {
                            setState { currentState.copy(isLoading = false) }
                        }

                        else -> setState { currentState.copy(isLoading = false) }
                    }
                }
        }
    }

    /**
     * One-shot messages from this view model to the screen. These are classes, not objects, so
     * each emission is a new instance.
     */
    sealed class ProfileFavoriteViewEvent : ViewEvent {
        /**
         * The message is nullable because it can come from a server error string, a warning, or a
         * failed request's exception message.
         */
        class Error(val message: String?) : ProfileFavoriteViewEvent()
        class IsAddedToCart : ProfileFavoriteViewEvent()
        class IsMenuFetched(val menu: Menu?) : ProfileFavoriteViewEvent()
        class OnFavoriteProductsFetch(val products: List<FavoriteProduct>) : ProfileFavoriteViewEvent()
        /**
         * `order` holds either the order filtered to its available items or the original
         * empty-item order, depending on which branch of `checkOrderToAdd` sent it.
         */
        class MissingProducts(
            var message: String?,
            var order: Order?
        ) : ProfileFavoriteViewEvent()

        /**
         * Sent after a favorite is deleted, whether it was an order or a product, since
         * `removeFavorite` takes only an id.
         */
        class IsOrderRemovedToFavorites : ProfileFavoriteViewEvent()
    }
}
