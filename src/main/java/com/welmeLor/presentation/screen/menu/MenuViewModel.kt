/*
 * Drives the menu and cart screen. On creation it loads the menu, favourites and past orders. Each
 * cart change starts from the basket returned by menuController.basket?.copiedBasket(), changes it
 * and passes it to a coroutine that recalculates it. Results reach the UI in two ways: MenuState
 * updates through setState, and one-shot MenuViewEvent values through setEvent. menuController is
 * the cart and menu state shared by nearly every method, and userController supplies cached
 * orders. Basket recalculation and checkout each keep one job, and a new request cancels the
 * earlier one if it is still running.
 */
package com.welmeLor.presentation.screen.menu

import app.analytics.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import app.menu.state.CartState
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.calculatePrice
import com.welmeLor.data.model.menu.product.copiedProduct
import com.welmeLor.data.model.menu.product.findSelectedSpec
import com.welmeLor.data.model.objects.order.Item
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.objects.order.areAllCompositionsAvailable
import com.welmeLor.data.model.objects.order.findAvailableProds
import com.welmeLor.data.model.objects.user.cards.ValidateResponse
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.data.model.requests.user.cards.CardDetails
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.addGuidedOffer
import com.welmeLor.data.model.responses.cart.addProduct
import com.welmeLor.data.model.responses.cart.copiedBasket
import com.welmeLor.data.model.responses.cart.removeGuidedOffer
import com.welmeLor.data.model.responses.cart.removeProduct
import com.welmeLor.data.model.responses.cart.updateAutomaticItem
import com.welmeLor.data.model.responses.cart.updateBasket
import com.welmeLor.data.model.responses.cart.updateGuidedOffer
import com.welmeLor.data.model.responses.cart.updateProduct
import com.welmeLor.data.model.responses.cart.InecoBankForm
import com.welmeLor.data.model.responses.cart.JccForm
import com.welmeLor.data.model.responses.cart.Loyalty
import com.welmeLor.data.model.responses.cart.PaylerForm
import com.welmeLor.data.model.responses.cart.Payment
import com.welmeLor.data.model.responses.cart.PaymentResponse
import com.welmeLor.data.model.responses.cart.StripeForm
import com.welmeLor.data.model.responses.cart.TbcPaymentForm
import com.welmeLor.data.model.responses.coupon.CouponNew
import com.welmeLor.domain.repository.user.UserRepository
import com.google.firebase.analytics.FirebaseAnalytics
import event.ViewEvent
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import app.cart.MenuRepository
import app.cart.CartRepository
import app.cart.ValidateOrderCall
import state.MenuState
import user.UserController
import helpers.FlowBuilders
import com.welmeLor.presentation.screen.menu.addFavorite as addFavoriteCall
import com.welmeLor.presentation.screen.menu.addFavoriteProduct as addFavoriteProductCall
import com.welmeLor.presentation.screen.menu.getOrders as getOrdersCall
import com.welmeLor.presentation.screen.menu.gotoTracker as gotoTrackerCall
import com.welmeLor.presentation.screen.menu.proceedToPayment as proceedToPaymentCall
import com.welmeLor.presentation.screen.menu.updateBasket as updateBasketCall

/**
 * menuRepository and userRepository are passed in as constructor properties. menuController and
 * userController are vars, so the state object they point to can be swapped, while shares supplies
 * the preferences read when deciding whether to reload the menu.
 */
class MenuViewModel(val menuRepository: MenuRepository, val userRepository: UserRepository, var menuController: CartState, var userController: UserController, val shares: SharedPrefs) : SessionViewModel<MenuState, MenuViewModel.MenuViewEvent>(shares){
    /**
     * One-shot signals to the screen, each sent through setEvent, unlike the lasting values kept
     * in MenuState.
     */
    sealed class MenuViewEvent : ViewEvent {
        class OpenTracker(val orderId: Int) : MenuViewEvent()
        class OpenCustomiser(val product: Product) : MenuViewEvent()

        class IsCartCalculated(val collapseCustomiser: Boolean) : MenuViewEvent()
        class LoyaltyWarning(val warning: String) : MenuViewEvent()
        class IsAddedToCart(val product: Product? = null, val guidedOffer: Guided? = null) : MenuViewEvent()
        class IsCalculatedOffer(val calculateItem: CalculateItem? = null) : MenuViewEvent()

        class FavoriteProductAdded : MenuViewEvent()
        class FavoriteProductRemoved : MenuViewEvent()
        class UpdatePaymentMethods : MenuViewEvent()
        class HasAddedCoupon : MenuViewEvent()
        class HasRefreshedMenu() : MenuViewEvent()

        class Error(val message: String?) : MenuViewEvent()

        class ShowInecoBank(val orderId: Int?, val inecoBankForm: InecoBankForm?) : MenuViewEvent()
        class ShowTBCPayments(val orderId: Int?, val customerId: Int?, val payment: TbcPaymentForm?) : MenuViewEvent()

        class ShowPayler(val orderId: Int?, val customerId: Int?, val paylerForm: PaylerForm?) : MenuViewEvent()
        class ShowSbis(val orderId: Int?, val customerId: Int?, val payment: Payment?) : MenuViewEvent()
        class ShowMyPos(val paymentResponse: PaymentResponse?, val integrationId: Int?, val saveCard: Boolean) : MenuViewEvent()
        class ShowEurobank(val orderId: Int?, val payment: Payment?) : MenuViewEvent()
        class ValidatePayment(val orderId: String, val payment: ValidateResponse?) : MenuViewEvent()
        class ShowStripe(val orderId: Int?, val customerId: Int?, val payment: StripeForm?) : MenuViewEvent()
        class ShowJCC(val orderId: Int?, val customerId: Int?, val payment: JccForm?) : MenuViewEvent()

        class ShowSquare: MenuViewEvent()

        /**
         * The order carried here may be trimmed to the available items before being sent, as
         * checkOrderToAdd does.
         */
        class MissingProducts(var message: String?, var order: Order?) : MenuViewEvent()
    }


    override fun onTriggerEvent(event: MenuViewEvent) {
    }

    override fun createInitialState(): MenuState = MenuState()

    /**
     * Holds the single basket recalculation started by calculateAndUpdateBasket, so that a newer
     * request can cancel an older one still running.
     */
    private var calculateJob: Job? = null
    /**
     * Same role as calculateJob, but for the checkout started by proceedToPayment.
     */
    private var checkoutJob: Job? = null

    /**
     * Runs once per instance, so the menu and order history start loading as soon as the screen's
     * view model is created.
     */
    init {
        fetchMenu()
        getOrders()
    }

    /**
     * Changes the quantity of one product line and recalculates the basket, then logs the change
     * to analytics from the callback.
     */
    fun updateProduct(context: Context, quantity: Int, calculateItem: CalculateItem) {
        val hasIncreasedQuantity : Boolean = (calculateItem?.quantity ?: 0) < quantity
        val hasDecreasedQuantity : Boolean = (calculateItem?.quantity ?: 0) > quantity
        // Worked example: an item at quantity 3 changed to 5 gives hasIncreasedQuantity true and a
        // difference of 2. If the item's quantity is null, it counts as 0 for the comparisons and
        // the difference falls back to quantity itself.
        val productUpdateDifference = calculateItem?.quantity?.minus(quantity)?.absoluteValue ?: quantity

        var basket: Basket? = menuController.basket?.copiedBasket()

        basket?.updateProduct(quantity, calculateItem)

        calculateAndUpdateBasket(basket = basket, calculateItem = calculateItem) { _, item ->
            // A decreased quantity reports the recalculated item, otherwise the original one
            sendProductAnalytic(context, if (hasDecreasedQuantity) item else calculateItem, productUpdateDifference, hasIncreasedQuantity, hasDecreasedQuantity)
        }

    }


    /**
     * Emits a warning event only when loyalty and its warning are both non-null; otherwise nothing
     * happens.
     */
    fun checkForLoyalty(loyalty: Loyalty?) {
        if (loyalty?.warning != null) {
            setEvent(MenuViewEvent.LoyaltyWarning(loyalty.warning))
        }
    }

    /**
     * Only coupons that are auto coupons with success == true are handled. For each one, the
     * product matching autoItem.productId is looked up in the loaded menu, and its specs are
     * copied with titles and selection taken from that menu and from the coupon. A match opens the
     * customiser, and if there is no menu or no matching product, nothing is sent for that coupon.
     */
    fun checkForAutoCouponAndAddItem(coupons: List<CouponNew>?) {
        coupons?.forEach {
            if (it.isAutoCoupon && it.success == true) {
                val autoItem = it.autoItem
                val prod = autoItem?.let { autoItem ->
                    menuController.menu?.products?.takeIf { products -> products.isNotEmpty() }?.firstOrNull { it.id == autoItem.productId }?.let { prod ->
                        val specs = prod.specs?.map { spec ->
                            spec.copy(title = menuController.menu?.sizes?.takeIf { sizes -> sizes.isNotEmpty() }?.firstOrNull { size -> spec.size_id == size.id }?.title ?: "").apply {
                                // A spec is selected when its size_id matches one of the coupon's
                                // size strings after toIntOrNull. A string that cannot be parsed
                                // never matches.
                                isSelected = mutableStateOf(autoItem.sizes?.any { size -> spec.size_id == size?.toIntOrNull() } ?: false)
                            }
                        }?.let { copies ->
                            if (copies.count() == 1) {
                                // A product with exactly one spec always has it selected, even
                                // when the coupon names no matching size.
                                copies.first().isSelected.value = true
                            }
                            // Only the first selected size stays selected
                            copies.filter { spec -> spec.isSelected.value }.mapIndexed { index, item ->
                                item.isSelected.value = index == 0
                                // Only selected specs survive the filter. Example: specs A, B and
                                // C with B and C selected become [B, C], with B selected and C
                                // cleared.
                                item
                            }
                        }
                        // The customiser receives the product with the filtered specs and a
                        // quantity of 1.
                        prod.copiedProduct(filteredSpecs = specs, quantity = 1)
                    }
                }
                prod?.let {
                    setEvent(MenuViewEvent.OpenCustomiser(prod))
                }
            }
        }
    }

    /**
     * Runs only when the coupon in coupons whose code matches menuController.coupon succeeded.
     * Previously stored coupons are merged with newly valid ones, and only the current code is
     * marked selected.
     */
    fun updateUserCoupons(coupons: List<CouponNew>?, hasAddedCoupon: Boolean = false) {
        val coupon = coupons?.firstOrNull { it.code == menuController.coupon?.code }

        if (coupon?.success == true) {
            val currentCoupons = menuController.history.filterIsInstance<CouponNew>()
            // The check for coupons already stored uses contains, so it relies on CouponNew's own
            // equality.
            val newCoupons = coupons.orEmpty().filter { it.valid == true && !menuController.history.contains(it) }
            val merged = (currentCoupons + newCoupons).map {
                it.isSelected = mutableStateOf(menuController.coupon?.code == it.code)
                it
            }
            // history is replaced by the merged coupon list, so anything in it that is not a
            // CouponNew is dropped here.
            menuController.history = merged.toMutableList<Any>()
            if (hasAddedCoupon) {
                setEvent(MenuViewEvent.HasAddedCoupon())
            }
        }

        val warning = coupon?.warning
        // A warning is treated as an error only when the matching coupon is not valid. With no
        // matching coupon, error stays null and no event is sent.
        val error = if (coupon?.valid == true) null else warning
        // The "Coupon_items_not_found" warning is never shown as an error.
        if (error != null && error != "Coupon_items_not_found") {
            setEvent(MenuViewEvent.Error(error))
        }
    }

    fun updateBasket() {
        viewModelScope.launch {
            updateBasketCall(
            )
        }
    }

    /**
     * Works like updateProduct but for an automatic item. Analytics here always report the
     * original item, whichever way the quantity moved.
     */
    fun updateAutomaticProduct(context: Context, quantity: Int, calculateItem: CalculateItem) {
        val hasIncreasedQuantity : Boolean = (calculateItem?.quantity ?: 0) < quantity
        val hasDecreasedQuantity : Boolean = (calculateItem?.quantity ?: 0) > quantity

        val productUpdateDifference = calculateItem?.quantity?.minus(quantity)?.absoluteValue ?: quantity

        var basket: Basket? = menuController.basket?.copiedBasket()

        basket?.updateAutomaticItem(quantity, calculateItem)

        calculateAndUpdateBasket(basket = basket) { _, _ ->
            sendProductAnalytic(context, calculateItem, productUpdateDifference, hasIncreasedQuantity, hasDecreasedQuantity)
        }

    }

    /**
     * updatedBasket is the current basket with the given one applied through updateBasket. If
     * menuController.basket is null, updatedBasket is null too. Both baskets are passed on.
     */
    fun calculateBasket(addToCart: Boolean, basket: Basket?, context: Context) {
        val updatedBasket: Basket? = menuController.basket?.copiedBasket()?.updateBasket(basket)

        viewModelScope.launch {
            runCalculateBasket(
                updatedBasket,
                addToCart,
                context,
                basket
            )
        }
    }

    /**
     * Same quantity logic as updateProduct, applied to a guided offer line. Analytics use the
     * offer-specific logger, which also receives the basket handed to the callback.
     */
    fun updateGuidedOffer(context: Context, quantity: Int, calculateItem: CalculateItem) {
        val hasIncreasedQuantity : Boolean = (calculateItem?.quantity ?: 0) < quantity
        val hasDecreasedQuantity : Boolean = (calculateItem?.quantity ?: 0) > quantity
        val productUpdateDifference = calculateItem?.quantity?.minus(quantity)?.absoluteValue ?: quantity

        var basket: Basket? = menuController.basket?.copiedBasket()

        basket?.updateGuidedOffer(quantity, calculateItem)

        calculateAndUpdateBasket(basket = basket) { updatedBasket, _ ->
            sendGuidedOfferAnalytic(context, calculateItem, updatedBasket, productUpdateDifference, hasIncreasedQuantity, hasDecreasedQuantity)
        }

    }


    /**
     * The loading flag is set before the coroutine starts, so the loader shows at once when
     * showLoader is true.
     */
    fun validateOrder(orderId: String, contactId: String?, showLoader: Boolean = true) {

        setState {
            currentState.copy(shouldDisplayLoading = showLoader)
        }

        viewModelScope.launch {
            // This cast requires menuRepository to be a CartRepository. Any other type throws
            // ClassCastException inside the coroutine.
            val repository = menuRepository as CartRepository
            // Each emitted result of the validation flow is passed to handleValidateOrderResult
            // with the same order and contact ids.
            FlowBuilders.flow { ValidateOrderCall(contactId, repository, orderId)() }.collect { result ->
                handleValidateOrderResult(this@MenuViewModel, orderId, contactId, result)
            }
        }

    }

    /**
     * Example: locId 5 with store 5 already loaded and no language change gives a null tableId, so
     * only favourites are fetched. Store 7 instead would refetch the offline menu for 5.
     */
    private fun getOfflineMenu(locId: Int? = null) {
        // The menu is reloaded unless it is already loaded for this location and the language is unchanged
        val tableId = locId?.let { id ->
            val storeId = menuController.menu?.store_data?.id
            if ((storeId != null) && (id == storeId) && (!shares.prefs.getBoolean("key_has_changed_language", false))) {
                null
            } else {
                id
            }
        }

        if(tableId != null) {
            // The language flag is cleared before fetching, so a later call for the same store
            // will not reload again.
            shares.prefs.edit()
                ?.putBoolean("key_has_changed_language", false)
                ?.apply()

            viewModelScope.launch {
                fetchOfflineMenu(
                    tableId
                )
            }
        } else {
            // When the menu is kept, favourites are fetched with config.offlineMenuId, not with
            // locId.
            getFavoriteProducts(config.offlineMenuId)
        }
    }

    /**
     * If menuController.tableId is null, neither branch does anything.
     */
    private fun getMenu() {
        // The menu is reloaded unless it is already loaded for this location and the language is unchanged
        val runByLocation = menuController.tableId?.let { id ->
            val storeId = menuController.menu?.store_data?.id
            if ((storeId != null) && (id == storeId) && (!shares.prefs.getBoolean("key_has_changed_language", false))) {
                null
            } else {
                id
            }
        }

        if (runByLocation != null) {
            shares.prefs.edit()
                ?.putBoolean("key_has_changed_language", false)
                ?.apply()

            viewModelScope.launch {
                fetchMenu(
                    runByLocation
                )
            }
        } else {
            // When the loaded menu is kept, only favourites are refreshed for that table.
            menuController.tableId?.let { getFavoriteProducts(it) }
        }

    }

    /**
     * Chooses the offline or table menu path from menuController.hasNoTable.
     */
    fun fetchMenu() {
        if(menuController.hasNoTable){
            getOfflineMenu(config.offlineMenuId)
        }else{
            getMenu()
        }
    }


    /**
     * A logged-out user gets no favourites request. Loading stops, the current menu is published
     * to state, and HasRefreshedMenu is sent so the screen still refreshes.
     */
    fun getFavoriteProducts(locId: Int) {
        if(!isLoggedIn()){
            setState {
                currentState.copy(shouldDisplayLoading = false, menu = menuController.menu)
            }
            setEvent(MenuViewEvent.HasRefreshedMenu())
            return
        }

        viewModelScope.launch {
            fetchFavoriteProducts(
                locId
            )
        }

    }

    fun removeFavorite(favoriteId: String, context: Context) {
        viewModelScope.launch {
            removeFavoriteBody(
                favoriteId,
                context
            )
        }
    }

    /**
     * The item is built from the product in every case, but it is added to the basket only when
     * addToCart is true. Otherwise the basket goes on unchanged with the item alongside it.
     */
    fun calculateProduct(addToCart: Boolean, product: Product, context: Context) {
        var basket : Basket? = menuController.basket?.copiedBasket()
        val item  : CalculateItem = CalculateItem(product)
        if(addToCart){
            basket?.addProduct(item, product)
        }

        viewModelScope.launch {
            // This call resolves to the five-argument calculateProduct, not to this three-argument
            // method, so it does not recurse.
            calculateProduct(
                basket,
                addToCart,
                context,
                item,
                product
            )
        }
    }

    fun deleteFavoriteProduct(favoriteId: Int, context: Context) {
        viewModelScope.launch {
            performDeleteFavoriteProduct(
                favoriteId,
                context
            )
        }
    }

    fun addFavoriteProduct(product: Product, context: Context) {
        viewModelScope.launch {
            addFavoriteProductCall(
                product,
                context
            )
        }
    }

    /**
     * Removes the offer line and recalculates. The empty callback means no analytics are sent for
     * the removal.
     */
    fun deleteOffer(calculateItem: CalculateItem) {
        var basket: Basket? = menuController.basket?.copiedBasket()
        basket?.removeGuidedOffer(calculateItem)

        calculateAndUpdateBasket(basket = basket) { _, _ -> }

    }

    /**
     * Same as deleteOffer but for a product line.
     */
    fun deleteProduct(calculateItem: CalculateItem) {
        var basket: Basket? = menuController.basket?.copiedBasket()
        basket?.removeProduct(calculateItem)

        calculateAndUpdateBasket(basket = basket) { _, _ -> }

    }

    /**
     * The single entry point for basket recalculation. The function callback receives a basket and
     * an item from runCalculateAndUpdateBasket, and callers use it for analytics.
     */
    private fun calculateAndUpdateBasket(basket: Basket?, collapseCustomiser: Boolean = false, hasAddedCoupon: Boolean = false, calculateItem: CalculateItem? = null, function: (Basket?, CalculateItem?) -> Unit) {
        // A running calculation is replaced by the new one
        calculateJob?.run {
            if (isActive)
                calculateJob?.cancel()
        }

        // The name CalculateJob labels the coroutine. The job is kept in calculateJob so the next
        // call can cancel it.
        calculateJob = viewModelScope.launch(CoroutineName("CalculateJob")) {
            runCalculateAndUpdateBasket(
                basket,
                hasAddedCoupon,
                function,
                calculateItem,
                collapseCustomiser
            )
        }
    }

    /**
     * Logged-out users get nothing. Orders already cached in userController are copied into state,
     * and a fetch runs only when the cache is null.
     */
    private fun getOrders() {
        if(!isLoggedIn()) return
        if(userController.orders.value == null){
            viewModelScope.launch {
                getOrdersCall(
                )
            }
        }else{
            setState {
                currentState.copy(orders = userController.orders.value)
            }
        }
    }

    fun dismissLoading() {
        setState {
            currentState.copy(shouldDisplayLoading = false, loadingMessage = null)
        }
    }

    /**
     * Recalculates the current basket with no changes. hasAddedCoupon is forwarded so the
     * recalculation can report a newly added coupon.
     */
    fun calculateBasket(hasAddedCoupon: Boolean = false) {
        var basket: Basket? = menuController.basket?.copiedBasket()

        calculateAndUpdateBasket(basket = basket, hasAddedCoupon = hasAddedCoupon) { _, _ -> }
    }

    /**
     * Cancels any running checkout and starts a new one. The two local functions are passed to
     * proceedToPaymentCall as callbacks for the payment-info and shipping analytics.
     */
    fun proceedToPayment(context: Context){

        fun triggerPaymentInfoEvent() {
            val analyticsHelper = AnalyticsHelper(context)
            val menuController = this.menuController
            val userController = this.userController
            val loggedIn = isLoggedIn()
            val config = this.config
            val bundle = Bundle()
            bundle.putString("currency", config.exchangePrefix)
            // The event value is the basket total, or 0.0 when there is no basket or total.
            bundle.putDouble("value", menuController.basket?.total ?: 0.0)
            menuController.coupon?.code?.let {
                bundle.putString("coupon", it)
            }
            // The payment type is reported only as a card or cash label, chosen by
            // menuController.isOnlinePayment.
            bundle.putString("payment_type", if (menuController.isOnlinePayment) "Credit Card" else "Cash")
            AnalyticsHelper.putCommonParams(bundle, loggedIn, userController, menuController)
            // Items are attached only when a menu is loaded: product lines first, then guided
            // offers, each built against the menu and config.
            menuController.menu?.let { menu ->
                val items = ArrayList<Parcelable>()
                items.addAll(menuController.basket?.items?.let { AnalyticsHelper.buildItemsArray(it, menu, config) }?.toList() ?: emptyList())
                items.addAll(menuController.basket?.guided?.let { analyticsHelper.buildGuidedItemBundles(it, Bundle(), menu, config) }?.toList() ?: emptyList())
                bundle.putParcelableArray("items", items.toTypedArray())
            }
            FirebaseAnalytics.getInstance(context).logEvent("add_payment_info", bundle)
        }

        fun triggerShippingEvent() {
            // Shipping info is logged only for logged-in users.
            if (!isLoggedIn()) {
                return
            }
            AnalyticsHelper(context).logAddShippingInfo(menuController, userController, isLoggedIn(), config)
        }

        checkoutJob?.run {
            if (isActive)
                checkoutJob?.cancel()
        }

        checkoutJob = viewModelScope.launch(CoroutineName("CheckoutJob")) {
            proceedToPaymentCall(
                context,
                ::triggerPaymentInfoEvent,
                ::triggerShippingEvent
            )
        }
    }

    /**
     * Counts guided items that have a selection. Example: 3 items with 2 selected runs function
     * and returns false. With no guided offer, both counts are 0 and the result is true.
     */
    fun checkSelections(function: () -> Unit) : Boolean {
        val maxsize = currentState.guided?.items?.size ?: 0

        val selections = currentState.guided?.items?.map { if(it.selection.value == null) 0 else 1}?.sum() ?: 0

        if(selections < maxsize){
            function.invoke()
            return false
        }
        return true
    }

    /**
     * Delegates to the two-argument updateProduct with the arguments in reverse order. That
     * overload differs from both public updateProduct signatures.
     */
    fun updateProduct(product: Product, function: () -> Unit) {
        viewModelScope.launch {
            updateProduct(
                function,
                product
            )
        }
    }

    /**
     * Delegates in the same way to the updateOffer overload that takes the callback first.
     */
    fun updateOffer(offer: Guided, function: () -> Unit) {
        viewModelScope.launch {
            updateOffer(
                function,
                offer
            )
        }
    }

    /**
     * Nothing happens if the menu is not loaded or the order has no items. Otherwise the order is
     * rebuilt into the new empty Basket created here.
     */
    fun addOrderToCart(order: Order, context: Context) {
        var basket: Basket = Basket()
        menuController.menu?.let { menu ->
            order.items?.takeIf { it.isNotEmpty() }?.let {
                viewModelScope.launch {
                    addOrderToCart(
                        order,
                        menu,
                        basket,
                        context
                    )
                }
            }
        }
    }

    fun addFavorite(addOrderFavoriteRequest: AddOrderFavoriteRequest, context: Context) {
        viewModelScope.launch {
            addFavoriteCall(
                addOrderFavoriteRequest,
                context
            )
        }
    }

    /**
     * If some of the order's compositions are unavailable in the menu, the screen gets
     * MissingProducts with the order trimmed to its available items. If all are available, the
     * order is added unless it has no items, in which case the untrimmed order is reported.
     * Nothing happens without a menu.
     */
    fun checkOrderToAdd(order: Order, missingProds: String, context: Context) {
        menuController.menu?.let { menu ->
            if(!order.areAllCompositionsAvailable(menu)){
                val availableProds: List<Item> = order.findAvailableProds(menu)
                setEvent(MenuViewEvent.MissingProducts(missingProds,  order.copy(items = availableProds.toMutableList())))
            }else{
                order.items?.takeIf { it.isNotEmpty() }?.run {
                    addOrderToCart(order, context)
                } ?: setEvent(MenuViewEvent.MissingProducts(missingProds, order))
            }
        }
    }

    fun gotoTracker(orderId: Int, context: Context) {
        viewModelScope.launch {
            gotoTrackerCall(orderId, context)
        }
    }

    fun addTokenizedMyPosCard(card: CardDetails, service: String, contactId: String? = null, integrationId: Int? = null) {
        viewModelScope.launch {
            runAddTokenizedMyPosCard(card, service, contactId, integrationId)
        }
    }

    /**
     * Loading stops before ShowSquare is sent, so the screen is not left behind a loader.
     */
    fun initSquare() {
        setState {
            currentState.copy(shouldDisplayLoading = false)
        }
        setEvent(MenuViewEvent.ShowSquare())
    }

    /**
     * With addToCart, the offer is priced inside the current basket. Otherwise it is priced alone
     * in a new empty Basket. The basket is null only when addToCart is true and there is no
     * current basket.
     */
    fun calculateGuidedOffer(addToCart: Boolean, offer: Guided?, context: Context) {
        var basket: Basket? = if(addToCart) menuController.basket?.copiedBasket() else Basket()
        val item = CalculateItem(offer)
        basket?.addGuidedOffer(item)

        viewModelScope.launch {
            calculateGuidedOffer(basket, addToCart, context, item)
        }

    }

    fun showMyPos(paymentResponse: PaymentResponse?, integrationId: Int?, saveCard: Boolean) {
        viewModelScope.launch {
            setEvent(MenuViewEvent.ShowMyPos(paymentResponse, integrationId, saveCard))
        }
    }

    /**
     * Removal takes precedence over addition. Both branches overwrite the item's quantity with the
     * size of the change, so the passed item is modified.
     */
    private fun sendGuidedOfferAnalytic(context: Context, calculateItem: CalculateItem, basket: Basket?, newQuantity: Int, isAdded: Boolean = false, isRemoved: Boolean = false) {
        if (isRemoved) {
            val analyticsHelper = AnalyticsHelper(context)
            calculateItem.quantity = newQuantity
            analyticsHelper.logRemoveGuidedFromCart(calculateItem, menuController, userController, isLoggedIn(), config)
            return
        }
        if (isAdded) {
            val analyticsHelper = AnalyticsHelper(context)
            calculateItem.quantity = newQuantity
            analyticsHelper.logAddToCartBasic(listOf(calculateItem), basket?.total, config, isLoggedIn(), userController, menuController, true)
        }
    }

    /**
     * Removal takes precedence. The item passed in is changed in place: its total_price on
     * removal, its quantity on addition.
     */
    private fun sendProductAnalytic(context: Context, calculateItem: CalculateItem?, newQuantity: Int, hasAddedProduct: Boolean = false, hasRemovedProduct: Boolean = false) {
        if (hasRemovedProduct) {
            // Price of the removed quantity, derived from the unit price before removal
            val totalPrice = calculateItem?.total_price
            // Worked example: total_price 30.0, quantity 1 and newQuantity 2 give a unit price of
            // 30.0 / (1 + 2) = 10.0 and a removedPrice of 10.0 * 2 = 20.0. A null quantity makes
            // the divisor 1.
            val unitPrice: Double? = if (calculateItem != null && totalPrice != null) totalPrice / (calculateItem.quantity?.let { it + newQuantity } ?: 1) else null
            val removedPrice: Double? = if (calculateItem != null && unitPrice != null) unitPrice * newQuantity else null
            val analyticsHelper = AnalyticsHelper(context)
            val item = calculateItem?.apply {
                total_price = removedPrice ?: total_price
            }
            analyticsHelper.logRemoveFromCart(item, menuController, userController, isLoggedIn(), config)
            return
        }
        if (hasAddedProduct) {
            // The product is the first one in the menu with a spec whose id equals the item's id.
            val product = menuController.menu?.products?.firstOrNull { product ->
                product.specs?.any { spec -> calculateItem?.id == spec.id } == true
            }
            val price = product?.let {
                val spec = it.findSelectedSpec(calculateItem?.id)
                val materials = menuController.menu?.raw_materials?.filter { material ->
                    calculateItem?.mats?.any { mat -> mat.id == material.id } == true
                }?.toMutableList()
                // Returns the price for one unit from the selected spec and the matching raw
                // materials. It is null when no product matched.
                it.calculatePrice(spec, materials, menuController.menu, config.showTaxManually())
            }
            if (calculateItem != null) {
                val analyticsHelper = AnalyticsHelper(context)
                calculateItem.quantity = newQuantity
                // The logged value is unit price times the change. Example: 4.5 with newQuantity 2
                // logs 9.0.
                analyticsHelper.logAddToCart(listOf(calculateItem), price?.let { it * newQuantity }, config, isLoggedIn(), userController, menuController, true)
            }
        }
    }

    /**
     * The delivery cost is added only when both delivery_cost and total are non-null, and a null
     * total stays null.
     */
    private fun updateCartWithDeliveryCost(basket: Basket) {
        basket.delivery_cost?.let { deliveryCost ->
            basket.total = basket.total?.let { total -> deliveryCost.toDouble() + total }
        }
    }

    /**
     * The tip is added only when menuController.tips is non-null and the basket already has a
     * total.
     */
    private fun updateCartWithTips(basket: Basket) {
        if (menuController.tips != null) {
            basket.total = basket.total?.let { total -> total + (menuController.tips?.toDouble() ?: 0.0) }
        }
    }

}
