/*
 * Shows a confirmation sheet for redeeming a loyalty gift: the gift's image, title, description
 * and point cost, a question, and No/Yes buttons. The caller supplies the gift and a
 * LoyaltyStateHolder, and receives the user's choice through two callbacks. The header's close
 * action and the No button both call onCancelRedeemAction. Yes calls onRedeemAction with the gift
 * id. A loading overlay, driven by viewState.isCartLoading, shares one ConstraintLayout with the
 * content so it can cover it. Two previews render the sheet with a null gift in light and dark
 * themes.
 */
package com.welmeLor.presentation.screen.profile.loyalty.redeem

import com.welmeLor.R
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import ui.sheet.SheetState as ModalSheetState
import buttons.actionButton
import com.welmeLor.data.model.objects.contest.Gift
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import app.ui.compose.ComposeComponents.UrlImage as NetworkImage
import components.VerticalSpacer
import loading.LoadingOverlay as CircularProgressBar
import localization.StringResources.getString as getPreferredNameById
import loyaltystate.LoyaltyStateHolder
import theme.ButtonContentColor
import theme.CardBackground
import theme.PointsColor
import theme.AppTheme

/**
 * The composable holds no state of its own: the caller owns the gift, the loading flag and both
 * outcomes. Every gift field falls back to an empty string when gift is null. A null gift
 * therefore renders blank text and an empty image URL rather than failing.
 */
@Composable
fun RedeemScreenUI(
    modifier: Modifier = Modifier,
    viewState: LoyaltyStateHolder,
    state: ModalSheetState? = null,
    appColor: Color,
    gift: Gift?,
    onCancelRedeemAction: () -> Unit,
    onRedeemAction: (Int) -> Unit
) {
    // The context is passed to getPreferredNameById, which resolves every label on the sheet from
    // a string key.
    val context = LocalContext.current
    // A ConstraintLayout is used so the loader and the content can occupy the same area. Both
    // children are constrained against the parent rather than stacked.
    ConstraintLayout(
        modifier = modifier
            .background(AppTheme.colors.screenBackground)
            .fillMaxWidth()
            .padding(horizontal = AppTheme.m_size.lg)
    ) {
        // Compose draws children in composition order, so the loader, declared after the content,
        // paints on top of it.
        val (loader, content) = createRefs()
        Column(
            modifier = Modifier.constrainAs(content) {
                // The content has only a bottom constraint and no top one. If the sheet is taller
                // than the content, the content sits against the bottom edge.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        ) {
            // The header title comes from the "point_to_redeem_title" key. state is forwarded as
            // given and is null by default, as in both previews. Closing the header goes through
            // onCancelRedeemAction, the same handler as the No button, so every way of dismissing
            // ends in one place.
            BaseSheetHeader(
                text = getPreferredNameById(context, "point_to_redeem_title"),
                state = state,
                onCloseScreen = { onCancelRedeemAction() }
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Box(
                    modifier = Modifier
                        .padding(AppTheme.m_size.sm)
                        .background(CardBackground)
                        .clip(
                            RoundedCornerShape(
                                topStart = AppTheme.m_size.lg,
                                topEnd = AppTheme.m_size.lg,
                                bottomEnd = AppTheme.m_size.lg,
                                bottomStart = AppTheme.m_size.lg
                            )
                        )
                ) {
                    // The image is fixed at 184dp tall and cropped to fill that height. With a
                    // null gift, imageUrl is "".
                    NetworkImage(
                        modifier = Modifier.height(184.dp),
                        imageUrl = gift?.fileUrl ?: "",
                        contentScale = ContentScale.Crop
                    )
                }

                Text(
                    modifier = Modifier
                        .padding(top = AppTheme.m_size.md)
                        .fillMaxWidth(),
                    text = gift?.title ?: "",
                    style = AppTheme.textStyles.title.copy(fontSize = 20.sp),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                )

                // In a dark theme the description is drawn at 0.8 alpha so it reads softer than
                // the title. In a light theme it stays fully opaque.
                Text(
                    modifier = Modifier
                        .alpha(if (AppTheme.colors.isLight) 1f else .8f)
                        .fillMaxWidth()
                        .padding(AppTheme.m_size.md),
                    text = gift?.description ?: "",
                    style = AppTheme.textStyles.large,
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme.m_size.lg),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The points icon is sized to the theme's icon size and sits left of the cost,
                    // centred with it in the row.
                    Image(
                        modifier = Modifier.size(AppTheme.m_size.icon),
                        painter = painterResource(id = R.drawable.ic_loyalty_points),
                        contentDescription = "",
                        contentScale = ContentScale.FillWidth
                    )

                    // gift.lp is shown as it is, in PointsColor and an extra-bold 25sp font, so
                    // the cost stands out from the title.
                    Text(
                        modifier = Modifier.padding(start = AppTheme.m_size.xs),
                        text = gift?.lp ?: "",
                        color = PointsColor,
                        style = AppTheme.textStyles.body.copy(
                            fontSize = 25.sp,
                            fontWeight = FontWeight.ExtraBold
                        ),
                        textAlign = TextAlign.Center,
                    )

                }
                // The prompt is the confirmation text, a space, the gift title, then the
                // question-mark string with no space before it. With a null gift the result is the
                // confirmation text, a space and then the question mark.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.m_size.md)
                        .padding(top = AppTheme.m_size.lg),
                    text = "${getPreferredNameById(context, "redeem_confirmation")} ${gift?.title ?: ""}${
                        getPreferredNameById(
                            context,
                            "questionmark"
                        )
                    }",
                    style = AppTheme.textStyles.large,
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors.textPrimary,
                )

                // Each button gets weight(1f), so the two split the row's width equally whatever
                // their label lengths.
                Row(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.m_size.md)
                        .padding(vertical = AppTheme.m_size.xl),
                ) {
                    actionButton(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.m_size.md),
                        text = getPreferredNameById(context, "title_no"),
                        backgroundColor = AppTheme.colors.secondaryButton,
                        textColor = ButtonContentColor,
                        onClick = { onCancelRedeemAction() }
                    )
                    // Yes takes appColor as its background while No uses the theme's secondary
                    // colour. onRedeemAction receives gift.id, or -1 when gift is null, as in both
                    // previews.
                    actionButton(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.m_size.md),
                        text = getPreferredNameById(context, "title_yes"),
                        backgroundColor = appColor,
                        textColor = ButtonContentColor,
                        onClick = { onRedeemAction(gift?.id ?: -1) }
                    )
                }
            }
            // This spacer keeps an xl-sized gap under the buttons at the bottom of the sheet.
            VerticalSpacer(AppTheme.m_size.xl, null)
        }

        // Loading overlay stretched over the whole sheet
        CircularProgressBar(
            modifier = Modifier
                .constrainAs(loader) {
                    // While isLoading is true, the opaque CardBackground behind the spinner hides
                    // the content underneath. viewState.isCartLoading alone decides whether the
                    // overlay shows.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(CardBackground),
            color = appColor,
            isLoading = viewState.isCartLoading
        )
    }

}

/**
 * The light preview uses AppTheme(false), a null gift, no sheet state and a modifier whose click
 * handler does nothing.
 */
@Composable
@Preview(name = "LightPreview", wallpaper = 9)
private fun RedeemLightPreview() {
    AppTheme(false) {
        RedeemScreenUI(
            modifier = Modifier.clickable {  },
            viewState = LoyaltyStateHolder(),
            appColor = PointsColor,
            gift = null,
            onCancelRedeemAction = { },
            onRedeemAction = {  },
        )
    }
}

/**
 * The three Preview annotations produce three renderings of the same call: night mode and two
 * device specs, one in px and one in dp. All of them use AppTheme(true) and the default modifier.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, name = "DarkPreview", wallpaper = 9)
@Preview(device = "spec:width=384px,height=1280px, dpi=288")
@Preview(device = "spec:width=411dp,height=891dp,dpi=420")
private fun RedeemDarkPreview() {
    AppTheme(true) {
        RedeemScreenUI(
            viewState = LoyaltyStateHolder(),
            appColor = PointsColor,
            gift = null,
            onCancelRedeemAction = { },
            onRedeemAction = {  },
        )
    }
}
