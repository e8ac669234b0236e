/*
 * Renders one store as a vertical card: a title with an open/closed badge, an optional
 * description, and icon rows for address, extra info, phone, delivery hours and take-away hours,
 * ending with a "more" button. A null store still renders, with empty text. Taps pass the store or
 * its phone number to the caller's callbacks. The delivery and take-away rows decide where the
 * more button goes, so it appears at most once per card. `showMoreBtn` draws that button and must
 * be called inside a `Row`.
 */
package com.welmeLor.presentation.screen.other.stores

import com.welmeLor.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.welmeLor.data.model.responses.stores.Store
import androidx.compose.foundation.layout.Spacer
import theme.AppTheme
import theme.ButtonDarkColor
import theme.ButtonLightColor
import theme.Primary
import theme.StoreClosedColor
import theme.StoreOpenColor
import localization.getTranslation as getString

/**
 * `color` fills the circles behind every row icon. `showMoreButton` and `showDescription` switch
 * the more button and the description on or off. Each callback receives data only when the
 * matching store field is present.
 */
@Composable
fun StoreCard(
    store: Store?,
    color: Color,
    showMoreButton: Boolean = true,
    showDescription: Boolean = false,
    onAddressAction: (Store) -> Unit,
    onCallAction: (phone: String) -> Unit,
    onMoreAction: (Store) -> Unit
) {
    // The context is read once and reused for every translated label and for both schedule lookups
    // further down.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row {
            Text(
                text = store?.title ?: "",
                color = AppTheme.colors.textColor,
                style = AppTheme.typography.titleLarge,
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(1f).padding(AppTheme.dimens.spaceMedium)
            )

            // The badge's colour and label both come from `isOpen() == true`, so a null store
            // shows the closed colour and the closed text.
            Button(
                onClick = {},
                modifier = Modifier.clip(RoundedCornerShape(AppTheme.dimens.spaceSmall)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (store?.isOpen() == true) StoreOpenColor else StoreClosedColor
                )
            ) {
                Text(
                    text = if (store?.isOpen() == true) context.getString("open_title") else context.getString("close_title"),
                    color = Primary,
                    style = AppTheme.typography.bodyNormal,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                )
            }
        }
        // The null check lets `store` smart-cast to non-null inside the block. Without it,
        // `store.description` below would not compile.
        if (showDescription && store?.description != null) {
            Row(
                modifier = Modifier.padding(AppTheme.dimens.spaceSmall)
            ) {
                Text(
                    text = store.description ?: "",
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.bodyNormal,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.padding(AppTheme.dimens.spaceSmall))
        }
        // Tapping the address row calls `onAddressAction` only when a store exists. A null store
        // makes the tap do nothing.
        Row(
            modifier = Modifier
                .padding(start = AppTheme.dimens.spaceLarge, top = AppTheme.dimens.spaceLarge)
                .clickable {
                    store?.let {
                        onAddressAction(it)
                    }
                }
        ) {
            // Each icon draws a circle behind it whose radius equals the icon's smaller side. A
            // 16-pixel icon therefore gets a 32-pixel-wide circle centred on it, which spreads
            // past the icon because `drawBehind` does not clip.
            Image(
                painter = painterResource(id = R.drawable.ic_store_address),
                contentDescription = "",
                modifier = Modifier
                    .width(AppTheme.dimens.spaceLarge)
                    .height(AppTheme.dimens.spaceLarge)
                    // Icon sits on a circle filled with the card colour
                    .drawBehind { drawCircle(color = color, radius = size.minDimension) }
            )
            // With `maxLines = 1`, a long address is cut to a single line.
            Text(
                text = store?.address ?: "",
                color = AppTheme.colors.textColor,
                style = AppTheme.typography.bodyNormal,
                textAlign = TextAlign.Start,
                maxLines = 1,
                modifier = Modifier.padding(start = AppTheme.dimens.spaceLarge)
            )
        }

        // The info row appears only when `infos` is non-null. An empty string still produces the
        // row with an icon and no text.
        if (store?.infos != null) {
            Row(
                modifier = Modifier.padding(start = AppTheme.dimens.spaceLarge, top = AppTheme.dimens.spaceXLarge)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_store_info),
                    contentDescription = "",
                    modifier = Modifier
                        .width(AppTheme.dimens.spaceLarge)
                        .height(AppTheme.dimens.spaceLarge)
                        .drawBehind { drawCircle(color = color, radius = size.minDimension) }
                )
                Text(
                    text = store.infos ?: "",
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.bodySmall,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(start = AppTheme.dimens.spaceMedium)
                )
            }
        }

        // The phone row appears only when `phone` is non-null. The tap handler passes that same
        // number to `onCallAction`.
        if (store?.phone != null) {
            Row(
                modifier = Modifier
                    .padding(start = AppTheme.dimens.spaceMedium, top = AppTheme.dimens.spaceLarge)
                    .clickable {
                        onCallAction(store.phone ?: "")
                    }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_store_phone),
                    contentDescription = "",
                    modifier = Modifier
                        .width(AppTheme.dimens.spaceMedium)
                        .height(AppTheme.dimens.spaceMedium)
                        .drawBehind { drawCircle(color = color, radius = size.minDimension) }
                )
                Text(
                    text = store.phone ?: "",
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.bodySmall,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(start = AppTheme.dimens.spaceMedium)
                )
            }
        }

        // A schedule row is hidden exactly when its text equals this translated closed label. Any
        // other string, including an empty one, is shown.
        val closeText = context.getString("closed_store_schedule")
        // With a null store, both schedules are null. Null never equals `closeText`, so both rows
        // are shown with empty text.
        val delivery = store?.getDeliverySchedule(context)
        val takeAway = store?.getTakeAwaySchedule(context)

        val showDelivery = delivery != closeText
        val showTakeAway = takeAway != closeText

        // The delivery row never holds the more button. The button goes into the take-away row or
        // the placeholder row below.
        if (showDelivery) {
            Row(
                modifier = Modifier.padding(start = AppTheme.dimens.spaceMedium, top = AppTheme.dimens.spaceMedium)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_store_delivery_hours),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.spaceXSmall)
                        .width(AppTheme.dimens.spaceMedium)
                        .height(AppTheme.dimens.spaceMedium)
                        .drawBehind { drawCircle(color = color, radius = size.minDimension) }
                )
                // `weight(1f)` makes the text take the free width of the row, which pushes
                // anything after it to the right edge.
                Text(
                    text = delivery ?: "",
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.bodySmall,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.spaceXSmall)
                        .padding(start = AppTheme.dimens.spaceMedium)
                        .weight(1f)
                )
            }
        }

        if (showTakeAway) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = AppTheme.dimens.spaceMedium, top = AppTheme.dimens.spaceMedium)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_store_takeaway_hours),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.spaceXSmall)
                        .width(AppTheme.dimens.spaceMedium)
                        .height(AppTheme.dimens.spaceMedium)
                        .drawBehind { drawCircle(color = color, radius = size.minDimension) }
                )
                Text(
                    text = takeAway ?: "",
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.bodySmall,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.spaceXSmall)
                        .padding(start = AppTheme.dimens.spaceMedium)
                        .weight(1f)
                )
                // The button is placed here only when both schedule rows are visible. In that case
                // the placeholder row below is skipped, so the button is not drawn twice.
                if (showDelivery) {
                    showMoreBtn(showMoreButton, store, onMoreAction)
                }
            }
        }
        if (!showTakeAway || !showDelivery) {
            // Invisible placeholder row that keeps the more button aligned
            Row(
                modifier = Modifier.padding(start = AppTheme.dimens.spaceMedium, top = AppTheme.dimens.spaceMedium)
            ) {
                // The icon matches the take-away icon's size and padding. `alpha(0f)` hides it
                // while keeping its space, so the button lands where it would in a real take-away
                // row.
                Image(
                    painter = painterResource(id = R.drawable.ic_store_takeaway_hours),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.spaceXSmall)
                        .width(AppTheme.dimens.spaceMedium)
                        .height(AppTheme.dimens.spaceMedium)
                        .alpha(0f)
                )
                // The empty, transparent text keeps the weighted filler, so the button is still
                // pushed to the end of the row.
                Text(
                    text = "",
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.bodySmall,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.spaceXSmall)
                        .padding(start = AppTheme.dimens.spaceMedium)
                        .weight(1f)
                        .alpha(0f)
                )
                showMoreBtn(showMoreButton, store, onMoreAction)
            }
        }
    }
}

/**
 * Declaring this as a `RowScope` extension means it can only be called inside a `Row`. When
 * `showMoreButton` is false, it emits nothing.
 */
@Composable
fun RowScope.showMoreBtn(
    showMoreButton: Boolean,
    store: Store?,
    onMoreAction: (Store) -> Unit
) {
    val context = LocalContext.current
    if (showMoreButton) {
        // The click passes the store to `onMoreAction` only when the store is non-null. For a null
        // store, the button still shows but does nothing.
        Button(
            onClick = {
                store?.let {
                    onMoreAction(it)
                }
            },
            modifier = Modifier.clip(RoundedCornerShape(AppTheme.dimens.spaceSmall)),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (AppTheme.colors.isLight) ButtonLightColor else ButtonDarkColor
            )
        ) {
            Text(
                text = context.getString("more_button_tile_store"),
                color = AppTheme.colors.textColor,
                style = AppTheme.typography.bodyNormal,
                textAlign = TextAlign.Center,
                modifier = Modifier
            )
        }
    }
}
