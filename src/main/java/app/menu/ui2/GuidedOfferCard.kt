/*
 * Renders a Guided offer in two layouts: a horizontal card with a square image beside the text and
 * a button, and a vertical tile with a full-width image above the title and a button. Both choose
 * the image from the offer's icon, then the config's defaultPhoto, then an empty string. Both
 * label their button with the localized "title_offer_item" string, colour it with the caller's
 * color, and report the same offer through onSelect. Nothing is stored, so every value is read
 * again from the parameters and theme on each composition.
 */
package app.menu.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import buttons.PrimaryButton
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.objects.images.getIconPng
import com.welmeLor.data.model.responses.config.ConfigResponse
import app.ui.compose.ComposeComponents.UrlImage as RemoteImage
import components.VerticalSpacer
import localization.StringResources.getString as getStringByKey
import theme.appColors
import theme.appDimens
import theme.appTypography as appFonts
import theme.appTypography
import theme.scaledSp

/**
 * imageSize sets both width and height, so the image is always square. A null config skips the
 * default photo and falls straight to the empty string.
 */
@Composable
internal fun GuidedOfferCard(
    onSelect: (Guided) -> Unit,
    offer: Guided,
    imageSize: Dp,
    config: ConfigResponse?,
    color: Color,
) {
    // clickable comes before padding, so the whole card, padding included, reports the offer. The
    // button inside calls onSelect as well, so both taps give the caller the same offer.
    ConstraintLayout(
        modifier = Modifier
            .clickable { onSelect(offer) }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(appDimens().large)
    ) {
        // The image is anchored top-start, and the text column is pinned to the image's top edge,
        // between the image's end and the parent's end.
        val (image, texts) = createRefs()

        // Falls back to the configured default photo, then to an empty url
        RemoteImage(
            Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .width(imageSize)
                .height(imageSize)
                .clip(RoundedCornerShape(20)),
            Alignment.Center,
            ContentScale.Crop,
            offer.imgs.getIconPng() ?: config?.defaultPhoto ?: ""
        )

        // fillToConstraints sizes the column to the space left of the image's end, and the
        // horizontal padding (medium + extraSmall) keeps the text off the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = appDimens().medium + appDimens().extraSmall)
                .constrainAs(texts) {
                    top.linkTo(image.top)
                    start.linkTo(image.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        ) {
            // minLines and maxLines are both 2, so the title always takes two lines; a short title
            // leaves a blank second line and a long one ends in an ellipsis, which keeps the
            // button at the same height on every card.
            Text(
                text = offer.title ?: "",
                modifier = Modifier,
                color = appColors().primaryText,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = appTypography().title
            )
            // The content line is capped at one line, and in a dark theme it is dimmed to 0.6
            // alpha on top of the secondary text colour.
            Text(
                text = offer.content.orEmpty(),
                modifier = Modifier
                    .alpha(if (appColors().isLight) 1f else 0.6f)
                    .padding(top = appDimens().small),
                color = appColors().secondaryText,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = appTypography().body
            )
            // The context is needed only to look up the button label by key.
            val context = LocalContext.current
            VerticalSpacer(appDimens().extraLarge, null)
            // The button is placed after an extraLarge spacer and fills the column width at the
            // theme's button height.
            PrimaryButton(
                Modifier
                    .fillMaxWidth()
                    .height(appDimens().buttonHeight),
                getStringByKey(context, "title_offer_item"),
                color,
                textStyle = appFonts().label.copy(fontSize = 12.scaledSp),
                onClick = { onSelect(offer) }
            )
        }
    }
}

/**
 * With wrapHeight false the tile is at least 250dp tall; with wrapHeight true the minimum is
 * Dp.Unspecified, so the height follows the content.
 */
@Composable
internal fun GuidedOfferTile(
    wrapHeight: Boolean,
    offer: Guided,
    color: Color,
    onSelect: (Guided) -> Unit,
    config: ConfigResponse?,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = if (wrapHeight) Dp.Unspecified else 250.dp)
            .padding(appDimens().large)
    ) {
        val (image, title, button) = createRefs()

        // The image is linked to both parent edges and fills the width, and no height is set here.
        RemoteImage(
            Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .clip(RoundedCornerShape(20)),
            Alignment.Center,
            ContentScale.Crop,
            offer.imgs.getIconPng() ?: config?.defaultPhoto ?: ""
        )

        // The title sits under the image with a small top gap and is linked only at its start;
        // unlike the card, it has no minLines, so a one-line title takes one line.
        Text(
            text = offer.title ?: "",
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(image.bottom)
                    start.linkTo(parent.start)
                }
                .padding(top = appDimens().small),
            color = appColors().primaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = appTypography().title
        )

        // The gap is read into a local so the constraint lambda uses a plain value.
        val context = LocalContext.current
        val titleGap = appDimens().small
        PrimaryButton(
            Modifier
                .constrainAs(button) {
                    // Linked below the title and biased to the bottom, so under the 250dp minimum
                    // any extra height ends up between the title and the button.
                    top.linkTo(title.bottom, margin = titleGap)
                    bottom.linkTo(parent.bottom)
                    verticalBias = 1f
                }
                .fillMaxWidth()
                .height(appDimens().buttonHeight),
            getStringByKey(context, "title_offer_item"),
            color,
            textStyle = appFonts().label.copy(fontSize = 12.scaledSp),
            onClick = { onSelect(offer) }
        )
    }
}
