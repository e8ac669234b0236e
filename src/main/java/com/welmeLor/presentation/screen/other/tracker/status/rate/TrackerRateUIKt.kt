/*
 * Builds a screen where the user scores a finished order on speed, service and politeness with
 * five-star bars, adds a free-text comment, and submits everything through a callback.
 * TrackerRateUi holds three remembered integer states and a saveable comment string. Each rating
 * state is handed to a UserRatingBar, whose five StarIcons both read it, to pick their tint, and
 * write it when pressed, so a tap on a star changes the score the screen reads later. On submit,
 * the button handler copies the current scores as strings, the comment, the order id and, when
 * present, the contact id into a RateRequest and passes it to onSubmitReviewAction.
 */
package com.welmeLor.presentation.screen.other.tracker.status.rate

import android.view.MotionEvent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.welmeLor.R
import com.welmeLor.data.model.objects.tracker.TrackerData
import com.welmeLor.data.model.responses.tracker.RateRequest
import buttons.AppButton
import components.CommentsOutlinedTextField
import localization.getTranslation as localizedString
import theme.AppTypography
import theme.ButtonTextColor
import theme.PrimaryColor
import theme.StarFilledColor
import theme.StarUnfilledColor
import theme.appColors as appColorScheme
import theme.appDimensions
import theme.appTypography

/**
 * Composable for rating a finished order (speed, service, politeness and comments).
 */
@Composable
fun TrackerRateUi(
    modifier: Modifier,
    trackerData: TrackerData,
    onSubmitReviewAction: (rateRequest: RateRequest) -> Unit
) {
    val context = LocalContext.current
    // A new RateRequest is created on every recomposition. It is filled only inside the button's
    // click handler, so the values it carries are the state values at the moment of the click.
    val rate_request = RateRequest()
    // Each rating starts at 0, so no star is filled. remember keeps these across recompositions,
    // while the comment text uses rememberSaveable and so also survives saved-state restoration
    // such as a configuration change.
    val speedRating = remember { mutableIntStateOf(0) }
    val serviceRating = remember { mutableIntStateOf(0) }
    val friendlinessRating = remember { mutableIntStateOf(0) }
    var comments by rememberSaveable { mutableStateOf("") }

    // The outer padding applies to the whole form. Every child below adds its own padding from the
    // same appDimensions values.
    Column(modifier = modifier.padding(appDimensions().screenPadding)) {
        val typography = AppTypography
        Text(
            text = context.localizedString("tracker_enjoy_title"),
            modifier = Modifier.fillMaxWidth().padding(appDimensions().textPadding),
            color = appColorScheme().textColor,
            textAlign = TextAlign.Center,
            style = typography.titleMedium
        )
        Text(
            text = context.localizedString("tracker_enjoy_subtitle"),
            modifier = Modifier.fillMaxWidth().padding(appDimensions().textPadding),
            color = appColorScheme().textColor,
            textAlign = TextAlign.Center,
            style = typography.titleSmall
        )
        Text(
            text = context.localizedString("title_rate_experience"),
            modifier = Modifier.fillMaxWidth().padding(
                start = appDimensions().screenPadding,
                top = appDimensions().sectionTopPadding,
                end = appDimensions().screenPadding
            ),
            color = appColorScheme().textColor,
            textAlign = TextAlign.Center,
            style = typography.titleMedium
        )
        Text(
            text = context.localizedString("speed_Review_Title"),
            modifier = Modifier.fillMaxWidth().padding(
                start = appDimensions().screenPadding,
                top = appDimensions().sectionTopPadding,
                end = appDimensions().screenPadding
            ),
            color = appColorScheme().textColor,
            textAlign = TextAlign.Center,
            style = typography.titleMedium
        )
        // The same state object is shared with the stars, so a press inside this bar updates
        // speedRating directly and no callback is needed.
        UserRatingBar(
            modifier = Modifier.fillMaxWidth().padding(appDimensions().ratingBarPadding),
            rating = speedRating
        )
        Text(
            text = context.localizedString("service_Review_Title"),
            modifier = Modifier.fillMaxWidth().padding(
                start = appDimensions().screenPadding,
                top = appDimensions().sectionTopPadding,
                end = appDimensions().screenPadding
            ),
            color = appColorScheme().textColor,
            textAlign = TextAlign.Center,
            style = typography.titleMedium
        )
        UserRatingBar(
            modifier = Modifier.fillMaxWidth().padding(appDimensions().ratingBarPadding),
            rating = serviceRating
        )
        Text(
            text = context.localizedString("politeness_Review_Title"),
            modifier = Modifier.fillMaxWidth().padding(
                start = appDimensions().screenPadding,
                top = appDimensions().sectionTopPadding,
                end = appDimensions().screenPadding
            ),
            color = appColorScheme().textColor,
            textAlign = TextAlign.Center,
            style = typography.titleMedium
        )
        UserRatingBar(
            modifier = Modifier.fillMaxWidth().padding(appDimensions().ratingBarPadding),
            rating = friendlinessRating
        )

        CommentsOutlinedTextField(
            modifier = Modifier.padding(top = appDimensions().textPadding),
            label = context.localizedString("title_comments"),
            value = comments,
            onValueChange = { comments = it })

        AppButton(
            modifier = Modifier.fillMaxWidth().padding(appDimensions().screenPadding),
            text = context.localizedString("title_sibmit_review"),
            backgroundColor = trackerData.appColor ?: PrimaryColor,
            textColor = ButtonTextColor,
            textStyle = appTypography().buttonText
        ) {
            rate_request.order_id = trackerData.orderId
            // Scores are sent as strings. A bar the user never touched still has intValue 0 and is
            // sent as "0", because submission does not check whether every bar was set.
            rate_request.speed = speedRating.intValue.toString()
            rate_request.service = serviceRating.intValue.toString()
            rate_request.friendliness = friendlinessRating.intValue.toString()
            rate_request.comments = comments
            // The contact id is only sent when the tracker data has a non-empty one
            trackerData.contactId?.let {
                // toInt parses the id as a decimal integer. An id such as "42" becomes 42, while a
                // non-numeric id makes toInt throw NumberFormatException inside the click handler.
                if (!trackerData.contactId.isNullOrEmpty()) rate_request.contact_id = trackerData.contactId?.toInt()
            }
            // The callback receives the filled request; what happens after submission depends on
            // the caller.
            onSubmitReviewAction(rate_request)
        }
    }
}

/**
 * Composable for displaying a rating bar with stars.
 */
@Composable
fun UserRatingBar(
    modifier: Modifier,
    starSize: Dp = appDimensions().starSize,
    rating: MutableState<Int> = remember { mutableIntStateOf(0) },
    filledStar: Painter = painterResource(id = R.drawable.star_fill),
    filledColor: Color = StarFilledColor,
    unfilledColor: Color = StarUnfilledColor
) {

    // Both the height and the width of the row are set to the same ratingBarSize dimension, and
    // the stars are laid out inside that box.
    Row(modifier = modifier.height(appDimensions().ratingBarSize).width(appDimensions().ratingBarSize)) {
        // The range 1 until 6 yields indexes 1 to 5. A star with index i is filled when the rating
        // is at least i, so a rating of 3 fills stars 1 to 3 and leaves 4 and 5 unfilled.
        for (index in 1 until 6) {
            StarIcon(starSize, rating, filledStar, index, filledColor, unfilledColor)
        }
    }

}

/**
 * A single star of the rating bar; pressing it sets the rating to its index.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StarIcon(
    starSize: Dp,
    ratingState: MutableState<Int>,
    painter: Painter,
    index: Int,
    filledColor: Color,
    unfilledColor: Color
) {
    // The tint animates between the two colours whenever the rating crosses this star's index, so
    // every star whose fill changes fades to its new colour instead of switching at once.
    val tint by animateColorAsState(
        targetValue = if (index <= ratingState.value) filledColor else unfilledColor,
        label = ""
    )
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(starSize)
            .pointerInteropFilter {
                // Only the initial press sets the rating. Moves and releases are ignored, so
                // sliding a finger across the bar does not change the score. Pressing a star that
                // is already selected leaves the value unchanged, and the stars offer no way back
                // to 0.
                if (it.action == MotionEvent.ACTION_DOWN) {
                    ratingState.value = index
                }
                // Returning true marks every event of the gesture as consumed by this star.
                true
            },
        tint = tint
    )
}
