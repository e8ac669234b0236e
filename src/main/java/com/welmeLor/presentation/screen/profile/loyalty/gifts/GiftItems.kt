/*
 * Renders a horizontally scrolling row of reward cards, one card per entry in the response's gift
 * list. Each card shows an image, a title, a description and a point cost, and can also show a
 * redeem button. Each card reads its gift by index from rewardsResponse.gifts. configResponse
 * supplies a fallback image, user supplies the points balance that the button compares with each
 * cost, and onRedeemAction receives the id of the gift that was tapped. Nothing is remembered
 * here, so every value is read again from the parameters and theme on each composition.
 */
package com.welmeLor.presentation.screen.profile.loyalty.gifts

import com.welmeLor.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.rewards.RewardsResponse
import buttons.actionButton
import localization.StringResources
import ui.AppColors
import theme.AppTheme
import app.ui.compose.ComposeComponents
import components.VerticalSpacer

/**
 * Adds bottom padding to the caller's modifier. showButton decides, for every card alike, whether
 * the card ends in a redeem button or in a plain spacer.
 */
@Composable
fun GiftItems(
    modifier: Modifier,
    rewardsResponse: RewardsResponse,
    configResponse: ConfigResponse?,
    user: User?,
    appColor: Color,
    showButton: Boolean,
    onRedeemAction: (Int)-> Unit
) {
    // Captured here so the button label can be looked up through StringResources.get inside each
    // item.
    val context = LocalContext.current
    // d is the small spacing, used for the horizontal content padding and for the row's bottom
    // padding.
    val d = AppTheme.dimens.spacingSmall
    // f is the large spacing, used only for the top and bottom content padding.
    val f = AppTheme.dimens.spacingLarge
    // PaddingValues takes start, top, end and bottom in that order, so the padding is small at the
    // sides and large above and below. Because it is content padding, it scrolls with the cards
    // and stops the first and last cards from touching the row's edges.
    val padding = PaddingValues(
        d,
        f,
        d,
        f
    )
    LazyRow(
        modifier = modifier.padding(
            bottom = d
        ),
        contentPadding = padding,
    ) {
        // The count is the size of the gift list, or 0 when gifts is null, so a missing list gives
        // an empty row instead of an exception.
        items(rewardsResponse.gifts?.size ?: 0) {
            // The gift is read again by index from the same nullable list, which is why every
            // field below uses safe calls with fallbacks.
            val item = rewardsResponse.gifts?.get(it)
            // The card takes its width from its content and is at least 230dp tall.
            Card(
                modifier = Modifier
                    .wrapContentWidth()
                    .heightIn(min = 230.dp)
                    .padding(AppTheme.dimens.spacingMedium),
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground(AppTheme.colors)),
                elevation = CardDefaults.cardElevation(defaultElevation = AppTheme.dimens.spacingSmall)
            ) {
                Column(Modifier.fillMaxWidth()) {
                    // The background comes before clip in the chain, so it is drawn as a
                    // square-cornered rectangle. Only the image inside is clipped to the
                    // large-radius rounded corners.
                    Box(
                        Modifier
                            .padding(AppTheme.dimens.spacingMedium)
                            .background(AppColors.imageBackground, RectangleShape)
                            .clip(
                                RoundedCornerShape(
                                    AppTheme.dimens.spacingLarge,
                                    AppTheme.dimens.spacingLarge,
                                    AppTheme.dimens.spacingLarge,
                                    AppTheme.dimens.spacingLarge
                                )
                            )
                    ) {
                        // A gift whose fileUrl is null or blank, for example "  ", falls back to
                        // the config's defaultPhoto.
                        ComposeComponents.UrlImage(
                            modifier = Modifier.height(184.dp),
                            imageUrl = item?.fileUrl?.takeIf { it.isNotBlank() } ?: configResponse?.defaultPhoto ?: "",
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Setting minLines to 2 reserves two lines of height, even when the title is
                    // short or missing.
                    Text(
                        text = item?.title ?: "",
                        color = AppColors.text(AppTheme.colors),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.spacingMedium)
                            .padding(top = AppTheme.dimens.spacingLarge),
                        textAlign = TextAlign.Start,
                        minLines = 2,
                        style = AppTheme.typography.title
                    )
                    // The description is drawn at 60 percent opacity unless the theme is light.
                    // Together, minLines 3 and a minimum height of heightLarge plus heightSmall
                    // reserve space even when the text is short.
                    Text(
                        text = item?.description ?: "",
                        modifier = Modifier
                            .alpha(if (AppColors.isLight(AppTheme.colors)) 1.0f else 0.6f)
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.spacingMedium)
                            .padding(top = AppTheme.dimens.spacingSmall)
                            .heightIn(min = AppTheme.dimens.heightLarge + AppTheme.dimens.heightSmall),
                        color = AppColors.text(AppTheme.colors),
                        textAlign = TextAlign.Start,
                        minLines = 3,
                        style = AppTheme.typography.titleSmall
                    )
                    // Puts the points icon and the cost side by side, centred vertically.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = AppTheme.dimens.spacingMedium)
                            .padding(top = AppTheme.dimens.spacingXl),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // ContentScale.None draws the drawable at its own size inside the iconSize
                        // box, without scaling it.
                        Image(
                            painter = painterResource(R.drawable.ic_loyalty_points),
                            contentDescription = "",
                            modifier = Modifier.size(AppTheme.dimens.iconSize),
                            contentScale = ContentScale.None
                        )
                        // The cost string is shown as it comes. The enable check below parses the
                        // same string as a number.
                        Text(
                            text = item?.lp ?: "",
                            modifier = Modifier.padding(start = AppTheme.dimens.spacingXs),
                            color = AppColors.loyalty,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.headlineMedium.copy(
                                fontSize = AppTheme.textSize(25),
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                    // This condition only chooses between the button and the spacer. The enable
                    // rule is explained inside the block.
                    if (showButton) {
                        // Redeemable only when the user's points reach or exceed the gift's cost
                        val enableButton = (user?.lp ?: 0).toDouble() >= (item?.lp?.toDouble() ?: 0.0)
                        // The button stays visible and clickable when disabled, but greyed out,
                        // and the click is ignored. For example, with 100 points a gift costing
                        // 100 is enabled and one costing 101 stays disabled. A missing user counts
                        // as 0 points and a missing cost as 0. If the gift itself is missing, -1
                        // is passed as its id.
                        actionButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppTheme.dimens.spacingMedium)
                                .padding(
                                    top = AppTheme.dimens.spacingSmall + AppTheme.dimens.spacingTiny,
                                    bottom = AppTheme.dimens.spacingMedium
                                ),
                            text = StringResources.get(context, "point_to_redeem_title"),
                            backgroundColor = if (enableButton) appColor else Color(AppColors.disabled.toULong()),
                            textColor = AppColors.white,
                            onClick = { if(enableButton) onRedeemAction(item?.id ?: -1)  }
                        )
                    }
                    else{
                        // Without a button, this spacer provides the bottom gap that the button's
                        // bottom padding would otherwise give.
                        VerticalSpacer(AppTheme.dimens.spacingMedium, null)
                    }
                }
            }
        }
    }
}
