/*
 * Renders the loyalty screen in Compose. The screen has a header, an optional tab switch and a
 * body. The body shows either a membership card with a code image and earned points, or a rewards
 * overview with a banner and an order button, followed by the gift list. LoyaltyScreenUI owns one
 * remembered boolean, seeded from isLoggedIn and overwritten by the tab switcher callback, and
 * passes it to LoyaltyProgram as its isLoggedIn flag: false selects the membership layout and true
 * the rewards layout. The button label is computed up front from the user and the rewards sign-up
 * points. User actions are only forwarded through the redeem, order and back lambdas, and two
 * previews render the screen with the theme flag false and true.
 */
package com.welmeLor.presentation.screen.profile.loyalty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.welmeLor.R
import com.welmeLor.data.model.objects.contest.Gift
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.screen.base.BaseHeader
import com.welmeLor.presentation.screen.profile.loyalty.gifts.GiftItems
import theme.LoaderBackground
import theme.TextOnPrimary
import loading.LoadingOverlay
import common.rememberBarcodeBitmap as rememberCodeBitmap
import buttons.actionButton as ActionButton
import controls.TabSwitcher
import app.ui.compose.ComposeComponents.UrlImage as BannerImage
import app.ui.compose.ComposeComponents.UrlImage as RemoteImage
import images.ResourceImage
import localization.StringResources.getString as localizedString
import loyaltystate.LoyaltyStateHolder as LoyaltyViewState
import theme.AppTheme
import theme.appColors
import theme.appTypography
import theme.logoHeight
import theme.logoWidth
import theme.bannerHeight
import theme.letterSpacing
import theme.pointsTextSize
import theme.description
import theme.appDimens as dimens
import theme.scaledSp as textSize
import theme.appTypography as textStyles

/**
 * Emits the body into the caller's column; it is a ColumnScope extension so GiftItems can be
 * centred with align(Alignment.CenterHorizontally). The caller-supplied modifier is reused on
 * several children (card, logo, point texts, gifts title), so anything set on it is applied to
 * each of them, not to one container.
 */
@Composable
private fun ColumnScope.LoyaltyProgram(
    modifier: Modifier,
    backgroundColor: Color,
    user: User?,
    buttonText: String,
    viewState: LoyaltyViewState,
    configResponse: ConfigResponse?,
    isLoggedIn: Boolean,
    onRedeem: (Int) -> Unit,
    onOrderNow: (Boolean) -> Unit
) {
    val context = LocalContext.current
    if (!isLoggedIn) {
        // Membership card with logo, membership code and customer name
        Card(
            modifier = modifier.wrapContentHeight().fillMaxWidth().padding(dimens.paddingMedium)
                .padding(top = dimens.cornerRadius),
            shape = RoundedCornerShape(dimens.cornerRadius),
            colors = CardDefaults.cardColors(containerColor = backgroundColor),
            elevation = CardDefaults.cardElevation(defaultElevation = dimens.paddingSmall)
        ) {
            Column(modifier = Modifier.padding(dimens.paddingSmall)) {
                val logoLight = configResponse?.logoLight ?: ""
                // Built on the outer modifier parameter rather than a fresh Modifier, so caller
                // settings also reach the logo; a null config or logoLight passes an empty URL.
                RemoteImage(
                    modifier.padding(start = dimens.paddingMedium, top = dimens.paddingSmall)
                        .height(dimens.logoHeight).wrapContentWidth(),
                    Alignment.Center,
                    ContentScale.None,
                    logoLight
                )
                // When the helper returns null the whole row below is skipped, so the card shrinks
                // instead of leaving a blank gap.
                val base64Str = rememberCodeBitmap(user?.membership_no)?.asImageBitmap()

                if (base64Str != null) {
                    Row(modifier = Modifier.fillMaxWidth().padding(dimens.paddingMedium)) {
                        // Icon applies its tint as a colour filter, so the code image is drawn in
                        // the single colour TextOnPrimary over the card's backgroundColor.
                        Icon(
                            bitmap = base64Str,
                            contentDescription = "",
                            modifier = Modifier,
                            tint = TextOnPrimary
                        )
                    }
                }
                val membershipNo = user?.membership_no ?: ""
                Text(
                    text = membershipNo,
                    modifier = Modifier
                        .padding(start = dimens.paddingSmall, top = dimens.paddingSmall, end = dimens.cornerRadius)
                        .align(Alignment.Start),
                    color = TextOnPrimary,
                    letterSpacing = dimens.letterSpacing,
                    style = appTypography.caption
                )

                // The name Text takes weight(1f), so it fills the remaining width and pushes the
                // optional logo to the row's end.
                Row(modifier = Modifier.padding(top = dimens.paddingSmall).padding(dimens.cornerRadius)) {
                    val customerName = user?.f_name + "  " + user?.l_name
                    Text(
                        text = customerName,
                        modifier = Modifier.weight(1f),
                        color = TextOnPrimary,
                        textAlign = TextAlign.Start,
                        style = appTypography.subtitle
                    )
                    // Comparing with true treats a null config, null modules or null flag as not
                    // white-label, so the drawable is shown by default.
                    val isWhiteLabel = configResponse?.modules?.whiteLabel == true
                    if (!isWhiteLabel) {
                        ResourceImage(
                            Modifier.width(dimens.logoWidth).height(dimens.logoHeight)
                                .padding(start = dimens.paddingSmall, top = dimens.paddingSmall),
                            R.drawable.lp_white_image,
                            "",
                            ColorFilter.tint(TextOnPrimary)
                        )
                    }
                }
            }
        }
    } else {
        // Rewards overview card with banner, title and description
        Card(
            modifier = Modifier.fillMaxWidth().padding(dimens.paddingMedium),
            shape = RoundedCornerShape(dimens.cornerRadius),
            colors = CardDefaults.cardColors(containerColor = appColors.cardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = dimens.paddingSmall)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                val rewardsResponse = viewState.rewards
                Box(
                    modifier = Modifier.padding(dimens.paddingMedium).clip(
                        RoundedCornerShape(
                            topStart = dimens.cornerRadius,
                            topEnd = dimens.cornerRadius,
                            bottomStart = dimens.cornerRadius,
                            bottomEnd = dimens.cornerRadius
                        )
                    )
                ) {
                    // The page banner wins only when it is non-blank; for example a pageBanner of
                    // "" falls through to defaultPhoto, and if that is null too an empty URL is
                    // passed.
                    val rewardsBanner =
                        rewardsResponse?.pageBanner?.takeIf { it.isNotBlank() } ?: configResponse?.defaultPhoto ?: ""
                    BannerImage(
                        Modifier.height(dimens.bannerHeight + dimens.paddingLarge),
                        imageUrl = rewardsBanner,
                        contentScale = ContentScale.Crop
                    )
                }
                Text(
                    text = rewardsResponse?.title ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = appColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = textStyles.title
                )
                // In a dark theme the description is drawn at 80% opacity; in a light theme it
                // stays fully opaque.
                Text(
                    text = rewardsResponse?.description ?: "",
                    modifier = Modifier.alpha(if (appColors.isLightTheme) 1f else 0.8f).fillMaxWidth()
                        .padding(dimens.paddingSmall),
                    color = appColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = textStyles.description
                )
            }
        }
    }
    // This shadows the viewState parameter: from here on viewState is the rewards object, which
    // may be null, so the points text, gifts and GiftItems all read from it.
    val viewState = viewState.rewards
    if (!isLoggedIn) {
        // The earned-points block appears only in the membership layout.
        Text(
            text = localizedString(context, "earned_points"),
            modifier = modifier.padding(top = dimens.sectionPadding).fillMaxWidth(),
            color = appColors.textPrimary,
            textAlign = TextAlign.Center,
            style = appTypography.body.copy(fontSize = textSize(17))
        )
        // Compose's Text merges its explicit fontSize over the style, so dimens.pointsTextSize
        // decides the size whenever it is specified.
        Text(
            text = viewState?.userLp ?: "",
            modifier = modifier.fillMaxWidth(),
            color = backgroundColor,
            fontSize = dimens.pointsTextSize,
            textAlign = TextAlign.Center,
            style = appTypography.body.copy(fontSize = textSize(70))
        )
    }
    val gifts: List<Gift>? = viewState?.gifts
    // A null gift list counts as zero, so the title appears only with at least one gift.
    if ((gifts?.size ?: 0) > 0) {
        Text(
            text = localizedString(context, "gifts_title_mobile"),
            modifier = modifier.padding(top = dimens.sectionPadding).fillMaxWidth(),
            color = appColors.textPrimary,
            textAlign = TextAlign.Center,
            style = appTypography.body.copy(fontSize = textSize(18))
        )
    }
    // Runs whenever rewards is non-null, even with an empty gift list. The layout flag is passed
    // inverted, so GiftItems receives true while the membership card is shown.
    viewState?.let {
        GiftItems(
            Modifier.align(Alignment.CenterHorizontally),
            it,
            configResponse,
            user,
            backgroundColor,
            !isLoggedIn,
            onRedeem
        )
    }
    // The order button exists only in the rewards layout. The callback gets whether a user is
    // present, so a null user reports false.
    if (isLoggedIn) {
        ActionButton(
            Modifier.fillMaxWidth().padding(dimens.paddingSmall),
            buttonText,
            backgroundColor,
            textColor = TextOnPrimary
        ) { onOrderNow(user != null) }
    }
}

/**
 * Entry point for the screen. It derives the button label, shows the loading overlay driven by
 * viewState.isLoading and lays out a scrollable column with the header, the tab switcher and the
 * body. isLoggedIn only seeds the initial tab, and showRewards only controls the header's
 * navigation.
 */
@Composable
fun LoyaltyScreenUI(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    viewState: LoyaltyViewState,
    configResponse: ConfigResponse?,
    user: User?,
    isLoggedIn: Boolean = true,
    showRewards: Boolean = true,
    onRedeemAction: (Int) -> Unit,
    orderNowAction: (Boolean) -> Unit,
    onNavigationBackAction: () -> Unit,
) {
    val context = LocalContext.current
    // remember has no key, so a later change to the isLoggedIn argument does not reset the
    // selected tab; only the tab switcher callback changes it after the first composition.
    val guest = remember { mutableStateOf(isLoggedIn) }
    // A non-null user always gets the plain order label; the sign-up wording is considered only
    // when user is null.
    val buttonText = if (user == null) {
        val rewardsResponse = viewState.rewards
        // The sign-up text is used only when rewards are loaded with non-zero signUpPoints. For
        // example, signUpPoints 50 gives "<sign_up_from_reward> 50 <points_mobile>".
        val signUpPoints = rewardsResponse?.signUpPoints
        if (signUpPoints != null && signUpPoints != 0) {
            "${localizedString(context, "sign_up_from_reward")} $signUpPoints " +
                localizedString(context, "points_mobile")
        } else {
            localizedString(context, "reward_order_button")
        }
    } else {
        localizedString(context, "reward_order_button")
    }

    // Emitted before the column, filling the available size over LoaderBackground, with visibility
    // passed from viewState.isLoading.
    LoadingOverlay(
        modifier.fillMaxSize().background(LoaderBackground),
        viewState.isLoading,
        backgroundColor
    )
    Column(
        modifier = modifier.fillMaxHeight().verticalScroll(rememberScrollState())
            .background(appColors.screenBackground).fillMaxSize()
    ) {
        // showRewards only decides whether the header shows navigation; the click lambda forwards
        // to onNavigationBackAction.
        BaseHeader(
            text = localizedString(context, "other_tab_title_loyalty"),
            color = backgroundColor,
            showNavigation = showRewards
        ) { onNavigationBackAction() }
        // Shown only when a user is present. Without one, guest keeps its initial value, so with
        // the default isLoggedIn of true a null user sees only the rewards layout and the order
        // button.
        if (user != null) {
            // Switches between the membership card and the rewards overview
            TabSwitcher(
                Modifier,
                localizedString(context, "loyalty_profile"),
                localizedString(context, "reward_title_about"),
                backgroundColor,
                isLoggedIn
            ) { guest.value = it }
        }

        // guest.value is what decides the layout, not the isLoggedIn argument directly.
        LoyaltyProgram(
            Modifier,
            backgroundColor,
            user,
            buttonText,
            viewState,
            configResponse,
            guest.value,
            onRedeemAction,
            orderNowAction,
        )
    }
}

/**
 * Renders with no user and no config, so the tab switcher is absent and the rewards layout follows
 * from the isLoggedIn default of true.
 */
@Preview(showSystemUi = false, showBackground = false)
@Composable
private fun LoyaltyLightPreview() {
    AppTheme(false) {
        LoyaltyScreenUI(
            backgroundColor = Color.Black,
            viewState = LoyaltyViewState(),
            configResponse = null,
            user = null,
            onRedeemAction = {},
            orderNowAction = {},
            onNavigationBackAction = {}
        )
    }
}

/**
 * Same inputs as the other preview but with the theme flag true and showSystemUi enabled.
 */
@Preview(showSystemUi = true, showBackground = false)
@Composable
private fun LoyaltyDarkPreview() {
    AppTheme(true) {
        LoyaltyScreenUI(
            backgroundColor = Color.Black,
            viewState = LoyaltyViewState(),
            configResponse = null,
            user = null,
            onRedeemAction = {},
            orderNowAction = {},
            onNavigationBackAction = {}
        )
    }
}
