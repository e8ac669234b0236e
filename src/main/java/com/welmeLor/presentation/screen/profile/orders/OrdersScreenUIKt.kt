/*
 * Renders an order-history screen: a header with a back action, then either an empty placeholder
 * or a scrolling list of order cards. A loader sits over all of it. State comes in only as
 * parameters: OrdersState holds the order list and loading flag, and ConfigResponse holds currency
 * settings. Each card reads one Order by its index. Taps leave only through the four callback
 * lambdas. The favorite icon also flips a per-card remembered flag. The content column and the
 * loader are both pinned to all four parent edges, so they overlap fully.
 */
package com.welmeLor.presentation.screen.profile.orders

import com.welmeLor.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.AppButton
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.screen.base.BaseHeader
import components.EmptyState
import app.ui.compose.ComposeComponents.IconResource as AppIcon
import loading.LoadingOverlay as Loader
import localization.StringResources.getString as getLocalizedString
import theme.IconBackgroundDark
import theme.IconBackgroundLight
import theme.IconTintLight
import theme.LabelColor
import theme.LoaderOverlay
import theme.OnAccent
import ordersstate.OrdersState
import theme.AppTheme
import theme.appColors
import theme.trackerButtonHeight
import theme.cardCornerRadius
import theme.chipCornerRadius
import theme.bodyBold
import theme.appDimens as dimens
import theme.appTypography as textStyles
import theme.appTypography as typography

/**
 * Stateless apart from each card's remembered favorite flag. appColor tints the header, the
 * tracker button, the add-to-cart background and the loader. The cart and tracker callbacks get
 * the order id, or "" when the id is null. The favorite callback gets the Order itself, which may
 * be null.
 */
@Composable
fun OrdersScreenUI(
    modifier: Modifier = Modifier,
    appColor: Color,
    viewState: OrdersState,
    configResponse: ConfigResponse?,
    onNavigationBackAction: () -> Unit,
    onAddCardAction: (String) -> Unit,
    onTrackerAction: (String) -> Unit,
    onAddFavoriteAction: (Order?) -> Unit,
) {
    // Captured once and reused for every localized string lookup and for formatting each card's
    // total.
    val context = LocalContext.current
    // Read only for the isLight check on the type-icon background. Other lines read appColors
    // directly.
    val colors = appColors

    ConstraintLayout(modifier = modifier.background(appColors.screenBackground)) {
        // Both refs are constrained to the same four parent edges. The loader, declared later, is
        // placed above the content.
        val (loaderRef, contentRef) = createRefs()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // The trailing lambda is the header's back action and forwards straight to
            // onNavigationBackAction.
            BaseHeader(
                text = getLocalizedString(context, "my_orders"),
                color = appColor
            ) {
                onNavigationBackAction()
            }

            // Empty placeholder only once loading is over and no orders came back
            if (!viewState.isLoading && (viewState.orders?.orders?.size ?: 0) == 0) {
                EmptyState(R.drawable.ic_no_orders, getLocalizedString(context, "history_empty_title"))
            } else {
                // This branch also runs while loading. If orders is still null, the list has 0
                // items and sits empty behind the loader, so the placeholder does not flash during
                // a load.
                LazyColumn(
                    modifier = Modifier.padding(dimens.screenPadding),
                    contentPadding = PaddingValues(vertical = dimens.itemSpacing)
                ) {
                    // A null list or null wrapper counts as 0 items. No key is given, so items are
                    // tracked by position. The favorite flag below is keyed by order id, so it is
                    // reseeded when a different order lands in the same slot.
                    items(viewState.orders?.orders?.size ?: 0) { index ->
                        val orderHistoryDetail = viewState.orders?.orders?.get(index)

                        // Each order is drawn as one card with four stacked parts: a type/title
                        // row, an optional header line, a payment/total row and an action row.
                        Card(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(dimens.itemSpacing),
                            shape = RoundedCornerShape(dimens.cardCornerRadius),
                            colors = CardDefaults.cardColors(containerColor = appColors.cardBackground),
                            elevation = CardDefaults.cardElevation(defaultElevation = dimens.itemSpacing)
                        ) {
                            Column(
                                modifier = Modifier
                                    .padding(dimens.itemSpacing)
                                    .fillMaxSize()
                            ) {
                                // The 35dp icon has a fixed width, and the remaining width is
                                // split by weight. When the tracker shows, the text column gets
                                // 1/1.8 ≈ 56% of what is left and the button ≈ 44%. Without it,
                                // the column takes all of it.
                                Row(
                                    modifier = Modifier.padding(dimens.screenPadding),
                                    horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing)
                                ) {
                                    // The delivery icon is used only when the order is non-null
                                    // and isDelivery() is true. A null order falls back to the
                                    // pickup icon. The content description is empty.
                                    AppIcon(
                                        Modifier
                                            .size(35.dp)
                                            .background(
                                                if (!colors.isLight) IconBackgroundDark else IconBackgroundLight,
                                                RoundedCornerShape(dimens.iconCornerRadius)
                                            )
                                            .padding(dimens.itemSpacing),
                                        if (orderHistoryDetail != null && orderHistoryDetail.isDelivery()) R.drawable.ic_delivery else R.drawable.ic_pickup,
                                        "",
                                        if (appColors.isLight) IconTintLight else OnAccent
                                    )

                                    Column(modifier = Modifier.weight(1f)) {
                                        // Uses the same delivery test as the icon, so a null order
                                        // is titled as pickup.
                                        Text(
                                            text = if (orderHistoryDetail != null && orderHistoryDetail.isDelivery()) getLocalizedString(
                                                context,
                                                "title_serve_delivery"
                                            ) else getLocalizedString(context, "title_serve_pickup"),
                                            modifier = Modifier,
                                            color = LabelColor,
                                            textAlign = TextAlign.Start,
                                            style = typography.bodyBold
                                        )

                                        // The stamp is shown as it arrives, with no formatting. It
                                        // is empty when the order or its stamp is null.
                                        Text(
                                            text = orderHistoryDetail?.stamp ?: "",
                                            color = LabelColor,
                                            textAlign = TextAlign.Start,
                                            style = typography.bodySmall
                                        )
                                    }

                                    // The tracker button appears only for open orders. Because
                                    // orderHistoryDetail is a local val, the null check
                                    // smart-casts it inside onClick.
                                    if (orderHistoryDetail != null && orderHistoryDetail.isOrderOpen) {
                                        AppButton(
                                            modifier = Modifier
                                                .weight(0.8f)
                                                .height(dimens.trackerButtonHeight),
                                            text = getLocalizedString(context, "title_tracker"),
                                            backgroundColor = appColor.copy(alpha = 0.2f),
                                            icon = R.drawable.ic_tracker,
                                            contentColor = appColor,
                                            textStyle = textStyles.button,
                                            onClick = {
                                                onTrackerAction.invoke(orderHistoryDetail.id ?: "")
                                            }
                                        )
                                    }
                                }

                                // This line is composed only when orderHeader is non-null, so a
                                // missing header leaves no blank gap.
                                orderHistoryDetail?.orderHeader?.let {
                                    Text(
                                        text = it,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(dimens.itemSpacing),
                                        color = appColors.textPrimary,
                                        textAlign = TextAlign.Start
                                    )
                                }

                                // Two equal-weight columns: payment method on the left, aligned to
                                // the start, and the total on the right, aligned to the end.
                                Row(
                                    modifier = Modifier
                                        .padding(dimens.screenPadding)
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing)
                                ) {
                                    Column(modifier = Modifier.weight(1f)) {
                                        Text(
                                            text = getLocalizedString(context, "payment_mobile"),
                                            modifier = Modifier.padding(dimens.itemSpacing),
                                            color = appColors.textPrimary,
                                            textAlign = TextAlign.Start,
                                            style = typography.bodyBold
                                        )

                                        // The card icon is used only when isCard() is true.
                                        // Everything else, including a null order, shows the cash
                                        // icon.
                                        AppIcon(
                                            Modifier.padding(start = dimens.itemSpacing),
                                            if (orderHistoryDetail != null && orderHistoryDetail.isCard()) R.drawable.ic_card else R.drawable.ic_cash,
                                            "",
                                            LabelColor
                                        )
                                    }

                                    Column(
                                        modifier = Modifier.weight(1f),
                                        horizontalAlignment = Alignment.End
                                    ) {
                                        Text(
                                            text = getLocalizedString(context, "total_cost_mobile"),
                                            modifier = Modifier.padding(dimens.itemSpacing),
                                            color = appColors.textPrimary,
                                            textAlign = TextAlign.End,
                                            style = typography.bodyBold
                                        )

                                        // Formatting is delegated to the order using three config
                                        // values. With a null configResponse, all three arguments
                                        // are null. With a null order, the text is empty.
                                        Text(
                                            text = orderHistoryDetail?.getTotalWithSymbol(
                                                context,
                                                configResponse?.isCurrencyBefore(),
                                                configResponse?.currencyVisible,
                                                configResponse?.exchangeSymbol
                                            ) ?: "",
                                            modifier = Modifier.padding(dimens.itemSpacing),
                                            color = appColors.textPrimary,
                                            textAlign = TextAlign.End,
                                            style = typography.bodyBold
                                        )
                                    }
                                }

                                // Action row: the favorite toggle at its own size, then the
                                // add-to-cart button filling the rest.
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // Seeded from favoriteId when this card first enters
                                    // composition or starts showing a different order id. After
                                    // that the icon follows local taps, not
                                    // later changes to favoriteId. Scrolling the card out of view
                                    // and back re-runs remember, so the icon is seeded again from
                                    // favoriteId.
                                    var favSelected by remember(orderHistoryDetail?.id) {
                                        // Seeds true whenever favoriteId holds any non-null value,
                                        // whatever that value is.
                                        mutableStateOf(orderHistoryDetail?.favoriteId != null)
                                    }

                                    // clickable comes first in the chain, so the tap target
                                    // includes the padding. The background is applied after the
                                    // padding, so the tinted chip covers only the inner area sized
                                    // by buttonHeight.
                                    AppIcon(
                                        Modifier
                                            .clickable {
                                                // The local flip happens before the callback. The
                                                // icon changes on the next recomposition whatever
                                                // the callback does with the order.
                                                favSelected = !favSelected
                                                onAddFavoriteAction.invoke(orderHistoryDetail)
                                            }
                                            .padding(start = dimens.itemSpacing, top = dimens.cardCornerRadius)
                                            .background(
                                                appColors.favoriteTint.copy(alpha = 0.1f),
                                                RoundedCornerShape(dimens.chipCornerRadius)
                                            )
                                            .size(dimens.buttonHeight),
                                        if (favSelected) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_unselected,
                                        "",
                                        appColors.favoriteTint
                                    )

                                    // This button takes the width left after the favorite icon.
                                    // Its top padding reuses cardCornerRadius, like the favorite
                                    // icon, so both sit at the same vertical offset.
                                    AppButton(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                start = dimens.itemSpacing,
                                                top = dimens.cardCornerRadius,
                                                end = dimens.itemSpacing
                                            ),
                                        text = getLocalizedString(context, "add_to_cart"),
                                        backgroundColor = appColor,
                                        contentColor = OnAccent,
                                        textStyle = textStyles.button,
                                        height = dimens.buttonHeight,
                                        onClick = {
                                            onAddCardAction.invoke(orderHistoryDetail?.id ?: "")
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Gets the loading flag and the accent color. Its LoaderOverlay background is applied
        // through the modifier whether or not isLoading is true.
        Loader(
            Modifier
                .background(LoaderOverlay)
                .constrainAs(loaderRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            viewState.isLoading,
            appColor
        )
    }
}

/**
 * Light preview. With isLoading false and orders null, it takes the empty-placeholder branch.
 */
@Preview
@Composable
private fun OrdersLightPreview() {
    // The theme flag is the only difference from the dark preview.
    AppTheme(false) {
        OrdersScreenUI(
            appColor = appColors.primary,
            viewState = OrdersState(isLoading = false, orders = null),
            configResponse = null,
            onNavigationBackAction = {},
            onAddCardAction = {},
            onTrackerAction = {},
            onAddFavoriteAction = {}
        )
    }
}

/**
 * Dark preview of the same empty, non-loading state, rendered under AppTheme(true).
 */
@Preview
@Composable
private fun OrdersDarkPreview() {
    AppTheme(true) {
        OrdersScreenUI(
            appColor = appColors.primary,
            viewState = OrdersState(isLoading = false, orders = null),
            configResponse = null,
            onNavigationBackAction = {},
            onAddCardAction = {},
            onTrackerAction = {},
            onAddFavoriteAction = {}
        )
    }
}
