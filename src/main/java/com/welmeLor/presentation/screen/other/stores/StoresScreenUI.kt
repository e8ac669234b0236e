/*
 * Shows a stores screen that switches between two modes: a map with a horizontal row of store
 * cards, and the detail view of one chosen store. The store list is read from viewState, and a
 * null state or response is treated as an empty list throughout. In map mode, the row's scroll
 * state is shared with the map. The first visible card becomes the selected index, which goes to
 * the map and is reported through onScrollItem. Picking a card remembers that store and switches
 * to detail mode, and the header's back action returns to the map, unless the screen was already
 * on the map or there is exactly one store. A loading overlay is laid over everything while the
 * state reports loading.
 */
package com.welmeLor.presentation.screen.other.stores

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.presentation.screen.base.BaseHeader
import com.welmeLor.presentation.screen.other.stores.detail.StoreDetailsScreenUI
import localization.StringResources.getString as localizedString
import loading.LoadingOverlay as LoadingView
import app.checkout.ui.AddressMapViewModel
import app.stores.StoresViewState
import ui.AppColors.loaderBackground
import theme.AppTheme

@Composable
fun StoresScreenUI(
    modifier: Modifier = Modifier,
    appColor: Color,
    viewState: StoresViewState?,
    mapsController: AddressMapViewModel,
    showMaps: Boolean,
    onScrollItem: (index: Int, store: Store) -> Unit,
    onAddressAction: (store: Store) -> Unit,
    onCallAction: (number: String) -> Unit,
    onNavigationBackAction: () -> Unit,
) {
// Needed only to look up the localized header title.
val context = LocalContext.current
    // Null whenever viewState, its response or the list is missing; every later use falls back to
    // zero items or skips the work.
    val stores = viewState?.storesResponse?.stores
    // The index handed to the map as its selection; it starts at 0 and is driven only by the
    // scroll effect below.
    val selectedStore = remember { mutableIntStateOf(0) }
    // Seeded once from showMaps because remember has no key, so a later change to the showMaps
    // argument does not switch modes.
    var showStoresWithMaps by remember { mutableStateOf(showMaps) }
    // Remembered without a key; if stores arrive later, the first store is taken once they do.
    var selectedStoreForDetails by remember { mutableStateOf(stores?.firstOrNull()) }
    // Re-runs whenever a different stores list arrives, but fills the detail target only while it
    // is still null, so a store the user already picked is kept.
    LaunchedEffect(stores) {
        if (selectedStoreForDetails == null) {
            selectedStoreForDetails = stores?.firstOrNull()
        }
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.screenBackground, RectangleShape)
    ) {
        // The loader is placed after the content in this layout, so it draws on top of it.
        val (loader, content) = createRefs()
        val lazyRowState = rememberLazyListState()
        // index of the first visible store card in the row
        val selectedItem by remember { derivedStateOf { lazyRowState.firstVisibleItemIndex } }

        Column(
            modifier = modifier
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxSize()
                .background(color = AppTheme.colors.screenBackground, RectangleShape)
        ) {
            //header view
            BaseHeader(
                text = localizedString(context, "other_tab_title_stores"),
                color = appColor,
                showIndicator = false,
                onNavigationUpAction = {
                    if (showStoresWithMaps || (stores?.size ?: 0) == 1) {
                        onNavigationBackAction()
                    } else {
                        showStoresWithMaps = true
                    }
                }
            )

            //stores map or store detail view
            if (showStoresWithMaps) {
                ConstraintLayout(Modifier) {
                    val (map, list) = createRefs()
                    // The map's selection follows the first visible card.
                    LaunchedEffect(selectedItem, stores) {
                        selectedStore.intValue = selectedItem
                        stores?.getOrNull(selectedItem)?.let { onScrollItem(selectedItem, it) }
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .constrainAs(map) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                    ) {
                        // The map also gets lazyRowState, and it reads the index through intValue,
                        // so it recomposes when the selection changes.
                        mapsController.StoresMap(appColor, stores, selectedStore.intValue, lazyRowState)
                    }

                    //store list view
                    LazyRow(
                        modifier = Modifier.constrainAs(list) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        state = lazyRowState,
                        contentPadding = PaddingValues(horizontal = AppTheme.dimens.paddingMedium),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The count is 0 when stores is null, so the get below is only reached for
                        // indexes inside the list.
                        items(stores?.size ?: 0) { index ->
                            val store = stores?.get(index)
                            Card(
                                modifier = modifier
                                    .fillParentMaxWidth()
                                    .padding(AppTheme.dimens.paddingSmall),
                                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
                                elevation = CardDefaults.cardElevation(defaultElevation = AppTheme.dimens.paddingSmall),
                            ) {
                                Box(modifier = Modifier.padding(AppTheme.dimens.paddingSmall)) {
                                    // The trailing lambda runs when a store is chosen from the
                                    // card: it records that store and leaves map mode.
                                    StoreCard(store, appColor, true, false, onAddressAction, onCallAction) { selected ->
                                        selectedStoreForDetails = selected
                                        showStoresWithMaps = false
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // If no store has been chosen or loaded, nothing is shown below the header in this
                // mode.
                selectedStoreForDetails?.let { activeStore ->
                    LaunchedEffect(activeStore) { onScrollItem(stores?.indexOf(activeStore) ?: 0, activeStore) }
                    OpenStoreDetail(
                        store = selectedStoreForDetails!!,
                        color = appColor,
                        mapsController = mapsController,
                        onCallAction = onCallAction,
                        onAddressAction = onAddressAction
                    )
                }
            }
        }

        //loader view
        LoadingView(
            modifier
                .constrainAs(loader) {
                    // Linked to all four parent edges, so the overlay covers the whole screen. It
                    // is shown only when viewState is non-null and isLoading is true.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(loaderBackground, RectangleShape),
            viewState != null && viewState.isLoading,
            appColor
        )
    }
}

@Composable
fun OpenStoreDetail(
    store: Store,
    color: Color,
    mapsController: AddressMapViewModel,
    onCallAction: (number: String) -> Unit,
    onAddressAction: (store: Store) -> Unit,
) {
    // Forwards the arguments by position, and StoreDetailsScreenUI takes the address callback
    // before the call callback, the reverse of this function's parameter order.
    StoreDetailsScreenUI(Modifier, color, store, mapsController, onAddressAction, onCallAction)
}

@Preview
@Composable
private fun StoresLightPreview() {
    // With a null viewState there are no stores and no loader, so this preview renders the header
    // over the map mode with an empty card row.
    AppTheme(false) {
        StoresScreenUI(
            appColor = Color.Red,
            viewState = null,
            mapsController = AddressMapViewModel(),
            showMaps = true,
            onScrollItem = { _, _ -> },
            onAddressAction = {},
            onCallAction = {},
            onNavigationBackAction = {},
        )
    }
}

@Preview
@Composable
private fun StoresDarkPreview() {
    // Same as the light preview, except that AppTheme is given true.
    AppTheme(true) {
        StoresScreenUI(
            appColor = Color.Red,
            viewState = null,
            mapsController = AddressMapViewModel(),
            showMaps = true,
            onScrollItem = { _, _ -> },
            onAddressAction = {},
            onCallAction = {},
            onNavigationBackAction = {},
        )
    }
}
