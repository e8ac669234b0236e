/*
 * Shows the user's favorite products and orders and routes each add or customise action through
 * three bottom sheets: customiser, upgrade upsell and start-order. Taps either call the view model
 * directly or store a pending favorite product or order and expand the start-order sheet. Starting
 * an order calls getMenu, and the IsMenuFetched event then resumes with whichever pending
 * selection is set. openCustomiser hands a copied product to the view model and then expands the
 * upsell or customiser sheet. One-shot view model events drive the dialogs, navigation and
 * Firebase list-view analytics.
 */
package com.welmeLor.presentation.screen.profile.favorite

import app.analytics.AnalyticsHelper as CartAnalytics
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.toColorInt
import androidx.hilt.navigation.compose.hiltViewModel
import ui.sheet.SheetState
import com.welmeLor.data.model.menu.findOffer
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.copiedProduct
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.product.favoriteToProduct
import com.welmeLor.data.model.menu.product.hasUpgrades
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.presentation.screen.customiser.upgrade.OpenUpgradeUpsellSheet
import com.welmeLor.presentation.screen.home.StartOrderSheet
import com.welmeLor.presentation.screen.menu.MenuViewModel
import com.welmeLor.presentation.screen.menu.OpenCustomiserSheet
import com.welmeLor.util.FlavorUtils
import com.google.firebase.analytics.FirebaseAnalytics
import dialogs.confirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.rememberSheetState
import localization.StringResources.getString as string

/**
 * All screen state is held in remember blocks, so the pending selections and dialog messages last
 * across recompositions but are not saved across a configuration change.
 */
@Composable
fun FavoriteScreen(
    viewModel: FavoriteViewModel = hiltViewModel(),
    onNavigationBackAction: () -> Unit,
    onMenuNavigation: () -> Unit,
) {
    val context = LocalContext.current
    val modelState by viewModel.uiState.collectAsState()

    // Holds the text of the confirm dialog, and an empty string means no dialog. It is also used
    // for the order-removed notice, not only for errors.
    val hasError = remember {
        mutableStateOf("")
    }

    val scope = rememberCoroutineScope()
    val customiserSheetState = rememberSheetState()
    val upSellSheetState = rememberSheetState()
    val startNewOrderSheetState = rememberSheetState()

    // selectedFavoriteProduct and selectedOrder form one pending selection. Every place that sets
    // one of them clears the other, because the IsMenuFetched branch checks the order first.
    var selectedFavoriteProduct by remember {
        mutableStateOf<FavoriteProduct?>(null)
    }
    var selectedOrder by remember {
        mutableStateOf<Order?>(null)
    }
    // Keeps both the missing-products message and the order to add once the user confirms. A null
    // or empty message hides the dialog.
    val hasMissingProducts = remember {
        mutableStateOf(MenuViewModel.MenuViewEvent.MissingProducts(null, null))
    }
    // Collection is keyed on the uiEvent flow instance and runs in the effect's scope, so it is
    // cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is FavoriteViewModel.ProfileFavoriteViewEvent.IsAddedToCart -> {
                        // collapse suspends, so it is launched separately. The selection reset and
                        // the navigation run without waiting for the sheet to close.
                        scope.launch {
                            customiserSheetState.collapse()
                        }
                        selectedFavoriteProduct = null
                        selectedOrder = null
                        onMenuNavigation()
                    }

                    is FavoriteViewModel.ProfileFavoriteViewEvent.Error -> {
                        // A null message becomes an empty string, which the check below treats as
                        // no error, so no dialog appears.
                        hasError.value = event.message.orEmpty()
                    }

                    is FavoriteViewModel.ProfileFavoriteViewEvent.IsMenuFetched -> {
                        // Copied into a local val so the delegated var can be smart-cast. A
                        // pending order takes precedence over a pending favorite product.
                        val order = selectedOrder
                        if (order != null) {
                            viewModel.checkOrderToAdd(
                                order,
                                string(
                                    context,
                                    "missing_products"
                                ), context
                            )
                        } else {
                            // If favoriteToProduct returns null for the fetched menu, nothing
                            // opens and the pending favorite stays set.
                            selectedFavoriteProduct?.let { favoriteProduct ->
                                favoriteProduct.favoriteToProduct(event.menu)
                                    ?.let { product ->
                                        openCustomiser(
                                            viewModel,
                                            scope,
                                            upSellSheetState,
                                            customiserSheetState,
                                            product,
                                            favoriteProduct
                                        )
                                    }
                            }
                        }
                    }

                    is FavoriteViewModel.ProfileFavoriteViewEvent.MissingProducts -> {
                        // Stored as the menu screen's MissingProducts type so that continueFlow
                        // can read the message and the order from one value.
                        hasMissingProducts.value = MenuViewModel.MenuViewEvent.MissingProducts(
                            message = event.message.orEmpty(),
                            event.order
                        )
                    }

                    is FavoriteViewModel.ProfileFavoriteViewEvent.IsOrderRemovedToFavorites -> {
                        // Reuses the error dialog to show a success notice.
                        hasError.value =
                            string(context, "message_order_removed_from_favourites")
                    }

                    is FavoriteViewModel.ProfileFavoriteViewEvent.OnFavoriteProductsFetch -> {
                        // Only runs when the ecommerce analytics flavor flag is on. Each favorite
                        // becomes one item Bundle whose index is its list position, so three
                        // favorites give indexes 0, 1 and 2.
                        scope.launch {
                            if (FlavorUtils.enableEcommerceFireBaseAnalytics) {
                                val itemsArray = ArrayList<Bundle>()
                                event.products.forEachIndexed { index: Int, orderProduct: FavoriteProduct ->
                                    itemsArray.add(
                                        Bundle().apply {
                                            // A missing spec_id or name is sent as an empty
                                            // string, a missing price as 0.0, and quantity is
                                            // always 1.
                                            putString("item_id", orderProduct.spec_id?.toString().orEmpty())
                                            putString("item_name", orderProduct.friendly_name.orEmpty())
                                            putString("item_brand", CartAnalytics.getBrandName())
                                            putDouble("price", orderProduct.price?.toDouble() ?: 0.0)
                                            putLong("quantity", 1)
                                            putLong("index", index.toLong())
                                        }
                                    )
                                }

                                val bundle = Bundle()
                                bundle.putString("item_list_id", "List_Favorite")
                                bundle.putString("item_list_name", string(context, "title_favorites"))
                                bundle.putParcelableArray("items", itemsArray.toTypedArray())
                                // Logs Firebase's view_item_list event, with the item bundles
                                // passed as a Parcelable array under "items".
                                FirebaseAnalytics.getInstance(context).logEvent("view_item_list", bundle)
                            }
                        }
                    }
                }
            }
        }
    }
    // The dismiss callback does nothing, so the message stays set until OK clears it.
    if (hasError.value != "") {
        confirmDialog(
            message = hasError.value,
            okTitle = string(context, "title_ok"),
            color = viewModel.appColor,
            ok = {
                hasError.value = ""
            },
            dismiss = {
            },
        )
    }
    // OK and dismiss both call continueFlow, so closing the dialog either way still adds the
    // stored order and resets the state.
    hasMissingProducts.value.message?.let {
        if (it.isNotEmpty()) {
            // The color comes from the config style string via toColorInt, which throws on an
            // unparseable string. A missing style falls back to black.
            confirmDialog(
                message = it,
                okTitle = string(context, "title_ok"),
                color = viewModel.config.styles?.color?.let { color ->
                    Color(color.toColorInt())
                } ?: Color.Black,
                dismiss = {
                    continueFlow(hasMissingProducts, viewModel, context)
                },
                ok = {
                    continueFlow(hasMissingProducts, viewModel, context)
                },
            )
        }
    }

    // Starting an order collapses the sheet and fetches the menu. The pending favorite or order is
    // picked up by the IsMenuFetched branch once that event arrives.
    StartOrderSheet(startNewOrderSheetState, onMenuNavigation = {
        scope.launch {
            startNewOrderSheetState.collapse()
        }
        viewModel.getMenu()
    }, onNavigationBackAction = {
        scope.launch {
            startNewOrderSheetState.collapse()
        }
    })
    // Shows modelState.product, which openCustomiser sets through updateProduct before it expands
    // this sheet.
    OpenCustomiserSheet(
        state = customiserSheetState,
        product = modelState.product,
        onNavigationBackAction = {
            scope.launch {
                customiserSheetState.collapse()
            }
        },
        onRefreshFavorites = {
            viewModel.getProductFavorites()
        },
        onAddToCart = { prod ->
            if (!viewModel.menuController.isDeliveryOrder) {
                // Outside delivery, a product that already has a calculatedItem goes to
                // updateProduct. Otherwise it is calculated through calculateProduct with true as
                // its first argument.
                val calculatedItem = prod.calculatedItem
                if (calculatedItem != null) {
                    viewModel.updateProduct(calculatedItem, prod)
                } else {
                    viewModel.calculateProduct(true, prod, context)
                }
            } else {
                // Keep the product until an order has been started
                viewModel.menuController.selectedProduct = prod
                // Both steps run in one coroutine, so the customiser finishes collapsing before
                // the start-order sheet expands.
                scope.launch {
                    customiserSheetState.collapse()
                    startNewOrderSheetState.expand()
                }
            }
        },
    ) {
        // The trailing lambda passes the product to updateProduct with an empty completion
        // callback.
        viewModel.updateProduct(it) {}
    }
    OpenUpgradeUpsellSheet(
        state = upSellSheetState,
        product = modelState.product,
        appColor = viewModel.appColor,
        menuController = viewModel.menuController,
        onUpgradeSelected = { upgrade ->
            if (!viewModel.menuController.isDeliveryOrder) {
                // The offer is stored in both branches. Delivery asks for an order to be started
                // instead of going to the menu.
                viewModel.menuController.guidedOffer = upgrade.findOffer(viewModel.menuController.menu)
                onMenuNavigation()
            } else {
                viewModel.menuController.guidedOffer = upgrade.findOffer(viewModel.menuController.menu)
                scope.launch {
                    customiserSheetState.collapse()
                    startNewOrderSheetState.expand()
                }
            }
        },
    ) {
        // Declining the upsell swaps back to the customiser. The collapse completes before the
        // expand, so the two sheets are never opening together.
        scope.launch {
            upSellSheetState.collapse()
            customiserSheetState.expand()
        }
    }

    // Most actions are wired to the view model here. The add and selection callbacks carry the
    // branching between delivery and non-delivery orders.
    FavoriteScreenUI(
        modifier = Modifier,
        appColor = viewModel.appColor,
        viewState = modelState,
        configResponse = viewModel.config,
        menuController = viewModel.menuController,
        onNavigationBackAction = onNavigationBackAction,
        onFavoriteProductAction = {
            viewModel.getProductFavorites()
        },
        onFavoriteOrderAction = {
            viewModel.getFavoritesOrders()
        },
        onAddCardAction = { id ->
            if (!viewModel.menuController.isDeliveryOrder) {
                // The favorite order is looked up by id in userController's orders. An unknown id,
                // or no orders loaded, does nothing outside delivery.
                viewModel.userController.orders.value?.orders
                    ?.firstOrNull { it.id == id }
                    ?.let { order ->
                        viewModel.checkOrderToAdd(
                            order,
                            string(
                                context,
                                "missing_products"
                            ), context
                        )
                    }
            } else {
                // In delivery, the order is remembered and the start-order sheet opens. The order
                // is checked only after the menu is fetched. The sheet expands even when no order
                // with this id is found.
                viewModel.userController.orders.value?.orders
                    ?.firstOrNull { it.id == id }
                    ?.let { order ->
                        selectedFavoriteProduct = null
                        selectedOrder = order
                    }
                scope.launch {
                    startNewOrderSheetState.expand()
                }
            }
        },
        onRemoveFavoriteAction = {
            viewModel.removeFavorite(it)
        },
        onProductSelection = { product, favoriteProduct ->
            if (product == null) {
                // A null product means the favorite could not be resolved yet. The favorite is
                // kept, and the start-order sheet is opened so that favoriteToProduct can resolve
                // it against the fetched menu.
                selectedOrder = null
                selectedFavoriteProduct = favoriteProduct
                scope.launch {
                    startNewOrderSheetState.expand()
                }
            } else {
                selectedOrder = null
                selectedFavoriteProduct = null
                // Selecting a product that is not customizable does nothing here; only onAddToCart
                // calculates such products.
                if (product.customizable == true) {
                    openCustomiser(
                        viewModel,
                        scope,
                        upSellSheetState,
                        customiserSheetState,
                        product,
                        favoriteProduct
                    )
                }
            }
        },
        onAddToCart = { product, favoriteProduct ->
            if (product == null) {
                // Same as the unresolved case of onProductSelection: the favorite is kept and an
                // order is started first.
                selectedOrder = null
                selectedFavoriteProduct = favoriteProduct
                scope.launch {
                    startNewOrderSheetState.expand()
                }
            } else {
                selectedFavoriteProduct = null
                selectedOrder = null
                if (!viewModel.menuController.isDeliveryOrder) {
                    // Outside delivery, non-customizable products are calculated and added
                    // straight away. In delivery, every product goes through openCustomiser.
                    if (product.customizable != true) {
                        viewModel.calculateProduct(true, product, context)
                    } else {
                        openCustomiser(
                            viewModel,
                            scope,
                            upSellSheetState,
                            customiserSheetState,
                            product,
                            favoriteProduct
                        )
                    }
                } else {
                    openCustomiser(
                        viewModel,
                        scope,
                        upSellSheetState,
                        customiserSheetState,
                        product,
                        favoriteProduct
                    )
                }
            }
        },
    )
}

/**
 * Adds the stored order to the cart when there is one, then resets to MissingProducts(null, null),
 * which hides the dialog. The order is read before the reset because the reset drops it.
 */
private fun continueFlow(
    hasMissingProducts: MutableState<MenuViewModel.MenuViewEvent.MissingProducts>,
    model: FavoriteViewModel,
    context: Context
) {
    hasMissingProducts.value.order?.let { order ->
        model.addOrderToCart(order, context)
    }
    hasMissingProducts.value = MenuViewModel.MenuViewEvent.MissingProducts(null, null)
}

/**
 * Works on the result of copiedProduct rather than the product passed in, and attaches the
 * favorite to that copy. The upgrade check still uses the original product against the current
 * menu. Sheet expansion is placed in the callback passed to updateProduct, so it follows the view
 * model taking the product.
 */
private fun openCustomiser(
    model: FavoriteViewModel,
    scope: CoroutineScope,
    upSellSheetState: SheetState,
    customiserSheetState: SheetState,
    product: Product,
    favoriteProduct: FavoriteProduct
) {
    val clonedProduct = product.copiedProduct()

    clonedProduct.favoriteProduct = favoriteProduct

    model.updateProduct(clonedProduct) {
        // The upsell sheet is only shown outside delivery, and only when the original product has
        // upgrades in the current menu. Otherwise the customiser opens directly.
        val hasUpsell = !model.menuController.isDeliveryOrder
                && product.hasUpgrades(model.menuController.menu)
        // For a non-delivery order whose product has upgrades in the menu, the upsell sheet opens
        // first. Declining it later opens the customiser through the upsell sheet's trailing
        // lambda.
        if (hasUpsell) {
            scope.launch {
                upSellSheetState.expand()
            }
        } else {
            scope.launch {
                customiserSheetState.expand()
            }
        }
    }
}
