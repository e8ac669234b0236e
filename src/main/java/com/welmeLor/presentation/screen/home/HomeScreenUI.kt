/*
 * Builds the home screen from a HomeWrapper, which supplies the config, the user controller, the
 * view state, the orders and the action callbacks. HomeScreenUI first chooses between a
 * full-screen loader and the scrolling content. The content stacks the banner, the order or
 * reservation button, then recent orders, an empty-history greeting or the sign-in and sign-up
 * buttons, and last the loyalty section when the config turns it on. RecentOrders remembers one
 * sheet state: its see-all link opens it and AllRecentlyOrdersSheet renders from it, so both must
 * get the same instance. Other taps go straight to the callbacks passed in.
 */
package com.welmeLor.presentation.screen.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import buttons.PrimaryButton
import com.welmeLor.R
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.screen.home._wrapper.HomeWrapper
import com.welmeLor.presentation.screen.home.banner.HomeBanner
import com.welmeLor.presentation.screen.home.orders.RecentOrderUI
import com.welmeLor.presentation.screen.profile.loyalty.gifts.GiftItems
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.presentation.screen.sheet.recently.RecentlyOrderScreen
import app.ui.compose.ComposeComponents
import kotlinx.coroutines.launch
import loading.LoadingOverlay as LoadingView
import ui.AppColors
import theme.AppTypography
import components.VerticalSpacer
import ui.sheet.SheetState as AppSheetState
import state.rememberSheetState as rememberAppBottomSheetState
import localization.StringResources
import theme.AppTheme
import state.HomeViewState

/**
 * Entry composable for the home tab; it reads everything from homeWrapper and sends every user
 * action back through the wrapper's callbacks.
 */
@Composable
fun HomeScreenUI(
    homeWrapper: HomeWrapper,
) {

    // Taken once here and passed to each StringResources lookup and to AuthButtons, which has no
    // composition context of its own.
    val context = LocalContext.current

    // Login is required and neither guest ordering nor reservations are possible: the order button is hidden
    val hideOrderButton = homeWrapper.config?.hasOtp == true && !homeWrapper.userController.isLoggedIn() &&
        !homeWrapper.config.isGuestEnabled && !homeWrapper.config.supportsReservations
    // Uses the same first three conditions as hideOrderButton but needs reservations to be
    // supported, so the two flags are never both true. Because config?.hasOtp == true is checked
    // first, config is non-null when its other fields are read. Example: hasOtp true, logged out,
    // guest disabled, reservations on gives isReservation true and hideOrderButton false, so the
    // button shows the reservation title.
    val isReservation = homeWrapper.config?.hasOtp == true && !homeWrapper.userController.isLoggedIn() &&
        !homeWrapper.config.isGuestEnabled && homeWrapper.config.supportsReservations

    // The loader replaces the whole screen only when viewState reports both loading and
    // shimmering; loading alone still draws the normal content below.
    if (homeWrapper.viewState.isLoading && homeWrapper.viewState.isShimmering)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background(AppTheme.colorScheme())),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loading overlay tinted with the app color, centred by the enclosing column on the
            // themed background.
            LoadingView(
                Modifier.background(AppColors.neutral),
                true,
                homeWrapper.appColor
            )
        }
    else
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background(AppTheme.colorScheme()))
        ) {

            // All home content sits in one vertically scrolling column, so the banner, the order
            // list and the loyalty block scroll together.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
            ) {

                // autoScroll follows homeWrapper.isLogin, and the language callback and stored
                // language are passed through unchanged.
                HomeBanner(
                    modifier = Modifier.wrapContentHeight(),
                    viewState = homeWrapper.viewState,
                    logoUrl = homeWrapper.logoUrl,
                    autoScroll = homeWrapper.isLogin,
                    userController = homeWrapper.userController,
                    menuController = homeWrapper.menuController,
                    storedSelectedLanguage = homeWrapper.storedSelectedLanguage,
                    onChangeLanguage = homeWrapper.onChangeLanguage
                )

                // Hiding uses alpha 0 rather than leaving the button out, so it still takes its
                // space and the sections below do not move when the flag changes.
                PrimaryButton(
                    modifier = Modifier
                        .alpha(if (hideOrderButton) 0.0f else 1.0f)
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimensions().screenPadding,
                            top = AppTheme.dimensions().screenPadding,
                            end = AppTheme.dimensions().screenPadding
                        ),
                    text =
                        if (isReservation)
                            StringResources.getString(context, keyId = "reservation_title")
                        else
                            StringResources.getString(context, keyId = "title_button_order")
                        ,
                    color = homeWrapper.appColor,
                    onClick = {
                        if (hideOrderButton)
                            Unit
                        else if (isReservation)
                            homeWrapper.onMakeReservationAction()
                        else
                            homeWrapper.onStartOrderAction()
                    }
                )


                // Checks homeWrapper.isLoading, a separate flag from viewState.isLoading used for
                // the full-screen loader, so this part can stay empty while the banner and button
                // are already shown.
                if (!homeWrapper.isLoading) {
                    // Logged-in users who are not shimmering get their order history or the
                    // empty-history greeting; everyone else, including logged-in users while
                    // shimmering, gets the sign-in and sign-up buttons.
                    if (homeWrapper.userController.isLoggedIn() && !homeWrapper.viewState.isShimmering) {
                        if (homeWrapper.orders.isNotEmpty())
                            RecentOrders(
                                modifier = Modifier,
                                orders = homeWrapper.orders,
                                appColor = homeWrapper.appColor,
                                onFavoriteAction = homeWrapper.onFavoriteAction,
                                onAddToBasketAction = homeWrapper.onAddToBasketAction
                            )
                        else {

                            // Falls back to an empty string when no user is loaded, so the
                            // greeting becomes the greeting text followed by a single space.
                            val userName = homeWrapper.userController.user.value?.f_name ?: ""

                            LoggedInNoOrders(
                                Modifier.padding(
                                    top = AppTheme.dimensions().screenPadding
                                ),
                                userName
                            )
                        }

                    } else
                        AuthButtons(
                            context = context,
                            color = homeWrapper.appColor,
                            onSignInAction = homeWrapper.onSignInAction,
                            onSignUpAction = homeWrapper.onSignUpAction
                        )
                }
                // A null config or null modules counts as false, so the loyalty section shows only
                // when shouldShowLoyaltyAtHome is explicitly true.
                if (homeWrapper.config?.modules?.shouldShowLoyaltyAtHome ?: false) {
                    // Gets the current user value, which may be null; the section's see-all link
                    // passes that null check on to its callback.
                    GiftItems(
                        viewState = homeWrapper.viewState,
                        config = homeWrapper.config,
                        user = homeWrapper.userController.user.value,
                        appColor = homeWrapper.appColor,
                        onRedeemAction = homeWrapper.onRedeemAction,
                        onSeeAllGiftsAction = homeWrapper.onSeeAllGiftsAction
                    )
                }
            }
        }
}

/**
 * Sign-in and sign-up block shown to guests; it forwards taps to the two callbacks and holds no
 * state.
 */
@Composable
private fun AuthButtons(
    context: Context,
    color: Color,
    onSignInAction: () -> Unit,
    onSignUpAction: () -> Unit
) {
    // The sign-in button uses the app color at 40% alpha as its fill and the full app color for
    // its text, so it reads as a lighter version of the main order button above.
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimensions().screenPadding,
                top = AppTheme.dimensions().screenPadding,
                end = AppTheme.dimensions().screenPadding
            ),
        text = StringResources.getString(
            context,
            keyId = "title_login_signin_title"
        ),
        color = color.copy(alpha = 0.4f),
        textColor = color,
        onClick = { onSignInAction() }
    )

    VerticalSpacer(AppTheme.dimensions().largeSpacing)

    // Shared by the description and the sign-up button; it has no horizontal padding, unlike the
    // sign-in button, so those two span the full width.
    val modifier = Modifier.fillMaxWidth()

    Text(
        text = StringResources.getString(
            context,
            keyId = "title_login_desc"
        ),
        modifier = modifier,
        color = AppColors.textPrimary(AppTheme.colorScheme()),
        fontSize = AppTheme.dimensions().bodyTextSize,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body
    )

    PrimaryButton(
        modifier = modifier,
        text = StringResources.getString(
            context,
            keyId = "title_login_signup_button"
        ),
        color = AppColors.neutral,
        textColor = color,
        onClick = { onSignUpAction() }
    )
}

/**
 * Greeting plus empty-history card for a logged-in user whose order list is empty.
 */
@Composable
private fun LoggedInNoOrders(
    modifier: Modifier,
    username: String
) {

    val context = LocalContext.current
    // The greeting is the localized message_hello text, a space and the username, joined directly
    // rather than through a format string.
    Text(
        text = StringResources.getString(
            context,
            keyId = "message_hello"
        )+" "+username,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = AppTheme.dimensions().largeSpacing
            ),
        color = AppColors.textPrimary(AppTheme.colorScheme()),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.title
    )
    // Rounded card on the surface color that holds the empty-history image and message.
    Column(
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions().screenPadding,
                top = AppTheme.dimensions().screenPadding,
                end = AppTheme.dimensions().screenPadding
            )
            .fillMaxWidth()
            .background(
                AppColors.surface(AppTheme.colorScheme()),
                RoundedCornerShape(AppTheme.dimensions().largeSpacing)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier is applied to this image and not to the card, so the top padding
        // passed in by HomeScreenUI spaces the image inside the card before its size is set.
        ComposeComponents.IconResource(
            modifier = modifier
                .height(AppTheme.dimensions().imageHeight)
                .width(AppTheme.dimensions().imageWidth),
            icon = R.drawable.ic_no_order_pic,
            contentDescription = "",
            tint = AppColors.iconTint
        )
        Text(
            text = StringResources.getString(context, "history_empty_title"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = AppTheme.dimensions().smallSpacing,
                    bottom = AppTheme.dimensions().screenPadding
                ),
            color = AppColors.textPrimary(AppTheme.colorScheme()),
            textAlign = TextAlign.Center,
            style = AppTypography.title
        )
    }
}

/**
 * Order history strip with a see-all link; it needs a non-empty list, which HomeScreenUI checks
 * before calling it.
 */
@Composable
fun RecentOrders(
    modifier: Modifier,
    orders: List<Order>,
    appColor: Color,
    onFavoriteAction: (order: Order) -> Unit,
    onAddToBasketAction: (order: Order) -> Unit
) {

    // Remembered scope tied to this composition; showing the sheet suspends, so it is launched
    // here from the click handler.
    val coroutineScope = rememberCoroutineScope()
    // The same sheet state is read by the see-all click and by AllRecentlyOrdersSheet below, so
    // opening and rendering stay in step.
    val sheetState = rememberAppBottomSheetState()

    Column(
        modifier = modifier
    ) {

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = StringResources.getString(
                    LocalContext.current,
                    keyId = "title_order_history"
                ),
                modifier = Modifier.padding(
                    start = AppTheme.dimensions().screenPadding,
                    top = AppTheme.dimensions().largeSpacing,
                    bottom = AppTheme.dimensions().screenPadding
                ),
                color = AppColors.textPrimary(AppTheme.colorScheme()),
                textAlign = TextAlign.Start,
                style = AppTheme.typography.title
            )

            // The see-all link appears only with two or more orders; a single order is already
            // shown in full in the strip.
            if (orders.size > 1) {
                Text(
                    text = StringResources.getString(LocalContext.current, "see_all_category"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // show() is a suspending call, so it runs in a coroutine rather than
                            // directly inside the click lambda.
                            coroutineScope.launch {
                                sheetState.show()
                            }
                        }
                        .padding(
                            top = AppTheme.dimensions().largeSpacing,
                            end = AppTheme.dimensions().screenPadding
                        ),
                    color = appColor,
                    textAlign = TextAlign.End,
                    style = AppTheme.typography.title
                )
            }
        }


        // Horizontal list of order cards; the start content padding lines the first card up with
        // the section title.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = AppTheme.dimensions().smallSpacing),
            contentPadding = PaddingValues(start = AppTheme.dimensions().screenPadding),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions().screenPadding)
        ) {
            // The home screen shows at most seven orders, the sheet lists all of them
            itemsIndexed(
                items = orders.take(7),
                key = { index, order -> order.id ?: "index-$index" }
            ) { _, order ->
                if (order.id != null) {
                    // Orders whose id is null keep their slot but draw nothing, so only orders
                    // with an id get a card.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(114.dp),
                        shape = RoundedCornerShape(AppTheme.dimensions().imageHeight),
                        colors = CardDefaults.cardColors(
                            containerColor = AppColors.cardBackground(AppTheme.colorScheme())
                        ),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = AppTheme.dimensions().smallSpacing
                        )
                    ) {
                        // SpaceBetween places the order summary at the start and the favorite and
                        // basket actions at the end of the card.
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(AppTheme.dimensions().mediumSpacing),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RecentOrderUI(
                                order = order
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .padding(start = AppTheme.dimensions().screenPadding),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The favorite icon is filled when favoriteId is set and outlined
                                // when it is not; tapping it calls onFavoriteAction with the order
                                // and this strip does not change any state itself.
                                ComposeComponents.IconResource(
                                    modifier = Modifier
                                        .size(35.dp)
                                        .clickable {
                                            // Because clickable comes before background, the whole
                                            // 35dp area is tappable, not just the icon glyph.
                                            onFavoriteAction(order)
                                        }
                                        .background(
                                            AppColors.accent(AppTheme.colorScheme()).copy(alpha = 0.1f),
                                            RoundedCornerShape(AppTheme.dimensions().largeSpacing)
                                        ),
                                    icon = if (order.favoriteId != null)
                                        R.drawable.ic_favorite_filled
                                    else
                                        R.drawable.ic_favorite,
                                    contentDescription = "",
                                    tint = AppColors.accent(AppTheme.colorScheme())
                                )
                                VerticalSpacer(AppTheme.dimensions().screenPadding)
                                // Modifier order matters here: the outer 0.5dp padding, then size,
                                // background and clickable set a 35dp tappable circle in the app
                                // color, and the padding added last shrinks the basket icon inside
                                // it by smallSpacing plus tinySpacing on each side.
                                ComposeComponents.IconResource(
                                    modifier = Modifier
                                        .padding(0.5.dp)
                                        .size(35.dp)
                                        .background(
                                            appColor,
                                            RoundedCornerShape(AppTheme.dimensions().largeSpacing)
                                        )
                                        .clickable {
                                            onAddToBasketAction(order)
                                        }
                                        .padding(
                                            AppTheme.dimensions().smallSpacing + AppTheme.dimensions().tinySpacing
                                        ),
                                    icon = R.drawable.ic_basket,
                                    contentDescription = "",
                                    tint = AppColors.onAccent(AppTheme.colorScheme())
                                )
                            }
                        }
                    }
                }
            }
        }

        // The sheet is always composed but stays hidden until sheetState.show() runs; it receives
        // the full order list rather than the first seven.
        AllRecentlyOrdersSheet(
            sheetState,
            orders,
            onFavoriteAction,
            onAddToBasketAction
        )
    }
}

/**
 * Wraps RecentlyOrderScreen in the shared bottom sheet, passing the caller's sheet state and
 * callbacks through unchanged.
 */
@Composable
private fun AllRecentlyOrdersSheet(
    sheetState: AppSheetState,
    orders: List<Order>,
    onFavoriteAction: (order: Order) -> Unit,
    onAddToBasketAction: (order: Order) -> Unit
) {
    BaseBottomSheet(
        sheetState,
        Modifier,
        true,
        backgroundColor = AppColors.sheetBackground(AppColors.LocalAppColorScheme.current)
    ) {
        // The inner screen gets the same state object as the outer sheet, along with the full
        // order list and both order callbacks.
        RecentlyOrderScreen(
            state = sheetState,
            orders = orders,
            onFavoriteAction = onFavoriteAction,
            onAddToBasketAction = onAddToBasketAction
        )
    }
}


/**
 * Loyalty header with a show-all link, followed by the reward list when viewState already holds a
 * rewards response.
 */
@Composable
fun GiftItems(
    viewState: HomeViewState,
    config: ConfigResponse?,
    user: User?,
    appColor: Color,
    onRedeemAction: (Int) -> Unit,
    onSeeAllGiftsAction:  (Boolean) -> Unit
) {

    // Scope for the show-all click; onSeeAllGiftsAction itself is an ordinary function, so the
    // launch only defers the call.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(
                start = AppTheme.dimensions().screenPadding
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = StringResources.getString(
                LocalContext.current,
                keyId = "other_tab_title_loyalty"
            ),
            modifier = Modifier.padding(
                top = AppTheme.dimensions().largeSpacing
            ),
            color = AppColors.textPrimary(AppTheme.colorScheme()),
            textAlign = TextAlign.Start,
            style = AppTheme.typography.title
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Constraint layout that keeps the subtitle and the show-all link on one line: the
            // link is pinned to the end and the subtitle fills the space up to it.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        top = AppTheme.dimensions().smallSpacing
                    )
            ) {
                val (title, subTitle) = createRefs()
                Text(
                    text = StringResources.getString(
                        LocalContext.current,
                        keyId = "main_screen_subtitle_loyalty"
                    ),
                    modifier = Modifier
                        .padding(end = AppTheme.dimensions().screenPadding)
                        .constrainAs(title) {
                            top.linkTo(parent.top)
                            // fillToConstraints gives the subtitle the width between the parent
                            // start and the link's start, so long text wraps instead of running
                            // under the link.
                            width = Dimension.fillToConstraints
                            start.linkTo(parent.start)
                            end.linkTo(subTitle.start)
                        },
                    color = AppColors.secondaryText,
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.titleSmall
                )

                Text(
                    text = StringResources.getString(
                        LocalContext.current,
                        keyId = "show_all_button_loyalty"
                    ),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(end = AppTheme.dimensions().screenPadding)
                        .constrainAs(subTitle) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .clickable {
                            // Passes true when user is null and false when a user object is
                            // present, letting the callback tell guests from signed-in users.
                            coroutineScope.launch {
                                onSeeAllGiftsAction(
                                    user == null
                                )
                            }

                        },
                    color = appColor,
                    textAlign = TextAlign.End,
                    style = AppTheme.typography.titleSmall
                )
            }
        }
    }

    // Draws nothing until rewardsResponse is set. The call passes modifier, rewardsResponse and
    // showButton, which this function does not take, so it goes to a different GiftItems overload
    // rather than calling itself.
    viewState.rewardsResponse?.let { rewards ->
        GiftItems(
            modifier = Modifier,
            rewardsResponse = rewards,
            configResponse = config,
            user = user,
            appColor = appColor,
            showButton = true,
            onRedeemAction = onRedeemAction
        )
    }
}

/**
 * Applies the dark theme to an empty body.
 */
@Composable
private fun HomeDarkPreview() {

    AppTheme(useDarkTheme = true) {
    }
}

/**
 * Applies the light theme to an empty body.
 */
@Composable
private fun HomeLightPreview() {

    AppTheme(useDarkTheme = false) {
    }
}
