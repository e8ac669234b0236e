/*
 * Renders a centered heading above two bordered cards: one shows TrackerData's lpoints with a
 * flame icon, the other its couponsSize with a coupon icon. Each value is shown as given, or as
 * "0" when null. Every label is looked up by key through StringResources with the current context.
 * Both cards follow one layout pattern, so a change to one usually needs the same change in the
 * other.
 */
package com.welmeLor.presentation.screen.other.tracker.status.points

import localization.StringResources
import app.ui.compose.ComposeComponents.IconResource
import theme.AppTheme
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.welmeLor.R
import com.welmeLor.data.model.objects.tracker.TrackerData
import ui.AppColors

/**
 * The modifier parameter is applied to each card Column rather than to the outer Column, so
 * whatever the caller passes shapes both cards.
 */
@Composable
fun TrackerPointsUi(
    modifier: Modifier,
    trackerData: TrackerData,
) {
    // Read once here so that all three StringResources lookups below use the same context.
    val context = LocalContext.current
    Column {

        // Full width with centered text; start and end padding keep the heading off the column
        // edges.
        Text(
            text = StringResources.getString(context, "tracker_currently_have_title"),
            color = AppColors.textPrimary(AppTheme.colors),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = AppTheme.dimensions.large,
                    start = AppTheme.dimensions.small,
                    end = AppTheme.dimensions.small
                ),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
        // The paddings come before the border, so the border sits inside them. The gap above this
        // card is small plus extraLarge, while its other sides get only small.
        Column(modifier = modifier
            .padding(AppTheme.dimensions.small)
            .padding(top = AppTheme.dimensions.extraLarge)
            .border(
                width = AppTheme.dimensions.tiny,
                color = AppColors.primary(AppTheme.colors),
                shape = RoundedCornerShape(AppTheme.dimensions.small),
            )) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {

                // The flame icon and the count share the AppColors.points tint, which sets the
                // points card apart from the text-colored coupon row.
                IconResource(
                    modifier.padding(top = AppTheme.dimensions.large),
                    icon = R.drawable.flame,
                    contentDescription = "",
                    tint = AppColors.points,
                )

                // A null lpoints shows "0". Any non-null string, such as "120", is shown
                // unchanged, with no number formatting.
                Text(
                    text = trackerData.lpoints ?: "0",
                    color = AppColors.points,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.headline,
                    modifier = Modifier.padding(start = AppTheme.dimensions.small, top = AppTheme.dimensions.large)
                )
            }

            // This bottom padding is the only space between the label and the card's lower border,
            // because the card Column adds none inside the border.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = AppTheme.dimensions.extraSmall,
                        bottom = AppTheme.dimensions.large
                    ),
                text = StringResources.getString(context, "tracker_loyalty_points_title"),
                color = AppColors.textPrimary(AppTheme.colors),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
        }
        // This card has the same structure as the points card. Its own top gap is small plus
        // large, and the first card's bottom small padding adds to the space between the two
        // cards.
        Column(modifier = modifier
            .padding(AppTheme.dimensions.small)
            .padding(top = AppTheme.dimensions.large)
            .border(
                width = AppTheme.dimensions.tiny,
                color = AppColors.primary(AppTheme.colors),
                shape = RoundedCornerShape(AppTheme.dimensions.small),
            )) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {

                // Unlike the flame icon, this icon is tinted with the primary text color, so it
                // matches the coupon count beside it.
                IconResource(
                    modifier.padding(top = AppTheme.dimensions.large),
                    icon = R.drawable.coupon,
                    contentDescription = "",
                    tint = AppColors.textPrimary(AppTheme.colors),
                )

                Text(
                    text = trackerData.couponsSize ?: "0",
                    color = AppColors.textPrimary(AppTheme.colors),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.headline,
                    modifier = Modifier.padding(start = AppTheme.dimensions.small, top = AppTheme.dimensions.large)
                )
            }

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = AppTheme.dimensions.extraSmall,
                        bottom = AppTheme.dimensions.large
                    ),
                text = StringResources.getString(context, "tracker_coupons_title"),
                color = AppColors.textPrimary(AppTheme.colors),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
        }
    }
}
