/*
 * Renders one order-tracker status screen from a single TrackerData snapshot as a vertically
 * scrolling column. The column holds a progress ring with a status icon, the status texts, a card
 * and, last, the action buttons and contact row. Each optional section is shown only when its
 * TrackerData flag or value is present. Nullable Boolean flags are compared with true, so null
 * hides a section. The card shows exactly one of three contents: user points, a rating form or
 * prompt, or the default title, subtitle and social or contest block. User actions go nowhere but
 * through the callback parameters, so the caller owns navigation, review submission and
 * cancellation.
 */
package com.welmeLor.presentation.screen.other.tracker.status

import com.welmeLor.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.objects.tracker.TrackerData
import com.welmeLor.data.model.responses.config.Social
import com.welmeLor.data.model.responses.tracker.RateRequest
import com.welmeLor.presentation.screen.other.tracker.status.points.TrackerPointsUi
import com.welmeLor.presentation.screen.other.tracker.status.rate.TrackerRateUi
import com.welmeLor.util.openCall
import buttons.AppButton
import localization.StringResources.getString as localizedString
import theme.AccentColor
import theme.CancelButtonColor
import theme.CancelButtonContentColor
import theme.EstimateTimeColor
import theme.NeutralColor
import theme.OrderButtonContentColor
import theme.OrderNumberColor
import theme.ViewOrderColor
import theme.AppTheme
import app.ui.compose.ComposeComponents.CircularProgress
import app.ui.compose.ComposeComponents.UrlImage
import app.ui.compose.ComposeComponents.IconResource

/**
 * Stateless entry point for the screen: everything shown comes from trackerData plus the color
 * parameter, which only tints the order button. The caller must recompose with a new TrackerData
 * to change what is shown. onCancelAction defaults to a no-op, so callers that never show a cancel
 * button can omit it. Opting in to ExperimentalLayoutApi is needed for the FlowRow used by the
 * social icons.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TrackerStatusScreenUi(
    modifier: Modifier,
    trackerData: TrackerData,
    color: Color?,
    onSocialAction: (Social) -> Unit,
    onContestAction: () -> Unit,
    onOrderAction: () -> Unit,
    onViewOrderAction: () -> Unit,
    onSubmitReviewAction: (RateRequest) -> Unit,
    showGoogleReviewAction: (Boolean) -> Unit,
    onCancelAction: () -> Unit = {}
) {
    // Read during composition and captured here so that the drawBehind lambda below, which runs in
    // the draw phase rather than in composition, uses a plain value.
    val colors = AppTheme.colorScheme
    // The context is needed both for localized string lookups by key and for starting a phone call
    // from the phone row.
    val context = LocalContext.current
    // remember is keyed on statusPercentage, so a later percentage moves the ring while this
    // screen stays in composition. A null percentage starts the ring empty at 0f.
    val progress by remember(trackerData.statusPercentage) { mutableFloatStateOf(trackerData.statusPercentage ?: 0f) }
    // The ring is one large icon size plus large spacing wide, so it is always larger than the
    // iconSizeLarge status image centered inside it.
    val indicatorSize = AppTheme.dimens.iconSizeXLarge + AppTheme.dimens.spacingLarge
    // The stroke is 10 percent of the ring size. For example, a 100 dp ring gets a 10 dp track and
    // progress stroke.
    val trackWidth = indicatorSize * 0.1f

    // The whole screen scrolls vertically, so long descriptions or a tall card push the buttons
    // further down instead of clipping them.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = AppTheme.dimens.spacingHuge),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The ring and the status image share one ConstraintLayout so the image can be anchored to
        // all four edges of the ring and sit at its center.
        ConstraintLayout(modifier = modifier) {
            val (spin, statusImage) = createRefs()
            // Progress is expected in the 0 to 1 range, where 1f means done and switches the brush
            // to the start color.
            CircularProgress(
                modifier = modifier
                    .size(indicatorSize)
                    .constrainAs(spin) {
                        // The ring is pinned to the top and centered horizontally. It is the
                        // anchor that the status image is constrained against.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                progress = progress,
                color = trackerData.gradientStartColor ?: AccentColor,
                // A finished tracker is drawn in the start color only
                brushColor = if (progress == 1f) {
                    // When both colors are missing, the ring falls back to AccentColor for the
                    // solid and the brush color alike.
                    trackerData.gradientStartColor ?: AccentColor
                } else {
                    trackerData.gradientEndColor ?: AccentColor
                },
                trackColor = AppTheme.colorScheme.indicatorTrackColor,
                strokeWidth = trackWidth
            )
            // Status image centered inside the progress ring
            trackerData.statusImageResource?.let { imageRes ->
            Image(
                painter = painterResource(imageRes),
                contentDescription = "",
                modifier = modifier
                    .width(AppTheme.dimens.iconSizeLarge)
                    .height(AppTheme.dimens.iconSizeLarge)
                    .drawBehind {
                        // The radius equals the image's smaller side, so this track-colored disc
                        // has twice the image's width. It spreads past the image bounds as a
                        // backdrop behind the icon.
                        drawCircle(color = colors.indicatorTrackColor, radius = size.minDimension)
                    }
                    .constrainAs(statusImage) {
                        // Linking to all four edges of the ring centers the image both ways. The
                        // whole Image is skipped when statusImageResource is null.
                        top.linkTo(spin.top)
                        start.linkTo(spin.start)
                        end.linkTo(spin.end)
                        bottom.linkTo(spin.bottom)
                    }
            )
            }
        }

        // Title and description always take up space, even when their values are null, because
        // null becomes an empty string.
        Text(
            text = trackerData.title ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.spacingXSmall,
                    top = AppTheme.dimens.spacingXxLarge,
                    end = AppTheme.dimens.spacingXSmall
                ),
            color = AppTheme.colorScheme.textColor,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline
        )

        // The description sits close under the title with extra-extra-small top spacing, while the
        // title gets extra-extra-large spacing from the ring.
        Text(
            text = trackerData.description ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.spacingXSmall,
                    top = AppTheme.dimens.spacingXxSmall,
                    end = AppTheme.dimens.spacingXSmall
                ),
            color = AppTheme.colorScheme.textColor,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )

        // Order number section
        if (trackerData.showOrderNumber == true) {
            // Label above the order number, looked up by key through the localization helper.
            Text(
                text = localizedString(context, "order_number_title_tracker"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.spacingXSmall,
                        top = AppTheme.dimens.spacingXxSmall,
                        end = AppTheme.dimens.spacingXSmall
                    ),
                color = AppTheme.colorScheme.textColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.label
            )

            // When showOrderNumber is true but orderNumber is null, the label still shows above an
            // empty value line.
            Text(
                text = trackerData.orderNumber ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.spacingXSmall,
                        top = AppTheme.dimens.spacingXxSmall,
                        end = AppTheme.dimens.spacingXSmall
                    ),
                color = OrderNumberColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.valueText
            )
        }

        // Time section
        if (trackerData.estimateTime?.isNotEmpty() == true) {
            // Label above the estimate, looked up by its localization key. The whole section needs
            // a non-null, non-empty estimateTime, so an empty string hides it as well as null.
            Text(
                text = localizedString(context, "New29"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.spacingXSmall,
                        top = AppTheme.dimens.spacingXxSmall,
                        end = AppTheme.dimens.spacingXSmall
                    ),
                color = AppTheme.colorScheme.textColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.label
            )

            // Inside the guarded section the fallback to an empty string is never reached, because
            // estimateTime is already known to be non-empty.
            Text(
                text = trackerData.estimateTime ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.spacingXSmall,
                        top = AppTheme.dimens.spacingXxSmall,
                        end = AppTheme.dimens.spacingXSmall
                    ),
                color = EstimateTimeColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.valueText
            )
        }

        // The card always renders, even when its chosen content draws nothing, as in the in-app
        // Google review case.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.spacingMedium,
                    top = AppTheme.dimens.spacingXxLarge,
                    end = AppTheme.dimens.spacingMedium,
                    bottom = AppTheme.dimens.spacingXSmall
                ),
            shape = RoundedCornerShape(AppTheme.dimens.spacingXSmall),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colorScheme.cardBackgroundColor),
            elevation = CardDefaults.cardElevation(defaultElevation = AppTheme.dimens.spacingXSmall)
        ) {
            // Points take priority: when showUserPoints is true, the rating flags are not checked
            // at all.
            if (trackerData.showUserPoints == true) {
                TrackerPointsUi(Modifier, trackerData)
            } else if (trackerData.showRate == true) {
                // Rating is handled in one of two ways. Either the caller is told to show Google's
                // in-app review flow, or the in-app rating form is drawn and reports through
                // onSubmitReviewAction.
                if (trackerData.showInAppGoogleRate == true) {
                    // Nothing is drawn inside the card in this case. The callback runs once when
                    // this branch enters composition and again only when trackerData changes.
                    LaunchedEffect(trackerData) { showGoogleReviewAction(true) }
                } else {
                    // The rating UI receives the same trackerData and hands a built RateRequest
                    // back through onSubmitReviewAction.
                    TrackerRateUi(Modifier, trackerData, onSubmitReviewAction)
                }
            } else {
                // An annotated title, if present, wins over the plain cardTitle string, which is
                // then ignored.
                if (trackerData.cardTitleAnnotation != null) {
                    // Both title variants use the same padding and style, so switching between
                    // them does not shift the layout.
                    Text(
                        text = trackerData.cardTitleAnnotation ?: buildAnnotatedString { },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AppTheme.dimens.spacingMedium,
                                top = AppTheme.dimens.spacingMedium,
                                end = AppTheme.dimens.spacingMedium
                            ),
                        color = AppTheme.colorScheme.textColor,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.title
                    )
                } else {
                    // A null cardTitle renders as an empty line that still takes padding.
                    Text(
                        text = trackerData.cardTitle ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AppTheme.dimens.spacingMedium,
                                top = AppTheme.dimens.spacingMedium,
                                end = AppTheme.dimens.spacingMedium
                            ),
                        color = AppTheme.colorScheme.textColor,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.title
                    )
                }

                // cardSubTitle is passed straight to Text without a fallback, so TrackerData has
                // to supply a value that Text accepts.
                Text(
                    text = trackerData.cardSubTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.spacingMedium,
                            top = AppTheme.dimens.spacingSmall,
                            end = AppTheme.dimens.spacingMedium
                        ),
                    color = AppTheme.colorScheme.textColor,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.subtitle.copy(fontWeight = FontWeight.Bold)
                )

                // In the default card, social icons and the contest block are mutually exclusive.
                // isSocial true shows the icons, and anything else may show the contest.
                if (trackerData.isSocial == true) {
                    // At most four icons go in a row, and each row is centered. Six social
                    // entries, for example, make a row of four and a centered row of two.
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AppTheme.dimens.spacingXxLarge, bottom = AppTheme.dimens.spacingXxLarge),
                        horizontalArrangement = Arrangement.spacedBy(
                            AppTheme.dimens.spacingXxLarge,
                            Alignment.CenterHorizontally
                        ),
                        verticalArrangement = Arrangement.spacedBy(
                            AppTheme.dimens.spacingXLarge,
                            Alignment.CenterVertically
                        ),
                        maxItemsInEachRow = 4
                    ) {
                        // A null configResponse or social list leaves an empty FlowRow, which
                        // still takes its top and bottom padding. Each icon is clickable and
                        // passes its own Social entry to onSocialAction.
                        trackerData.configResponse?.social?.forEach { social ->
                            UrlImage(
                                modifier = Modifier
                                    .width(AppTheme.dimens.iconSizeMedium)
                                    .height(AppTheme.dimens.iconSizeMedium)
                                    .clickable { onSocialAction(social) },
                                imageUrl = social.image ?: "",
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                } else {
                    // The contest block needs both a non-null modules object and its
                    // hasContestFeature flag. Otherwise the card ends after the subtitle.
                    val modules = trackerData.configResponse?.modules
                    if (modules != null && modules.hasContestFeature) {
                        // clickable comes before padding, so the touch area includes the padding.
                        // background comes after padding, so the neutral fill is drawn only inside
                        // it.
                        Column(
                            modifier = modifier
                                .clickable { onContestAction() }
                                .padding(AppTheme.dimens.spacingLarge)
                                .fillMaxWidth()
                                .background(NeutralColor, RectangleShape)
                        ) {
                            // The contest artwork is a fixed drawable stretched to full width, and
                            // only the title and subtitle below it vary.
                            Image(
                                painter = painterResource(R.drawable.ic_contest),
                                contentDescription = null,
                                modifier = modifier
                                    .fillMaxWidth()
                                    .padding(top = AppTheme.dimens.spacingLarge)
                            )
                            // The headline style is reused with its font size overridden to 16 sp
                            // for the contest title.
                            Text(
                                text = trackerData.contestTitle ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = AppTheme.dimens.spacingXSmall),
                                color = AppTheme.colorScheme.textColor,
                                textAlign = TextAlign.Center,
                                style = AppTheme.typography.headline.copy(fontSize = 16.sp)
                            )
                            // Bottom padding here closes the neutral background block, since the
                            // Column itself adds none inside the fill.
                            Text(
                                text = trackerData.contestSubTitle ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = AppTheme.dimens.spacingMedium,
                                        end = AppTheme.dimens.spacingMedium,
                                        bottom = AppTheme.dimens.spacingLarge
                                    ),
                                color = AppTheme.colorScheme.textColor,
                                textAlign = TextAlign.Center,
                                style = AppTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
        }

        // View order button
        if (trackerData.showViewOrderButton) {
            // The button is only iconSizeXLarge wide, unlike the full-width order and cancel
            // buttons.
            AppButton(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.spacingXxxLarge)
                    .width(AppTheme.dimens.iconSizeXLarge),
                text = localizedString(context, "view_order_button"),
                backgroundColor = trackerData.appColor?.copy(alpha = 0.2f) ?: ViewOrderColor,
                textColor = trackerData.appColor ?: ViewOrderColor,
                textStyle = AppTheme.typography.button,
                onClick = { onViewOrderAction() }
            )
        }

        // Order button
        if (trackerData.showOrderButton == true) {
            // This is the one place that uses the color parameter instead of a TrackerData color,
            // falling back to AccentColor when it is null.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.spacingXxLarge),
                text = localizedString(context, "title_button_order"),
                backgroundColor = color ?: AccentColor,
                textColor = OrderButtonContentColor,
                textStyle = AppTheme.typography.button,
                onClick = { onOrderAction() }
            )
        }

        // Bottom message
        if (trackerData.bottomMessage != null) {
            // Only a null message hides this. An empty string still renders a padded 10 sp line.
            Text(
                text = trackerData.bottomMessage ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.spacingLarge),
                color = AppTheme.colorScheme.textColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body.copy(fontSize = 10.sp)
            )
        }

        // Phone section
        if (trackerData.phone != null) {
            // The phone icon and number are centered together as one group. The row is skipped
            // entirely when phone is null.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.spacingMedium,
                        top = AppTheme.dimens.spacingXSmall,
                        end = AppTheme.dimens.spacingMedium,
                        bottom = AppTheme.dimens.spacingXxLarge
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is tinted with appColor as given, with no fallback here.
                IconResource(
                    modifier = modifier.padding(top = AppTheme.dimens.spacingMedium),
                    icon = R.drawable.ic_phone,
                    contentDescription = "",
                    tint = trackerData.appColor
                )

                // Text and icon both carry medium top padding, so they stay vertically aligned
                // within the centered row.
                Text(
                    text = trackerData.phone ?: "",
                    modifier = Modifier
                        .clickable {
                            // Tapping the number asks the context extension to start a call with
                            // the shown number.
                            context.openCall(trackerData.phone ?: "")
                        }
                        .padding(start = AppTheme.dimens.spacingMedium, top = AppTheme.dimens.spacingMedium),
                    color = trackerData.appColor ?: NeutralColor,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.label.copy(fontWeight = FontWeight.Bold)
                )
            }
        }

        // Cancel button
        if (trackerData.showCancelOrder) {
            // showCancelOrder is read directly as a Boolean, unlike the nullable flags compared
            // with true elsewhere. The click runs onCancelAction, which does nothing unless the
            // caller passes one.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.spacingXxLarge),
                text = localizedString(context, "cancel_button_title"),
                backgroundColor = CancelButtonColor,
                textColor = CancelButtonContentColor,
                textStyle = AppTheme.typography.button,
                onClick = { onCancelAction() }
            )
        }
    }
}

/**
 * Preview entry that wraps its content in the light theme.
 */
@Preview(showBackground = true)
@Composable
private fun TrackerStatusPreview() {
    // The false argument selects the non-dark variant of AppTheme for the preview.
    AppTheme(false) {
    }
}
