/*
 * Shows a full-width sheet confirming a redemption, with a header, a picture, a caller-supplied
 * message and one confirm button, stacked in a column inside a constraint layout. Closing from the
 * header only calls onCancelAction. The button starts collapsing the sheet, if a state is given,
 * and then calls onAcceptAction. The two previews render the same content under the light and dark
 * themes.
 */
package com.welmeLor.presentation.screen.profile.loyalty.redeem

import com.welmeLor.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.launch
import ui.sheet.SheetState
import buttons.AppButton
import components.VerticalSpacer
import theme.appTypography
import localization.StringResources.getString as localizedString
import theme.AppTheme
import theme.appColors
import theme.appDimens
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader

@Composable
fun RedeemSuccessScreenUI(
    modifier: Modifier = Modifier,
    state: SheetState? = null,
    appColor: Color,
    message: String,
    onCancelAction: () -> Unit,
    onAcceptAction: () -> Unit
) {
    // The context is needed only to look up the localized title and button strings by their keys.
    val context = LocalContext.current
    // This scope belongs to the composition, so the collapse it launches is cancelled if the sheet
    // leaves the composition.
    val scope = rememberCoroutineScope()
    ConstraintLayout(
        modifier = modifier
            .background(color = appColors().sheetBackground, shape = RectangleShape)
            .fillMaxWidth(1f)
            .padding(horizontal = appDimens().paddingMedium)
    ) {
        // One reference is enough, because the whole body is a single column.
        val (content) = createRefs()
        Column(
            modifier = modifier.constrainAs(content) {
                // The column is pinned to the top and centred between the start and end edges.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {

            BaseSheetHeader(
                state = state,
                text = localizedString(context, "thank_you_title"),
                onCloseScreen = {
                    onCancelAction()
                }
            )

            // Spacer
            VerticalSpacer(appDimens().paddingLarge, null)

            // The null description marks the picture as decorative, so accessibility services skip
            // it.
            Image(
                painter = painterResource(id = R.drawable.ic_contest),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = appDimens().paddingMedium)
            )

            // Spacer
            VerticalSpacer(appDimens().paddingLarge, null)

            // The message is shown exactly as passed in, centred across the full width.
            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = appDimens().paddingSmall),
                color = appColors().primaryText,
                textAlign = TextAlign.Center,
                style = appTypography.body
            )

            // Spacer
            VerticalSpacer(appDimens().paddingLarge, null)

            // appColor is used only here, as the button background.
            AppButton(
                modifier = Modifier.fillMaxWidth(1f),
                text = localizedString(context, "pop_up_got_it_button"),
                backgroundColor = appColor,
                onClick = {
                    scope.launch { state?.collapse() }
                    onAcceptAction()
                }
            )

            // Spacer
            VerticalSpacer(appDimens().paddingLarge, null)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RedeemSuccessLightPreview() {
    AppTheme(useDarkTheme = false) {
        // No state is passed, so the preview's button only calls the empty callback.
        RedeemSuccessScreenUI(
            message = "You have redeemed £10 off your booking bill",
            appColor = Color(0xFFE12053),
            onCancelAction = {},
            onAcceptAction = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RedeemSuccessDarkPreview() {
    // Only the theme flag differs from the light preview.
    AppTheme(useDarkTheme = true) {
        RedeemSuccessScreenUI(
            message = "You have redeemed £10 off your booking bill",
            appColor = Color(0xFFE12053),
            onCancelAction = {},
            onAcceptAction = {}
        )
    }
}
