/*
 * Bundles the home screen's inputs into one immutable holder with no logic of its own. It holds
 * the data to show, the controllers and optional event stream to work with, and lambdas that pass
 * user actions, such as a redeemed amount or a chosen language code, back to whoever built it.
 */
package com.welmeLor.presentation.screen.home._wrapper

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.menu.state.CartState
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.responses.config.ConfigResponse
import kotlinx.coroutines.flow.SharedFlow
import com.welmeLor.presentation.screen.home.HomeViewModel
import state.HomeViewState
import ui.AppColors
import user.UserController

/**
 * The no-argument constructor passes its values by position, so any reorder or insertion among
 * these parameters must be mirrored there. It also leaves config and viewEvent null and uses "en"
 * as the language.
 */
class HomeWrapper(
    val modifier: Modifier = Modifier,
    val viewState: HomeViewState,
    val config: ConfigResponse?,
    val viewEvent: SharedFlow<HomeViewModel.HomeViewEvent>? = null,

    val userController: UserController,

    val menuController: CartState,
    val isLogin: Boolean,
    val onSignInAction: () -> Unit,
    val onSignUpAction: () -> Unit,
    val onChangeLanguage: (String) -> Unit,
    val storedSelectedLanguage: String,
    val onFavoriteAction: (Order) -> Unit,
    val onAddToBasketAction: (Order) -> Unit,
    val onStartOrderAction: () -> Unit,
    val onMakeReservationAction: () -> Unit,
    val onRedeemAction: (Int) -> Unit,
    val onSeeAllGiftsAction: (Boolean) -> Unit,
    val appColor: Color,
    val logoUrl: String,



    val isLoading: Boolean = false,
    val orders: SnapshotStateList<Order>
) {
    // Placeholder instance whose actions do nothing.
    constructor() : this(
        Modifier,
        HomeViewState(),
        null,
        null,
        UserController(),
        CartState(),
        false,
        {},
        {},
        {},
        "en",
        {},
        {},
        {},
        {},
        {},
        {},
        AppColors.defaultAppColor,
        "",
        false,
        SnapshotStateList()
    )
}
