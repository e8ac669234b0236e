/*
 * Renders the favorites screen: a header with back navigation, a two-tab switcher, and either a
 * list of favorite orders or a list of favorite products, with a loading overlay stacked on top. A
 * local boolean decides which list is shown, and it flips when a tab is picked. The same pick also
 * fires the product or order callback so the caller can refresh FavoriteViewState. Both lists read
 * from viewState, treat a null wrapper as an empty list, and show the empty-state picture only
 * once loading has finished with nothing to show. Row actions leave through callbacks that carry
 * ids as strings, and OrderCard draws each order row.
 */
package com.welmeLor.presentation.screen.profile.favorite

import com.welmeLor.R
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import theme.AppColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.screen.base.BaseHeader
import components.EmptyState
import buttons.AppButton
import controls.TabSwitcher
import app.ui.compose.ComposeComponents.IconResource as ResourceIcon
import loading.LoadingOverlay
import app.menu.state.CartState
import theme.AccentColor
import theme.DarkColor
import theme.LightColor
import theme.OverlayColor
import theme.SecondaryTextColor
import products.ProductItems.renderFavoriteProduct
import localization.StringResources.getString
import theme.AppTheme
import theme.scaledSp
import favorites.FavoriteViewState

/**
 * The only state this function holds is the tab selection. Everything it shows comes from
 * viewState, configResponse and menuController, and every user action leaves through one of the
 * callbacks. The caller must refresh viewState after a tab callback fires, because this function
 * only switches which list it reads.
 */
@Composable
fun FavoriteScreenUI(
    modifier: Modifier = Modifier,
    appColor: Color,
    viewState: FavoriteViewState,
    configResponse: ConfigResponse,
    menuController: CartState,
    onNavigationBackAction: () -> Unit,
    onFavoriteProductAction: () -> Unit,
    onFavoriteOrderAction: () -> Unit,
    onAddCardAction: (String) -> Unit,
    onRemoveFavoriteAction: (String) -> Unit,
    onProductSelection: (Product?, FavoriteProduct) -> Unit,
    onAddToCart: (Product?, FavoriteProduct) -> Unit
) {

        // true while the orders tab is selected
        val (isMoved, setMove) = remember { mutableStateOf(false) }
        // Read once per composition and handed to getString and to OrderCard, which uses it for
        // string lookups and for formatting the order total.
        val context = LocalContext.current
        // Captured here so OrderCard can take the scheme as a parameter. It is the same object as
        // AppTheme.colors, so the two dark-mode checks inside OrderCard agree.
        val colors = AppTheme.colors

            // The content and the overlay are both pinned to all four parent edges, so they share
            // one area. The overlay is declared second and is therefore drawn above the lists.
            ConstraintLayout(modifier = modifier.background(AppTheme.colors.screenBackground)) {
                val (loader, content) = createRefs()
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .constrainAs(content) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                ) {
                    // Header
                    BaseHeader(
                        text = getString(context, "title_favorites"),
                        color = appColor,
                        onNavigationUpAction = { onNavigationBackAction() }
                    )

                    // Filter tabs
                    TabSwitcher(
                        firstTitle = getString(context, "title_products"),
                        secondTitle = getString(context, "title_orders"),
                        backgroundColor = appColor,
                        onSelect = { position ->
                            when (position) {
                                // position is a Boolean, and true means the second tab (orders).
                                // The flag is set before the callback, so the next recomposition
                                // already reads the orders branch, even before the caller's load
                                // has produced data.
                                true -> {
                                    setMove(true)
                                    onFavoriteOrderAction()
                                }
                                else -> {
                                    setMove(false)
                                    onFavoriteProductAction()
                                }
                            }
                        }
                    )

                    // Content
                    if (isMoved) {
                        // A null orders wrapper is treated like an empty list, so the branch below
                        // never has to handle null.
                        val orders = viewState.orders?.orders ?: emptyList()
                        // Both conditions are needed. Example: with isLoading true and orders
                        // null, the list is empty but the condition is false, so an empty
                        // LazyColumn is composed and the overlay covers it. Once isLoading turns
                        // false with still no orders, the no-favorites picture appears.
                        if (false == viewState.isLoading && orders.isEmpty()) {
                            EmptyState(R.drawable.ic_no_favorites, getString(context, "favorite_empty_title"))
                        } else {
                            // The orders list gets paddingM on every side plus paddingS of
                            // vertical content padding, so the first and last cards do not touch
                            // the list edges.
                            LazyColumn(
                                modifier = Modifier
                                    .padding(AppTheme.dimens.paddingM),
                                contentPadding = PaddingValues(vertical = AppTheme.dimens.paddingS)
                            ) {
                                // Keys must be unique within this list. An order with a null id is
                                // keyed by its position, as on the home screen.
                                itemsIndexed(
                                    items = orders,
                                    key = { index, order -> order.id ?: "index-$index" }
                                ) { _, order ->
                                    OrderCard(
                                        order = order,
                                        colors = colors,
                                        context = context,
                                        configResponse = configResponse,
                                        onRemoveFavoriteAction = onRemoveFavoriteAction,
                                        appColor = appColor,
                                        onAddCardAction = onAddCardAction
                                    )
                                }
                            }
                        }
                    } else {
                        // Same null-to-empty fallback as the orders branch, read from the products
                        // wrapper.
                        val products = viewState.products?.products ?: emptyList()
                        // Same rule as for orders: the picture appears only after loading is done
                        // and the list is empty.
                        if (false == viewState.isLoading && products.isEmpty()) {
                            EmptyState(R.drawable.ic_no_favorites, getString(context, "favorite_empty_title"))
                        } else {
                            // Unlike the orders list, this list adds only a top padding of
                            // paddingXL and no side padding.
                            LazyColumn(
                                modifier = Modifier
                                    .padding(top = AppTheme.dimens.paddingXL)
                            ) {
                                // Each row forwards three actions. btnCb sends the row's f_id as a
                                // string, or "-1" when it is missing, to onRemoveFavoriteAction.
                                // cb sends the Product that renderFavoriteProduct hands back,
                                // together with the favorite entry, to onProductSelection.
                                // delBtnCb sends the same pair to onAddToCart. menuController.menu
                                // is passed through to the row unchanged.
                                items(
                                    items = products,
                                    key = { it.f_id ?: -1 }
                                ) { product ->
                                    renderFavoriteProduct(
                                        prod = product,
                                        app = configResponse,
                                        menu = menuController.menu,
                                        btnCb = { onRemoveFavoriteAction(product.f_id?.toString() ?: "-1") },
                                        cb = { onProductSelection(it, product) },
                                        delBtnCb = { onAddToCart(it, product) }
                                    )
                                }
                            }
                        }
                    }
                }

                // Loading overlay
                LoadingOverlay(
                    modifier = modifier
                        .background(OverlayColor)
                        .constrainAs(loader) {
                            // Stretched over the whole layout like the content column. Whether
                            // anything is visible is left to LoadingOverlay, which receives
                            // viewState.isLoading.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    isLoading = viewState.isLoading,
                    color = appColor,
                )
            }



}
@Composable
private fun FavoriteDarkPreview(){
    AppTheme(useDarkTheme = true){
        FavoriteScreenUI(
            appColor = AppTheme.colors.accent,
            viewState = TODO(),
            configResponse = TODO(),
            menuController = TODO(),
            onNavigationBackAction = TODO(),
            onFavoriteProductAction = TODO(),
            onFavoriteOrderAction = TODO(),
            onAddCardAction = TODO(),
            onRemoveFavoriteAction = TODO(),
            onProductSelection = TODO(),
            onAddToCart = TODO()
        )

    }
}

@Composable
private fun FavoriteLightPreview(){
    AppTheme(useDarkTheme = false){
        FavoriteScreenUI(
            appColor = AppTheme.colors.accent,
            viewState = TODO(),
            configResponse = TODO(),
            menuController = TODO(),
            onNavigationBackAction = TODO(),
            onFavoriteProductAction = TODO(),
            onFavoriteOrderAction = TODO(),
            onAddCardAction = TODO(),
            onRemoveFavoriteAction = TODO(),
            onProductSelection = TODO(),
            onAddToCart = TODO()
        )

    }
}

/**
 * Draws one favorite order in four parts. The first row shows the delivery or pickup icon with its
 * label and the stamp. An optional header line follows. Next comes a row split between payment
 * method and total. The last row holds the favorite toggle and the add-to-cart button. The card
 * reads only the order and the config, and reports taps through its two callbacks.
 */
@Composable
private fun OrderCard(
    order: Order,
    colors: AppColorScheme,
    context: Context,
    configResponse: ConfigResponse,
    onRemoveFavoriteAction: (String) -> Unit,
    appColor: Color,
    onAddCardAction: (String) -> Unit
) {
    // wrapContentHeight lets the card grow or shrink with the optional orderHeader line.
    // fillMaxWidth with paddingS leaves a gap between cards and on both sides.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(AppTheme.dimens.paddingS),
        shape = RoundedCornerShape(AppTheme.dimens.paddingL),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = AppTheme.dimens.paddingS)
    ) {
        Column(
            modifier = Modifier
                .padding(AppTheme.dimens.paddingS)
                .fillMaxSize()
        ) {
            Row(
                modifier = Modifier
                    .padding(AppTheme.dimens.paddingM)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.paddingS)
            ) {
                // The background follows the passed scheme: LightColor in light mode and DarkColor
                // in dark mode. The tint goes the other way so the glyph stands out: LightColor in
                // dark mode and AccentColor in light mode. isDelivery() picks both this drawable
                // and the label text beside it.
                ResourceIcon(
                    Modifier
                        .size(35.dp)
                        .background(
                            if (!colors.isDark) LightColor else DarkColor,
                            RoundedCornerShape(AppTheme.dimens.radiusS)
                        )
                        .padding(AppTheme.dimens.paddingS),
                    if (order.isDelivery()) R.drawable.ic_delivery else R.drawable.ic_pickup,
                    "",
                    if (AppTheme.colors.isDark) LightColor else AccentColor
                )

                Column(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = when (order.isDelivery()) {
                            true -> getString(context, "title_serve_delivery")
                            else -> getString(context, "title_serve_pickup")
                        },
                        modifier = Modifier,
                        color = SecondaryTextColor,
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.body
                    )

                    // A null stamp is shown as an empty string, so the Text stays in place instead
                    // of being dropped.
                    Text(
                        text = order.stamp ?: "",
                        color = SecondaryTextColor,
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.title
                    )
                }
            }

            // Composed only when orderHeader is non-null, which is why the card height wraps its
            // content.
            order.orderHeader?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.paddingS),
                    color = AppTheme.colors.text,
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.body
                )
            }

            Row(
                modifier = Modifier
                    .padding(AppTheme.dimens.paddingM)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.paddingS)
            ) {
                // Both columns take weight 1f, so payment and total each get half of the row width
                // left after the paddingS spacing. The right column aligns its content to the end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = getString(context, "payment_mobile"),
                        modifier = Modifier.padding(AppTheme.dimens.paddingS),
                        color = AppTheme.colors.text,
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.body
                    )

                    // isCard() chooses between the card and cash icons. The method is shown only
                    // as an icon, with no text label.
                    ResourceIcon(
                        Modifier.padding(start = AppTheme.dimens.paddingS),
                        if (order.isCard()) R.drawable.ic_card else R.drawable.ic_cash,
                        "",
                        SecondaryTextColor
                    )
                }

                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = getString(context, "total_cost_mobile"),
                        modifier = Modifier.padding(AppTheme.dimens.paddingS),
                        color = AppTheme.colors.text,
                        textAlign = TextAlign.End,
                        style = AppTheme.typography.body
                    )

                    // The order does the formatting. The config supplies whether the symbol goes
                    // before the amount, whether it is shown at all, and which symbol to use.
                    Text(
                        text = order.getTotalWithSymbol(
                            context,
                            configResponse.isCurrencyBefore(),
                            configResponse.currencyVisible,
                            configResponse.exchangeSymbol
                        ),
                        modifier = Modifier.padding(AppTheme.dimens.paddingS),
                        color = AppTheme.colors.text,
                        textAlign = TextAlign.End,
                        style = AppTheme.typography.body
                    )
                }
            }

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The modifier order matters. clickable comes first, so the tap area includes the
                // padding. The background is drawn inside the padding. size fixes the icon box to
                // controlHeight, which matches the height of the button beside it, and the
                // paddingL top padding equals the button's top padding so the two line up.
                ResourceIcon(
                    Modifier
                        .clickable {
                            // Sends the order's favoriteId, or "-1" when it has none. The icon
                            // shows the unselected drawable in that same null case.
                            onRemoveFavoriteAction(order.favoriteId ?: "-1")
                        }
                        .padding(start = AppTheme.dimens.paddingS, top = AppTheme.dimens.paddingL)
                        .background(
                            AppTheme.colors.favoriteTint.copy(alpha = 0.1f),
                            RoundedCornerShape(AppTheme.dimens.radiusL)
                        )
                        .size(AppTheme.dimens.controlHeight),
                    if (order.favoriteId == null) R.drawable.ic_favorite_unselected else R.drawable.ic_favorite_selected,
                    "",
                    AppTheme.colors.favoriteTint
                )

                // fillMaxWidth takes whatever width the favorite icon leaves in the row. A tap
                // passes the order id to onAddCardAction.
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.paddingS,
                            top = AppTheme.dimens.paddingL,
                            end = AppTheme.dimens.paddingS
                        ),
                    text = getString(context, "add_to_cart"),
                    backgroundColor = appColor,
                    contentColor = AccentColor,
                    textStyle = AppTheme.textStyles.button.copy(fontSize = scaledSp(14)),
                    height = AppTheme.dimens.controlHeight,
                    onClick = {
                        onAddCardAction(order.id ?: "")
                    }
                )
            }
        }
    }
}
