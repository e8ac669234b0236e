/*
 * Renders the coupons screen: a header, then either an empty state or a scrolling list of flip
 * cards, with a loading overlay stacked on top. CouponsScreenUI reads CouponsViewState, chooses
 * between the empty state and the list from isLoading and the coupon count, and passes each coupon
 * with the accent colour to AnimateCoupon. Each AnimateCoupon keeps its own remembered flip and
 * help-text flags. Tapping the barcode icon turns the card 180 degrees about its vertical axis to
 * the barcode side, and the close icon turns it back. Two previews render the theme in dark and
 * light mode.
 */
package com.welmeLor.presentation.screen.profile.coupons

import com.welmeLor.R
import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.responses.coupon.CouponNew
import com.welmeLor.presentation.screen.base.BaseHeader
import components.EmptyState as d
import loading.LoadingIndicator
import common.rememberBarcodeBitmap
import components.AppDivider
import app.ui.compose.ComposeComponents.UrlImage as RemoteImage
import app.ui.compose.ComposeComponents.IconResource as ResIcon
import androidx.compose.ui.layout.ContentScale
import localization.StringResources.getString as localizedString
import theme.AccentColor
import theme.DarkColor
import theme.LightColor
import theme.OverlayColor
import app.coupons.CouponsViewState
import theme.AppTheme
import theme.appColors
import theme.appDimens
import theme.appTypography
import theme.scaledSp
import theme.codeLetterSpacing

/**
 * Draws one coupon as a card with a front (title, code line, stamp text, image) and a back (help
 * toggle, barcode and printed code). A null coupon still renders, with empty texts and the
 * fallback coupon icon.
 */
@Composable
fun AnimateCoupon(
    modifier: Modifier,
    appColor: Color,
    coupon: CouponNew?
) {
    // Used only to look up the localized help text on the back side.
    val context = LocalContext.current
    // Read during composition and captured here so the drawBehind lambdas, which run while
    // drawing, can use the icon background colour.
    val colors = appColors
    // Which side is shown. It flips instantly on tap while the animations below catch up, and it
    // is remembered per card, so each list item flips on its own.
    var rotated by remember { mutableStateOf(false) }
    // Whether the help text is open on the back side. It is not reset when the card flips, so
    // reopening the back shows the same state as before.
    var checkQuestion by remember { mutableStateOf(false) }

    // Shared by all three tweens so the rotation and both fades start and finish together.
    val durationMillis = 500

    // Drives the turn: 0 degrees for the front, 180 for the back, animated over 500 ms whenever
    // rotated changes.
    val rotation by animateFloatAsState(
        targetValue = if (rotated) 180.0f else 0.0f,
        animationSpec = tween(durationMillis = durationMillis),
        label = "rotation"
    )
    // Goes to 1 when the front is active. After flipping back, it rises from 0, so the front fades
    // in as the card turns.
    val animateFront by animateFloatAsState(
        targetValue = if (!rotated) 1.0f else 0.0f,
        animationSpec = tween(durationMillis = durationMillis),
        label = "animateFront"
    )
    // Mirror of animateFront. When rotated becomes true it rises from 0 to 1, fading the back in
    // during the 0 to 180 degree turn.
    val animateBack by animateFloatAsState(
        targetValue = if (rotated) 1.0f else 0.0f,
        animationSpec = tween(durationMillis = durationMillis),
        label = "animateBack"
    )

    // The height is the same for both sides, so flipping never resizes the list item.
    Card(
        modifier = Modifier
            .height(appDimens.cardHeight + appDimens.heightOffset)
            .padding(appDimens.contentPadding)
            .graphicsLayer {
                // Only the fade for the side now selected is used, so the new side always starts
                // transparent and becomes opaque as the turn finishes.
                alpha = if (!rotated) animateFront else animateBack
                rotationY = rotation
                // Scaled by screen density so the perspective of the turn looks alike across
                // devices; a small camera distance makes the edge-on card look strongly distorted.
                cameraDistance = 8 * density
            },
        shape = RoundedCornerShape(appDimens.cornerRadius),
        elevation = CardDefaults.cardElevation(defaultElevation = appDimens.padding),
        colors = CardDefaults.cardColors(
            containerColor = if (!rotated) appColors.cardBackground else appColor
        )
    ) {
        // The content switches as soon as rotated changes, not at 90 degrees; the alpha fade from
        // 0 hides the swap.
        if (!rotated) {
            // Front side: coupon details and image
            Column(
                modifier = Modifier
                    .padding(appDimens.padding)
                    .padding(bottom = appDimens.innerPadding)
            ) {
                // The two columns take 0.47 and 0.53 of the row width. The weights add up to 1, so
                // for a 300 px row that is about 141 px of text and 159 px of image.
                Row(horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(
                        modifier = Modifier
                            .weight(0.47f)
                            .padding(appDimens.contentPadding)
                            .align(Alignment.CenterVertically)
                    ) {
                        Text(
                            text = coupon?.title ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            color = appColors.textColor,
                            style = appTypography.title.copy(
                                fontSize = 14.scaledSp,
                                textAlign = TextAlign.Start
                            )
                        )
                        AppDivider(
                            thickness = 2,
                            color = appColors.textColor,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = appDimens.contentPadding)
                        )
                        // The code line is shown only when the coupon has a code; the stamp text
                        // below is always laid out, empty if absent.
                        if (coupon?.code != null) {
                            Text(
                                text = coupon.codeWithTitle ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = appDimens.contentPadding),
                                color = AccentColor,
                                style = appTypography.body.copy(fontSize = 12.scaledSp)
                            )
                        }
                        Text(
                            text = coupon?.toStamp ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            color = appColor,
                            style = appTypography.body.copy(fontSize = 12.scaledSp)
                        )
                    }
                    Column(modifier = modifier.weight(0.53f)) {
                        Box(contentAlignment = Alignment.TopEnd) {
                            // Without an image URL, the bundled coupon drawable tinted with the
                            // accent colour is used instead.
                            if (coupon?.img != null) {
                                RemoteImage(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(appDimens.innerPadding),
                                    contentScale = ContentScale.FillWidth,
                                    imageUrl = coupon.img
                                )
                            } else {
                                ResIcon(
                                    Modifier
                                        .padding(appDimens.iconPadding)
                                        .fillMaxWidth(),
                                    R.drawable.ic_coupon,
                                    "",
                                    appColor
                                )
                            }
                            // The barcode button shares the Box with the image and is aligned to
                            // its top-end corner, so it overlays the image. Tapping it starts the
                            // flip to the back.
                            ResIcon(
                                Modifier
                                    .padding(top = appDimens.padding, end = appDimens.padding)
                                    .clickable { rotated = !rotated }
                                    .background(appColor, RoundedCornerShape(appDimens.buttonCornerRadius))
                                    .padding(appDimens.padding),
                                R.drawable.ic_barcode,
                                "",
                                LightColor
                            )
                        }
                    }
                }
            }
        } else {
            // Back side: description toggle and barcode
            Column {
                // This row gets a second rotationY inside the card's own rotation. At the end the
                // two add up to 360 degrees, so the icons read the right way round instead of
                // mirrored.
                Row(
                    modifier = Modifier
                        .graphicsLayer { rotationY = rotation }
                        .padding(top = appDimens.contentPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Toggles the help text. The circle behind it is drawn with a radius of 42 px,
                    // not dp, so its size on screen varies with density.
                    ResIcon(
                        Modifier
                            .padding(end = appDimens.cornerRadius)
                            .clickable { checkQuestion = !checkQuestion }
                            .drawBehind { drawCircle(colors.iconBackground, 42.0f) },
                        R.drawable.ic_question,
                        "",
                        appColor
                    )
                    // Flips the card back to the front. The tint is chosen against the theme so it
                    // contrasts with the circle behind it.
                    ResIcon(
                        Modifier
                            .padding(end = appDimens.cornerRadius)
                            .clickable { rotated = !rotated }
                            .drawBehind { drawCircle(colors.iconBackground, 42.0f) },
                        R.drawable.ic_close,
                        "",
                        if (appColors.isLightTheme) DarkColor else LightColor
                    )
                }
                // The help panel is counter-rotated and faded with the back side, like the header
                // row above.
                if (checkQuestion) {
                    Column(
                        modifier = Modifier
                            .padding(start = appDimens.padding, top = appDimens.contentPadding)
                            .graphicsLayer {
                                alpha = animateBack
                                rotationY = rotation
                            }
                            .fillMaxSize()
                            .background(OverlayColor)
                    ) {
                        // The Box stacks the help card and the flip-icon strip at the same
                        // top-start corner, so the strip overlaps the card.
                        Box(
                            modifier = Modifier.padding(
                                start = appDimens.iconPadding,
                                end = appDimens.iconPadding
                            )
                        ) {
                            val textPadding = appDimens.contentPadding
                            val iconBoxHeight = appDimens.contentPadding
                            Card(
                                modifier = Modifier.fillMaxWidth(),
                                elevation = CardDefaults.cardElevation(defaultElevation = appDimens.cardElevation),
                                colors = CardDefaults.cardColors(
                                    containerColor = if (appColors.isLightTheme) LightColor else DarkColor
                                )
                            ) {
                                Column(modifier = Modifier.padding(textPadding)) {
                                    Text(
                                        text = localizedString(context, "title_coupon_descr"),
                                        modifier = modifier.padding(appDimens.padding),
                                        color = appColors.textColor,
                                        style = appTypography.body.copy(fontSize = 12.scaledSp)
                                    )
                                }
                            }
                            // The strip is shifted right by the text padding and up by half its
                            // own height. For example, with an 8 dp contentPadding it is 8 dp
                            // tall, moved 8 dp right and 4 dp up.
                            Box(
                                modifier = Modifier
                                    .height(iconBoxHeight)
                                    .fillMaxWidth()
                                    .offset(x = textPadding, y = -iconBoxHeight / 2)
                                    .background(OverlayColor)
                                    .graphicsLayer {
                                        alpha = animateBack
                                        rotationY = rotation
                                    }
                            ) {
                                // Counter-rotated and faded again inside its parent layers; the
                                // circle behind it uses a 50 px radius.
                                ResIcon(
                                    Modifier
                                        .padding(start = appDimens.heightOffset)
                                        .graphicsLayer {
                                            alpha = animateBack
                                            rotationY = rotation
                                        }
                                        .drawBehind { drawCircle(OverlayColor, 50.0f) },
                                    R.drawable.ic_flip,
                                    "",
                                    if (appColors.isLightTheme) LightColor else DarkColor
                                )
                            }
                        }
                    }
                }
                // The barcode side is shown only for coupons that have a code.
                if (coupon?.code != null) {
                    // Every € character is stripped from the code before it is encoded and
                    // printed, and the stripped value is written back into coupon.code.
                    coupon.code = coupon.code?.replace("€", "")
                    // The bitmap helper can return null; in that case neither the barcode nor the
                    // printed code appears.
                    val barcode = rememberBarcodeBitmap(coupon.code)?.asImageBitmap()
                    if (barcode != null) {
                        Row(modifier = modifier.padding(appDimens.iconPadding)) {
                            Icon(
                                bitmap = barcode,
                                contentDescription = "",
                                modifier = modifier,
                                tint = LightColor
                            )
                        }
                        // The code is printed under the barcode in white on the accent colour,
                        // with extra letter spacing, and counter-rotated so it reads correctly on
                        // the turned card.
                        Text(
                            text = coupon.code ?: "",
                            modifier = modifier
                                .wrapContentSize()
                                .background(appColor)
                                .graphicsLayer {
                                    alpha = animateBack
                                    rotationY = rotation
                                },
                            color = Color.White,
                            letterSpacing = appDimens.codeLetterSpacing,
                            textAlign = TextAlign.Center,
                            style = appTypography.codeStyle
                        )
                    }
                }
            }
        }
    }
}



/**
 * Preview that only applies the dark theme with no content inside it.
 */
@Preview(locale = "en",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun CouponsDarkPreview() {
    AppTheme(useDarkTheme = true) { }
}

/**
 * Preview that only applies the light theme with no content inside it.
 */
@Preview(locale = "en",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun CouponsLightPreview() {
    AppTheme(useDarkTheme = false) { }
}


/**
 * Lays out the coupons screen from viewState and sends header back taps to onNavigationBackAction.
 */
@Composable
fun CouponsScreenUI(
    modifier: Modifier = Modifier,
    appColor: Color,
    viewState: CouponsViewState,
    onNavigationBackAction: () -> Unit
) {
    val context = LocalContext.current
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(appColors.screenBackground)
    ) {
        // content holds the header and list, and loader holds the loading overlay. Both are pinned
        // to all four parent edges.
        val (loader, content) = createRefs()
        Column(
            modifier = modifier
                .fillMaxHeight()
                .background(appColors.screenBackground)
                .fillMaxSize()
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // The header title is localized with the screen's context and tinted with the accent
            // colour.
            BaseHeader(
                text = localizedString(context, "title_coupons"),
                color = appColor,
                onNavigationUpAction = { onNavigationBackAction() }
            )
            // The empty state appears only when loading has finished and there are no coupons. A
            // null response counts as 0, so isLoading false with no response shows the empty
            // state. While loading, the list is built with 0 items and the overlay covers it.
            if (!viewState.isLoading && (viewState.couponResponse?.coupons?.size ?: 0) == 0) {
                d(R.drawable.ic_no_coupons, localizedString(context, "coupons_empty_title"))
            } else {
                LazyColumn(
                    modifier = Modifier,
                    contentPadding = PaddingValues(vertical = appDimens.contentPadding)
                ) {
                    // The count and each item come from the same coupons list by index, so items
                    // are rebuilt in order when the list changes.
                    items(viewState.couponResponse?.coupons?.size ?: 0) { index ->
                        AnimateCoupon(modifier, appColor, viewState.couponResponse?.coupons?.get(index))
                    }
                }
            }
        }
        // Declared after the content column, so it is drawn on top of it. It receives isLoading
        // and the accent colour on an overlay-coloured background.
        LoadingIndicator(
            modifier
                .constrainAs(loader) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(OverlayColor),
            viewState.isLoading,
            appColor
        )
    }
}
