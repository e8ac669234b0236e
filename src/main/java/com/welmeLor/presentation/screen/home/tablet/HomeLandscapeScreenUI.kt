/*
 * Builds the tablet landscape home screen in Compose as a ConstraintLayout split at a vertical
 * guideline, with a banner on the left, a scrollable content column on the right, and a loading
 * overlay laid over both. The top-level composable reads config, user controller, view state,
 * orders and action callbacks from one HomeWrapper and hands slices of them to private helpers.
 * The content column holds a header with a language icon, the logo and an order or reservation
 * button. Below these it shows recent orders, a greeting with an empty-history card, or sign-in
 * and sign-up buttons, followed by optional gift items. Each bottom sheet is driven by a
 * remembered SheetState that is shown or hidden from coroutines launched in a remembered scope,
 * because show and hide are called from inside launch.
 */
package com.welmeLor.presentation.screen.home.tablet

import com.welmeLor.R
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import ui.sheet.SheetState
import androidx.compose.material3.Text
import state.rememberSheetState as rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.presentation.screen.home.GiftItems
import com.welmeLor.presentation.screen.home._wrapper.HomeWrapper
import com.welmeLor.presentation.screen.home.banner.HomeBanner
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.presentation.screen.sheet.recently.RecentlyOrderScreen
import com.welmeLor.util.LanguageUtils
import buttons.AppButton
import app.ui.compose.ComposeComponents.UrlImage as NetworkImage
import app.ui.compose.ComposeComponents.IconResource as ResourceImage
import loading.LoadingOverlay as LoadingView
import localization.StringResources
import theme.AppTypography
import ui.AppColors.defaultIcon as EmptyIconTint
import ui.AppColors.subtle as LightSurface
import theme.AppTheme
import state.HomeViewState
import kotlinx.coroutines.launch

/**
 * The two flags computed first decide the order button's label, visibility and click action.
 * Everything else is chosen from HomeWrapper fields at composition time.
 */
@Composable
fun HomeLandscapeScreenUI(homeWrapper: HomeWrapper) {
    val context = LocalContext.current
    // True only when config is non-null, hasOtp is true, the user is logged out, guests are
    // disabled and reservations are unsupported. The `== true` check fails on a null config, and
    // && short-circuits, so the later config reads run only when config is non-null.
    val hideOrderButton = homeWrapper.config?.hasOtp == true && !homeWrapper.userController.isLoggedIn() &&
        !homeWrapper.config.isGuestEnabled && !homeWrapper.config.supportsReservations
    // Same conditions as hideOrderButton except that reservations must be supported, so at most
    // one of the two flags can be true. Example: hasOtp true, logged out, guest off and
    // reservations on gives this flag true and hideOrderButton false.
    val orderButtonCouldMakeReservation = homeWrapper.config?.hasOtp == true && !homeWrapper.userController.isLoggedIn() &&
        !homeWrapper.config.isGuestEnabled && homeWrapper.config.supportsReservations

    ConstraintLayout(
        modifier = homeWrapper.modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(AppTheme.colors.screenBackground)
    ) {
        // The loader reference is composed last in this layout, so it draws on top of both halves.
        val (loader, banner, content) = createRefs()
        // Splits the screen into the banner half and the content half
        val guideline = createGuidelineFromStart(0.5f)

        // Fills the area from the parent start to the 50% guideline at full height.
        Column(
            modifier = Modifier.constrainAs(banner) {
                start.linkTo(parent.start)
                end.linkTo(guideline)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        ) {
            HomeBanner(
                Modifier.fillMaxHeight(),
                homeWrapper.viewState,
                homeWrapper.logoUrl,
                homeWrapper.isLogin,
                homeWrapper.userController,
                homeWrapper.menuController,
                homeWrapper.storedSelectedLanguage,
                homeWrapper.onChangeLanguage
            )
        }

        // fillToConstraints gives the column a bounded height, which verticalScroll needs in order
        // to scroll the content half on its own.
        Column(
            modifier = Modifier
                .constrainAs(content) {
                    start.linkTo(guideline)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HomeHeader(
                modifier = Modifier.padding(end = AppTheme.dimens.spacingMedium, top = AppTheme.dimens.spacingMedium),
                viewState = homeWrapper.viewState,
                logoUrl = homeWrapper.logoUrl,
                storedSelectedLanguage = homeWrapper.storedSelectedLanguage,
                onChangeLanguage = homeWrapper.onChangeLanguage
            )
            // The logo box is 26% of the column width with width/height 1.25. For example, a 400dp
            // column gives a 104dp by 83.2dp box, and the top padding is taken inside that box.
            NetworkImage(
                modifier = Modifier
                    .fillMaxWidth(0.26f)
                    .aspectRatio(1.25f)
                    .padding(top = AppTheme.dimens.spacingXXLarge),
                imageUrl = homeWrapper.logoUrl,
                contentScale = ContentScale.Fit
            )
            // When hidden, alpha 0 keeps the button's space and its click target. The click
            // handler below therefore also checks hideOrderButton, so a tap does nothing.
            AppButton(
                Modifier
                    .alpha(if (hideOrderButton) 0f else 1f)
                    .fillMaxWidth(0.6f)
                    .padding(top = AppTheme.dimens.spacingXXLarge)
                    .padding(horizontal = AppTheme.dimens.spacingMedium),
                StringResources.getString(
                    context,
                    if (orderButtonCouldMakeReservation) "reservation_title" else "title_button_order"
                ),
                homeWrapper.appColor
            ) {
                // The reservation case is checked first. Otherwise an order is started only if the
                // button is not hidden.
                if (orderButtonCouldMakeReservation) {
                    homeWrapper.onMakeReservationAction()
                } else if (!hideOrderButton) {
                    homeWrapper.onStartOrderAction()
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Nothing is drawn in this column while homeWrapper.isLoading is true. The overlay
                // further down reads viewState.isLoading instead.
                if (!homeWrapper.isLoading) {
                    // RecentOrders returns Unit, which is non-null, so the elvis branch runs only
                    // when takeIf yields null, that is when the order list is empty. The greeting
                    // falls back to an empty name when there is no user value.
                    if (homeWrapper.userController.isLoggedIn() && !homeWrapper.viewState.isGuest) {
                        homeWrapper.orders.takeIf { it.isNotEmpty() }?.let {
                            RecentOrders(
                                orders = it,
                                appColor = homeWrapper.appColor,
                                onFavoriteAction = homeWrapper.onFavoriteAction,
                                onAddToBasketAction = homeWrapper.onAddToBasketAction
                            )
                        } ?: LoggedInNoOrders(
                            modifier = Modifier.padding(top = AppTheme.dimens.spacingMedium),
                            name = homeWrapper.userController.user.value?.f_name.orEmpty()
                        )
                    } else {
                        // Shown to users who are logged out or who are in guest mode.
                        AuthButtons(
                            context = context,
                            color = homeWrapper.appColor,
                            onSignInAction = homeWrapper.onSignInAction,
                            onSignUpAction = homeWrapper.onSignUpAction
                        )
                    }
                }
            }

            // Requires config, modules and the shouldShowLoyaltyAtHome flag to be non-null and
            // true.
            if (homeWrapper.config?.modules?.shouldShowLoyaltyAtHome == true) {
                GiftItems(
                    homeWrapper.viewState,
                    homeWrapper.config,
                    homeWrapper.userController.user.value,
                    homeWrapper.appColor,
                    homeWrapper.onRedeemAction,
                    homeWrapper.onSeeAllGiftsAction
                )
            }
        }

        // Linked to all four parent edges with fillToConstraints, so it spans the whole screen. It
        // receives true while the view state is loading or while the user is a guest.
        LoadingView(
            Modifier
                .background(LightSurface)
                .constrainAs(loader) {
                    linkTo(parent.start, parent.top, parent.end, parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            homeWrapper.viewState.isLoading || homeWrapper.viewState.isGuest,
            homeWrapper.appColor
        )
    }
}

/**
 * The language icon is composed only when viewState.isLoggedIn is exactly true, so null counts as
 * false. The language sheet is composed in every case and stays closed until its state is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeHeader(
    modifier: Modifier,
    viewState: HomeViewState,
    logoUrl: String?,
    storedSelectedLanguage: String,
    onChangeLanguage: (String) -> Unit
) {
    val dimens = AppTheme.dimens
    val scope = rememberCoroutineScope()
    // The same remembered state is shared by the icon click that opens the sheet and the selection
    // callback that closes it.
    val languageState = rememberModalBottomSheetState()

    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (language) = createRefs()
        if (viewState.isLoggedIn == true) {
            // The icon is looked up from the stored language code in upper case.
            Image(
                painter = painterResource(LanguageUtils.getLanguageIcon(storedSelectedLanguage.uppercase())),
                contentDescription = "",
                modifier = Modifier
                    .height(dimens.spacingLarge)
                    .width(dimens.spacingLarge)
                    .constrainAs(language) {
                        top.linkTo(parent.top, dimens.spacingLarge)
                        end.linkTo(parent.end)
                    }
                    .clickable {
                        // show is called inside launch on the remembered scope, because the click
                        // lambda cannot call it directly.
                        scope.launch { languageState.show() }
                    }
            )
        }
    }

    // Within one coroutine, hide() is awaited before onChangeLanguage runs, so the new language is
    // applied after the sheet has been asked to close.
    LanguageSheet(languageState) {
        scope.launch {
            languageState.hide()
            onChangeLanguage(it)
        }
    }
}

/**
 * Passes the same state down to HomeLandscapeLanguageSheet, so the inner content works with the
 * sheet that holds it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LanguageSheet(
    state: SheetState,
    onChangeLanguage: (String) -> Unit
) {
    BaseBottomSheet(state, Modifier, true, backgroundColor = AppTheme.colors.sheetBackground) {
        HomeLandscapeLanguageSheet(
            state = state, onChangeLanguage = onChangeLanguage
        )
    }
}

/**
 * The sign-in button uses the app colour at 40% alpha as its fill and the full app colour for its
 * text. The sign-up button uses the light surface with the same text colour, and a localized
 * description sits between the two.
 */
@Composable
private fun AuthButtons(
    context: Context,
    color: Color,
    onSignInAction: () -> Unit,
    onSignUpAction: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(top = AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppButton(
            Modifier.fillMaxWidth(),
            StringResources.getString(context, "title_login_signin_title"),
            color.copy(alpha = 0.4f),
            textColor = color
        ) {
            onSignInAction()
        }
        Text(
            text = StringResources.getString(context, "title_login_desc"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.spacingXLarge),
            color = AppTheme.colors.textPrimary,
            fontSize = AppTheme.dimens.descriptionTextSize,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displaySmall
        )
        AppButton(
            Modifier.fillMaxWidth(),
            StringResources.getString(context, "title_login_signup_button"),
            LightSurface,
            textColor = color
        ) {
            onSignUpAction()
        }
    }
}

/**
 * The inline list shows at most 7 orders that have a non-null id. The "see all" sheet receives the
 * full, unfiltered list. Example: 10 orders, 2 with null ids, leaves 8 after filtering and shows 7
 * inline, while the sheet gets all 10.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecentOrders(
    orders: List<Order>,
    appColor: Color,
    onFavoriteAction: (Order) -> Unit,
    onAddToBasketAction: (Order) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Remembered per composition of this function and used only by the "see all" link and the
    // sheet below.
    val sheetState = rememberModalBottomSheetState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.spacingXLarge)
    ) {
        Text(
            text = StringResources.getString(LocalContext.current, "title_order_history"),
            modifier = Modifier.padding(
                top = AppTheme.dimens.spacingLarge,
                start = AppTheme.dimens.spacingMedium,
                bottom = AppTheme.dimens.spacingMedium
            ),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleSmall
        )
        // The count includes orders with a null id. A list with exactly one order shows no "see
        // all" link.
        if (orders.size > 1) {
            Text(
                text = StringResources.getString(LocalContext.current, "see_all_category"),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        scope.launch { sheetState.show() }
                    }
                    .padding(top = AppTheme.dimens.spacingLarge, end = AppTheme.dimens.spacingMedium),
                color = appColor,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = AppTheme.dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium)
    ) {
        // Filtering happens before take(7), so null-id orders do not use up the seven inline
        // slots.
        orders
            .filter { it.id != null }
            .take(7)
            .forEach { order ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(122.dp),
                    shape = RoundedCornerShape(AppTheme.dimens.spacingXLarge),
                    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
                    elevation = CardDefaults.cardElevation(defaultElevation = AppTheme.dimens.spacingSmall)
                ) {
                    HomeLandscapeRecentOrderCard(order, onFavoriteAction, appColor, onAddToBasketAction)
                }
            }
    }

    // Always composed, and opened only through the "see all" link.
    AllRecentlyOrdersSheet(
        state = sheetState,
        orders = orders,
        onFavoriteAction = onFavoriteAction,
        onAddToBasketAction = onAddToBasketAction
    )
}

/**
 * Hosts RecentlyOrderScreen in a BaseBottomSheet with the sheet background and passes the same
 * state down, so the screen can act on the sheet that holds it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AllRecentlyOrdersSheet(
    state: SheetState,
    orders: List<Order>,
    onFavoriteAction: (Order) -> Unit,
    onAddToBasketAction: (Order) -> Unit
) {
    BaseBottomSheet(state, Modifier, true, backgroundColor = AppTheme.colors.sheetBackground) {
        RecentlyOrderScreen(
            state = state,
            orders = orders,
            onFavoriteAction = onFavoriteAction,
            onAddToBasketAction = onAddToBasketAction
        )
    }
}

/**
 * The greeting is the localized hello text, a space and the name. With an empty name the text ends
 * in that space. The caller's modifier is applied to the cart icon, not to the greeting.
 */
@Composable
private fun LoggedInNoOrders(modifier: Modifier, name: String) {
    Text(
        text = StringResources.getString(LocalContext.current, "message_hello") + " " + name,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.spacingXLarge),
        color = AppTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleSmall
    )
    // The background comes after the padding, so the rounded card sits inside the top and bottom
    // padding instead of under it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = AppTheme.dimens.spacingMedium, bottom = AppTheme.dimens.spacingXLarge)
            .background(
                AppTheme.colors.cardBackground,
                RoundedCornerShape(AppTheme.dimens.spacingLarge)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The cart icon is tinted with the default icon colour and has an empty content
        // description.
        ResourceImage(
            modifier
                .height(AppTheme.dimens.spacingXLarge)
                .width(AppTheme.dimens.iconWidth),
            R.drawable.ic_cart,
            "",
            EmptyIconTint
        )
        Text(
            text = StringResources.getString(LocalContext.current, "history_empty_title"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.spacingSmall, bottom = AppTheme.dimens.spacingMedium),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTypography.titleSmall
        )
    }
}

@Composable
private fun HomeLightPreview() {
    AppTheme(false) {
    }
}
