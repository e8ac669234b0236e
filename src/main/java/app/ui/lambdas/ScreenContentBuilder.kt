/*
 * Builds LazyList content blocks and single-argument selection callbacks for several screens. The
 * two ScreenContentBuilder overloads return LazyListScope extension lambdas that add one item per
 * list entry and pass each row's UI to a content object; the second may also append a trailing
 * card entry. The other functions capture view models, coroutine scopes, mutable state and sheet
 * states once, and return callbacks that pass the tapped value as the last argument to a matching
 * handler function.
 */
package app.ui.lambdas

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.basket.ui.UpsellLazyItemContent
import app.checkout.ConfigItemContent
import app.invoice.form.ComposeCardLambda
import app.menu.state.CartState
import com.welmeLor.data.model.menu.UpGrade
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.data.model.responses.config.Tips
import com.welmeLor.presentation.screen.authScreen.otpAuth.onCountrySelected
import com.welmeLor.presentation.screen.customiser.CustomiserViewModel
import com.welmeLor.presentation.screen.customiser.onCustomiserProductSelected
import com.welmeLor.presentation.screen.home.HomeViewModel
import com.welmeLor.presentation.screen.home.onHomeIndexSelected
import com.welmeLor.presentation.screen.home.onHomeValueSelected
import com.welmeLor.presentation.screen.home.onOrderSelected
import com.welmeLor.presentation.screen.menu.MenuViewModel
import com.welmeLor.presentation.screen.menu.onMenuProductSelected
import com.welmeLor.presentation.screen.profile.favorite.FavoriteViewModel
import com.welmeLor.presentation.screen.profile.favorite.onFavoriteProductSelected
import com.welmeLor.presentation.screen.profile.favorite.onUpgradeSelected
import com.welmeLor.presentation.screen.profile.loyalty.LoyaltyViewModel
import com.welmeLor.presentation.screen.profile.loyalty.onLoyaltyIndexSelected
import com.welmeLor.presentation.screen.profile.loyalty.onLoyaltyValueSelected
import com.welmeLor.presentation.screen.profile.orders.OrdersViewModel
import com.welmeLor.presentation.screen.profile.orders.onOrderValueSelected
import compose.ComposableLambda
import home.HomeViewState
import image.ItemContentLambda
import kotlinx.coroutines.CoroutineScope
import loyalty.LoyaltyStateHolder
import ui.sheet.SheetState

/**
 * Reads tips.values each time the returned block runs rather than when the block is built, so the
 * row count follows what the Tips object holds at that moment. No key is given, so each row is
 * identified by its position.
 */
fun ScreenContentBuilder(
    tips: Tips,
    configuration: ConfigResponse,
    selectedTip: MutableState<*>,
    onChange: CartState,
    onAddCard: () -> Unit
): LazyListScope.() -> Unit = {
    val list = tips.values
    items(
        count = list.size,
        contentType = ItemContentLambda(5, list),
        itemContent = ComposableLambda(
            -632812321,
            ConfigItemContent(list, configuration, selectedTip, onChange, onAddCard),
            true
        )
    )
}


/**
 * Rows come from list, and each is drawn by UpsellLazyItemContent, which receives onChange.
 * onAddCard is used only by the optional entry below, which is added after the rows so that it
 * appears last.
 */
fun ScreenContentBuilder(
    list: List<Any?>,
    payment: PaymentMethod,
    configuration: ConfigResponse,
    onChange: (Any?) -> Unit,
    onAddCard: (Any?) -> Unit
): LazyListScope.() -> Unit = {
    items(
        count = list.size,
        contentType = ItemContentLambda(4, list),
        itemContent = ComposableLambda(
            -632812321,
            UpsellLazyItemContent(list, configuration, list, onChange),
            true
        )
    )

    // Extra "add card" entry only for online payment with card tokenization enabled
    if (payment.isOnline && configuration.modules?.cardTokenization == true && payment.showAddCard) {
        // All three conditions must hold. A null modules object makes the comparison with true
        // fail, so the entry is skipped. Because it is added as a single item, it is not counted
        // in list.size.
        item(content = ComposableLambda(-287557353, ComposeCardLambda(configuration, onAddCard, payment, 1), true))
    }
}

/**
 * The three sheet states and the scope are captured when the handler is built, so every later call
 * passes those same instances along with the chosen country.
 */
fun CountrySelectedHandler(
    state: MutableState<*>,
    scope: CoroutineScope,
    firstSheet: SheetState,
    secondSheet: SheetState,
    thirdSheet: SheetState
): (Country) -> Unit = { country ->
    onCountrySelected(state, scope, firstSheet, secondSheet, thirdSheet, country)
}

/**
 * The parameters keep their order when passed on, and the tapped product is added as the last
 * argument.
 */
fun CustomiserProductHandler(
    context: Context,
    viewModel: CustomiserViewModel,
    state: MutableState<*>,
    firstCallback: (Any?) -> Unit,
    secondCallback: (Any?) -> Unit
): (Product) -> Unit = { product ->
    onCustomiserProductSelected(context, viewModel, state, firstCallback, secondCallback, product)
}

/**
 * Each tapped order is passed on together with the home view model, context, state, scope and the
 * one sheet.
 */
fun OrderSelectedHandler(
    viewModel: HomeViewModel,
    context: Context,
    state: MutableState<*>,
    scope: CoroutineScope,
    sheet: SheetState
): (Order) -> Unit = { order ->
    onOrderSelected(viewModel, context, state, scope, sheet, order)
}

/**
 * Receives an index, not an item, so the handler must resolve it against its own data.
 */
fun HomeIndexHandler(
    viewState: HomeViewState,
    scope: CoroutineScope,
    state: MutableState<*>,
    viewModel: HomeViewModel,
    sheet: SheetState
): (Int) -> Unit = { index ->
    onHomeIndexSelected(viewState, scope, state, viewModel, sheet, index)
}

/**
 * A string value tapped on the home screen is passed on together with both captured sheets.
 */
fun HomeValueHandler(
    scope: CoroutineScope,
    viewModel: HomeViewModel,
    state: MutableState<*>,
    firstSheet: SheetState,
    secondSheet: SheetState
): (String) -> Unit = { value ->
    onHomeValueSelected(scope, viewModel, state, firstSheet, secondSheet, value)
}

/**
 * The menu version passes no MutableState, only the view model, context, scope and two sheets.
 */
fun MenuProductHandler(
    viewModel: MenuViewModel,
    context: Context,
    scope: CoroutineScope,
    firstSheet: SheetState,
    secondSheet: SheetState
): (Product) -> Unit = { product ->
    onMenuProductSelected(viewModel, context, scope, firstSheet, secondSheet, product)
}

/**
 * It matches MenuProductHandler except that scope comes before context and a favorite view model
 * is used.
 */
fun FavoriteProductHandler(
    viewModel: FavoriteViewModel,
    scope: CoroutineScope,
    context: Context,
    firstSheet: SheetState,
    secondSheet: SheetState
): (Product) -> Unit = { product ->
    onFavoriteProductSelected(viewModel, scope, context, firstSheet, secondSheet, product)
}

/**
 * onDone is passed through unchanged so the handler can run it after processing the selected
 * upgrade.
 */
fun UpgradeSelectedHandler(
    viewModel: FavoriteViewModel,
    onDone: () -> Unit,
    scope: CoroutineScope,
    firstSheet: SheetState,
    secondSheet: SheetState
): (UpGrade) -> Unit = { grade ->
    onUpgradeSelected(viewModel, onDone, scope, firstSheet, secondSheet, grade)
}

/**
 * The loyalty string callback mirrors HomeValueHandler but uses the loyalty view model.
 */
fun LoyaltyValueHandler(
    scope: CoroutineScope,
    viewModel: LoyaltyViewModel,
    state: MutableState<*>,
    firstSheet: SheetState,
    secondSheet: SheetState
): (String) -> Unit = { value ->
    onLoyaltyValueSelected(scope, viewModel, state, firstSheet, secondSheet, value)
}

/**
 * The loyalty state holder is passed first, followed by scope, state, view model, sheet and the
 * tapped index.
 */
fun LoyaltyIndexHandler(
    stateHolder: LoyaltyStateHolder,
    scope: CoroutineScope,
    state: MutableState<*>,
    viewModel: LoyaltyViewModel,
    sheet: SheetState
): (Int) -> Unit = { index ->
    onLoyaltyIndexSelected(stateHolder, scope, state, viewModel, sheet, index)
}

/**
 * A string value tapped on the orders screen goes through with context and a single sheet.
 */
fun OrderValueHandler(
    viewModel: OrdersViewModel,
    scope: CoroutineScope,
    context: Context,
    state: MutableState<*>,
    sheet: SheetState
): (String) -> Unit = { value ->
    onOrderValueSelected(viewModel, scope, context, state, sheet, value)
}
