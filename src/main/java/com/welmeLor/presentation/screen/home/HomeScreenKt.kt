/*
 * Builds the home screen. HomeScreen reads the view model's state and shows the auth,
 * rooted-device, force-update, error and missing-products dialogs, and it hosts four bottom sheets
 * that open from callbacks passed into HomeWrapper. Each sheet is driven by an AppSheetState that
 * is shown and hidden inside coroutines from one remembered scope. Each dialog is driven by a
 * remembered MutableState flag or string, which the callbacks and the UI event effect set and
 * clear. Contact and orders load through initData, and screen width picks the tablet or phone
 * layout for the same HomeWrapper data.
 */
package com.welmeLor.presentation.screen.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.R
import com.welmeLor.data.model.objects.contest.Gift
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.presentation.screen.authScreen.PrepareAuthScreens
import com.welmeLor.presentation.screen.home._wrapper.HomeWrapper
import com.welmeLor.presentation.screen.home.tablet.HomeLandscapeScreenUI
import com.welmeLor.presentation.screen.menu.MenuViewModel
import com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemScreen
import com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemSuccessScreenUI
import com.welmeLor.presentation.screen.profile.reservations.make.MakeReservationScreen
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.presentation.screen.sheet.base.BottomSheetDefaults
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetScreen
import com.welmeLor.util.FlavorUtils
import dialogs.confirmDialog
import util.findActivity
import localization.StringResources
import kotlinx.coroutines.launch
import ui.sheet.SheetState as AppSheetState
import state.rememberSheetState as rememberAppSheetState
import ui.AppColors
import state.HomeViewState

/**
 * Rebuilds the snapshot list from the state on every call, so it always mirrors the latest orders
 * response; a null response or null orders list leaves the list empty.
 */
private fun prepareRecentlyOrders(viewState: HomeViewState, recentlyOrders: SnapshotStateList<Order>) {
    recentlyOrders.clear()
    viewState.ordersResponse?.orders?.forEach {
        recentlyOrders.add(it)
    }
}

/**
 * Bottom sheet that hosts the start-order flow; of the four sheets in this file, it is the only
 * one that passes the dialog sheet behaviors from BottomSheetDefaults.
 */
@Composable
fun StartOrderSheet(state: AppSheetState, onMenuNavigation: () -> Unit, onNavigationBackAction: () -> Unit, ) {
    BaseBottomSheet(
        state = state,
        modifier = Modifier,
        isDraggable = true,
        backgroundColor = AppColors.current.sheetBackground,
        dialogBehaviors = BottomSheetDefaults.dialogSheetBehaviors(),
        content = {
            StartOrderSheetScreen(state = state, onMenuNavigation = onMenuNavigation, onNavigationBackAction = onNavigationBackAction)
        },
    )
}

/**
 * When gift is null, the sheet still exists but its content is empty; HomeScreen always passes a
 * non-null gift, which starts as a blank Gift().
 */
@Composable
private fun RedeemSheet(state: AppSheetState, gift: Gift?, onSuccessRedeemGift: (String) -> Unit, onCancelRedeemAction: () -> Unit, ) {
    BaseBottomSheet(
        state = state,
        modifier = Modifier,
        isDraggable = true,
        backgroundColor = AppColors.current.sheetBackground,
        content = {
            gift?.let { _ ->
                RedeemScreen(state = state, gift = gift, onSuccessRedeemGift = onSuccessRedeemGift, onCancelRedeemAction = onCancelRedeemAction)
            }
        },
    )
}

/**
 * Wraps the redeem-success UI, passing the message and both callbacks straight through.
 */
@Composable
private fun RedeemSuccessSheet(state: AppSheetState, appColor: Color, message: String, onCancelAction: () -> Unit, onAcceptAction: () -> Unit, ) {
    BaseBottomSheet(
        state = state,
        modifier = Modifier,
        isDraggable = true,
        backgroundColor = AppColors.current.sheetBackground,
        content = {
            RedeemSuccessScreenUI(
                state = state,
                appColor = appColor,
                message = message,
                onCancelAction = onCancelAction,
                onAcceptAction = onAcceptAction
            )
        },
    )
}

/**
 * The store defaults to null, and HomeScreen opens this sheet without one, so the reservation
 * screen receives no preselected store.
 */
@Composable
private fun MakeReservationSheet(state: AppSheetState, store: Store? = null, onSuccess: () -> Unit, onCancelAction: () -> Unit, ) {
    BaseBottomSheet(
        state = state,
        modifier = Modifier,
        isDraggable = true,
        backgroundColor = AppColors.current.sheetBackground,
        content = {
            MakeReservationScreen(
                state = state,
                selectedStore = store,
                onSuccess = onSuccess,
                onCancelAction = onCancelAction
            )
        },
    )
}

/**
 * Composes everything on the home screen, and its order matters: the dialog flags and sheet states
 * must be created before the sheets and HomeWrapper callbacks that read or write them.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = hiltViewModel(),
    onChangeLanguage: (String) -> Unit,
    onMenuNavigation: () -> Unit,
    onSeeAllGiftsAction: (Boolean) -> Unit,
) {
    // Detect if we should use tablet layout
    val configuration = LocalConfiguration.current
    // Widths above 600 dp get the tablet layout; exactly 600 dp still uses the phone layout.
    val isTablet = configuration.screenWidthDp > 600

    var showLogin by remember { mutableStateOf(false) }
    var showRegister by remember { mutableStateOf(false) }

    // Handlers
    val handleRefresh = { initData(viewModel) }
    // Refresh, next and back all do the same thing: reload contact and orders once the auth flow
    // reports progress.
    val handleNext = { initData(viewModel) }
    val handleBack = { initData(viewModel) }
    val handleHasOtp = viewModel.config.hasOtp
    val handleDismissError = {
        showLogin = false
        showRegister = false
    }
    PrepareAuthScreens(
        showLogin,
        showRegister,
        handleRefresh,
        handleNext,
        handleBack,
        handleHasOtp,
        handleDismissError,
    )
    // A sign-in made elsewhere (the Profile tab's sheet) hands the user on to userController: home,
    // which loaded signed out, then loads that user's contact and orders, as after its own sign-in.
    var loadedSignedOut by rememberSaveable { mutableStateOf(false) }
    // The flag is saved across configuration changes, and it is cleared before initData runs. This
    // means a single sign-in triggers one reload, not one per recomposition, and only once the
    // user object is present.
    if (!viewModel.isLoggedIn()) loadedSignedOut = true
    else if (loadedSignedOut && viewModel.userController.user.value != null) {
        loadedSignedOut = false
        initData(viewModel)
    }

    val context = LocalContext.current

    val showRootedDialog = remember { mutableStateOf(false) }
    val showUpdateDialog = remember { mutableStateOf(false) }
    // Because this starts as a blank Gift, the redeem sheet never receives null from this screen.
    var selectedGift: Gift by remember { mutableStateOf(Gift()) }

    /***** BottomSheet setup *****/
    val redeemSheetState = rememberAppSheetState()
    val redeemSuccessState = rememberAppSheetState()
    val startOrderSheetState = rememberAppSheetState()
    val makeReservationSheetState = rememberAppSheetState()

    // Filled by the redeem success callback before the success sheet is shown, so that sheet
    // displays the server's message.
    var redeemMessage by remember { mutableStateOf("") }

    /***** Root *****/
    if (showRootedDialog.value) {
        // The ok action closes every activity in the task through finishAffinity. Dismiss does
        // nothing, so the flag stays true and the dialog remains until ok is pressed.
        val message = StringResources.getString(context, "msg_rooted_device")
        confirmDialog(
            message = message,
            okTitle = StringResources.getString(context, "title_close"),
            color = viewModel.appColor,
            ok = {
                showRootedDialog.value = false
                context.findActivity()?.finishAffinity()
            },
            dismiss = {},
        )
    }
    /***** Force update *****/
    if (showUpdateDialog.value) {
        val installedVersion = context.getString(R.string.app_version)
        val templateKey = "warning_force_update_template"
        // getIdentifier returns 0 when no string with that name exists. In that case the message
        // falls back to the raw key text, not a formatted warning.
        val templateResId = context.resources.getIdentifier(templateKey, "string", context.packageName)
        val message = if (templateResId != 0) {
            context.getString(templateResId, installedVersion)
        } else {
            templateKey
        }
        // Dismiss is empty, so only the update button clears the flag and closes the dialog.
        confirmDialog(
            message = message,
            okTitle = StringResources.getString(context, "update"),
            color = viewModel.appColor,
            ok = {
                // Open the app's page in the store this build ships through
                if (FlavorUtils.usesHuawei) {
                    try {
                        // If no app handles the store scheme, ActivityNotFoundException switches
                        // to a web address instead; the fallback call itself is not wrapped in a
                        // try.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + context.packageName)))
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C")))
                    }
                } else {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
                    }
                }
                showUpdateDialog.value = false
            },
            dismiss = {},
        )
    }
    // This is called straight from the composable body, not from an effect, so the root check
    // repeats on every recomposition of HomeScreen.
    HomeScreen_checkRootAndNotify(
        model = viewModel,
        context = context,
        showRootedDialog = showRootedDialog
    )

    // This also runs on every recomposition. When the controller calls back, the helper decides
    // from the stored new version whether to show the dialog or discard the version.
    viewModel.deviceController.checkVersion(
        function = {
            HomeScreen_showForceUpdateDialog(model = viewModel, context = context, showDialog = showUpdateDialog)
        },
        continueFunc = {},
    )

    // Reading value here subscribes HomeScreen to the flow, so each new state recomposes the
    // screen and refills the recent orders.
    val uiState = viewModel.uiState.collectAsState().value

    val scope = rememberCoroutineScope()

    // Error message dialog
    val hasErrorState = remember { mutableStateOf("") }
    // Delegating through hasErrorState lets the event effect and this dialog share one string; a
    // blank string means no dialog.
    var hasError by hasErrorState

    if (hasError.isNotBlank()) {
        confirmDialog(
            message = hasError,
            okTitle = StringResources.getString(context, "title_ok"),
            color = viewModel.config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Black,
            ok = { hasError = "" },
            dismiss = { hasError = "" },
        )
    }

    val selectedOrderState = remember { mutableStateOf<Order?>(null) }
    var selectedOrder by selectedOrderState
    // A MissingProducts with null message and order is the idle value; the dialog below shows only
    // while the message is non-empty.
    val hasMissingProducts = remember { mutableStateOf(MenuViewModel.MenuViewEvent.MissingProducts(null, null)) }

    // Error Dialog for Missing Products
    if (!hasMissingProducts.value.message.isNullOrEmpty())
        // Ok and dismiss run the same continuation, so closing the dialog either way still moves
        // the order on. The remembered lambdas keep the viewModel, context and onMenuNavigation
        // from the first composition.
        confirmDialog(
            message = hasMissingProducts.value.message.orEmpty(),
            okTitle = StringResources.getString(context, "title_ok"),
            color = viewModel.config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Black,
            ok = remember {
                {
                    HomeScreen_continueFlow(
                        missingProductsEvent = hasMissingProducts,
                        model = viewModel,
                        context = context,
                        onMenuNavigation = onMenuNavigation
                    )
                }
            },
            dismiss = remember {
                {
                    HomeScreen_continueFlow(
                        missingProductsEvent = hasMissingProducts,
                        model = viewModel,
                        context = context,
                        onMenuNavigation = onMenuNavigation
                    )
                }
            },
        )

    // Flag for languages
    uiState.multipleLanguages = viewModel.getLanguages(LocalContext.current).size > 1
    // Only the first state's banner count seeds this value; later states do not recompute it, so
    // it changes only when code holding this MutableState writes it, such as the event effect.
    val hasBanners = remember { mutableStateOf((uiState.banners?.size ?: 0) > 0) }
    // The single blank Order is removed right away, because prepareRecentlyOrders clears the list
    // before adding.
    val recentlyOrders = remember { mutableStateListOf(Order()) }
    prepareRecentlyOrders(
        viewState = uiState,
        recentlyOrders = recentlyOrders
    )

    // Collects one-off UI events from the view model
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            // HomeUiEventEffect returns a function that is run in this coroutine. The effect is
            // keyed on viewModel.uiEvent, so it restarts only if that object changes.
            HomeUiEventEffect(viewModel, hasErrorState, hasBanners, selectedOrderState, onMenuNavigation, hasMissingProducts, recentlyOrders, context)(this)
        }
    }

    /***** Sheets Section *****/
    /***** Redeem *****/
    RedeemSheet(
        state = redeemSheetState,
        gift = selectedGift,
        onSuccessRedeemGift = {
            scope.launch {
                // The message is set before the success sheet appears, and the sheets switch in
                // order: hide, then show. getRewards is outside the launch, so the rewards reload
                // starts without waiting for the sheets.
                redeemMessage = it
                redeemSheetState.hide()
                redeemSuccessState.show()
            }
            viewModel.getRewards()
        },
        onCancelRedeemAction = {
            scope.launch { redeemSheetState.hide() }
        },
    )

    /***** SuccessRedeem *****/
    RedeemSuccessSheet(
        state = redeemSuccessState,
        appColor = viewModel.appColor,
        message = redeemMessage,
        onCancelAction = {},
        onAcceptAction = {},
    )

    /***** Make Reservation *****/
    MakeReservationSheet(
        state = makeReservationSheetState,
        onSuccess = {
            scope.launch { makeReservationSheetState.hide() }
        },
        onCancelAction = {
            scope.launch { makeReservationSheetState.hide() }
        },
    )


    // Main Screen Data and content
    val homeScreenData = HomeWrapper(
        Modifier,
        uiState,
        viewModel.config,
        viewModel.uiEvent,
        viewModel.userController,
        viewModel.menuController,
        viewModel.isLoggedIn(),
        { showLogin = true },
        { showRegister = true },
        onChangeLanguage,
        viewModel.storedSelectedLanguage ?: "",
        { order ->
            // Toggles the order as favorite
            order.isSelected = !order.isSelected
            // isSelected flips first, even when id is null and no request is sent. A present
            // favoriteId means the order is already a favorite and gets removed; otherwise it is
            // added under the "orders" type.
            val id = order.id
            if (id != null) {
                val favoriteId = order.favoriteId
                if (favoriteId != null) {
                    viewModel.removeFavorite(favoriteId)
                } else {
                    viewModel.addFavorite(AddOrderFavoriteRequest("orders", id))
                }
            }
        },
        {
            // A non-empty cart sends the order through checkOrderToAdd, which can lead to the
            // missing-products dialog. An empty cart remembers the order and opens the start-order
            // sheet, whose menu callback then calls getMenu instead of navigating.
            if (!viewModel.menuController.isCartEmpty()) {
                viewModel.checkOrderToAdd(it, StringResources.getString(context, "missing_products"), context)
            } else {
                selectedOrder = it
                scope.launch { startOrderSheetState.show() }
            }
        },
        {
            // Clearing selectedOrder marks a fresh order, so the start-order sheet's menu callback
            // navigates to the menu.
            selectedOrder = null
            scope.launch { startOrderSheetState.show() }
        },
        {
            scope.launch { makeReservationSheetState.show() }
        },
        { giftId ->
            val gift = uiState.rewardsResponse?.gifts?.firstOrNull { it.id == giftId }
            // If no gift matches the id, selectedGift keeps its previous value and the sheet still
            // opens with it. The photo falls back from a blank or null fileUrl to the config
            // default, then to an empty string.
            if (gift != null) {
                selectedGift = selectedGift.copy(
                    gift.id,
                    gift.title,
                    gift.description,
                    gift.lp,
                    gift.quantity,
                    gift.fileUrl?.takeIf { it.isNotBlank() } ?: viewModel.config.defaultPhoto ?: "",
                )
            }
            scope.launch { redeemSheetState.show() }
        },
        onSeeAllGiftsAction,
        viewModel.config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Black,
        viewModel.darkLogo,
        uiState.isLoading,
        recentlyOrders,
    )

    // Both layouts receive the same HomeWrapper data, so every callback above behaves the same on
    // tablet and phone.
    if (isTablet)
        HomeLandscapeScreenUI(homeScreenData)
    else
        HomeScreenUI(homeScreenData)

    // Start order
    StartOrderSheet(
        state = startOrderSheetState,
        onMenuNavigation = {
            scope.launch { startOrderSheetState.hide() }
            if (selectedOrder == null) onMenuNavigation()
            else viewModel.getMenu()
        },
        onNavigationBackAction = {
            scope.launch { startOrderSheetState.hide() }
        },
    )
}

/**
 * forced is computed from the stored new version, with null treated as 0. Only values above 16
 * show the dialog; anything else calls removeVersion.
 */
private fun HomeScreen_showForceUpdateDialog(model: HomeViewModel, context: Context, showDialog: MutableState<Boolean>, forced: Boolean = ((model.getNewVersion() ?: 0L) > 16L)) {
    if (forced) {
        val activity = context.findActivity()
        // A missing or finishing activity gets no dialog, so the flag is never set for a screen
        // that is closing.
        val isDestroyed = activity == null || activity.isFinishing
        if (!isDestroyed) {
            showDialog.value = true
        }
    } else {
        model.removeVersion()
    }
}

/**
 * Sets the dialog flag only for a rooted device with a live activity, and returns the raw root
 * result whether or not the dialog was requested.
 */
private fun HomeScreen_checkRootAndNotify(model: HomeViewModel, context: Context, showRootedDialog: MutableState<Boolean>): Boolean {
    val isDeviceRooted = model.deviceController.isRooted(context)
    if (isDeviceRooted) {
        val foregroundActivity = context.findActivity()
        val activityIsAlive = foregroundActivity != null && !foregroundActivity.isFinishing
        if (activityIsAlive) {
            showRootedDialog.value = true
        }
    }
    return isDeviceRooted
}

private fun HomeScreen_continueFlow(
    missingProductsEvent: MutableState<MenuViewModel.MenuViewEvent.MissingProducts>,
    model: HomeViewModel,
    context: Context,
    onMenuNavigation: () -> Unit,
) {
    // An order with at least one item is kept, and onMenuNavigation is not called. A null order or
    // one with no items yields null and calls onMenuNavigation instead.
    val order = missingProductsEvent.value.order.takeIf { it?.items?.isNotEmpty() == true } ?: null.also { onMenuNavigation() }
    order?.let { model.addOrderToCart(it, context) }
    // Resetting to the idle event hides the missing-products dialog after either button.
    missingProductsEvent.value = MenuViewModel.MenuViewEvent.MissingProducts(null, null)
}

/**
 * Both loads are started together with no ordering between them; this is used after auth steps and
 * after a sign-in made elsewhere.
 */
private fun initData(viewModel: HomeViewModel) {
    viewModel.getContact()
    viewModel.getOrders()
}
