/*
 * Compose screen shown inside a sheet when sign-up finds the entered phone number is already
 * registered. A bottom-anchored, scrollable column holds the header, an image, two translated
 * texts and two buttons, while ErrorLogo is centred over the whole layout and shows the message
 * from the view state. The first button calls onReopenAuthAction(true). The header's close action
 * and the second button both call onNavigationBack, so they lead to the same outcome for the
 * caller.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.AppButton
import ui.AppColors
import com.welmeLor.R
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import localization.getTranslation as gTE
import logo.ErrorLogo
import ui.sheet.SheetState as SheetController
import components.VerticalSpacer
import theme.AppTheme
import theme.appColors
import theme.appDimens
import theme.appTypography as appTextStyles
import theme.appTypography
import theme.scaledSp
import state.OtpErrorViewState as ViewState

@Composable
fun OtpPhoneErrorScreenUI(
    modifier: Modifier = Modifier,
    viewState: ViewState,
    state: SheetController? = null,
    onReopenAuthAction: (isAuthentication: Boolean) -> Unit,
    appColor: Color,
    onNavigationBack: () -> Unit,
) {

    // The context is read once from the composition so that every gTE lookup below uses the
    // current Context.
    val context = LocalContext.current

    ConstraintLayout(
        modifier
            .background(AppColors.backgroundColor(appColors))
            .padding(horizontal = appDimens.horizontalPadding)
            .fillMaxWidth()
    ) {
        // Destructuring gives exactly two references, one for the content column and one for the
        // logo overlay.
        val (columnRef, logoRef) = createRefs()

        // The column is tied to the bottom, start and end of the parent but not to the top, so it
        // sits at the bottom of the sheet. The vertical scroll keeps the buttons reachable when
        // the content is taller than the space available.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(columnRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            VerticalSpacer(appDimens.mediumPadding)

            // Closing the header goes through onNavigationBack, the same callback the "use another
            // phone" button uses below.
            BaseSheetHeader(
                state = state,
                text = context.gTE("title_verify"),
                onCloseScreen = {
                    onNavigationBack()
                }
            )

            VerticalSpacer(appDimens.largePadding)

            // The image has a null content description, so accessibility services treat it as
            // decorative and skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_datetime),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )

            VerticalSpacer(appDimens.largePadding)

            // Only the line height of the heading style is replaced, set to a scaled 20 sp; every
            // other heading attribute is kept.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = context.gTE("title_phone_already_exists"),
                style = appTypography.heading.copy(
                    lineHeight = scaledSp(20)
                ),
                textAlign = TextAlign.Center,
                color = AppColors.textColor(appColors),
            )

            VerticalSpacer(appDimens.mediumPadding)

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = context.gTE("title_provide_phone"),
                style = appTypography.body,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Medium,
                color = AppColors.textColor(appColors),
            )

            VerticalSpacer(appDimens.largePadding)

            // Here the reopen callback gets true, and this is its only call in this screen. The
            // button colour comes from the caller's appColor rather than from the theme.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = context.gTE("title_login_signin_title"),
                backgroundColor = appColor,
                onClick = {
                    onReopenAuthAction(true)
                }
            )

            VerticalSpacer(appDimens.largePadding)

            // Padded start, top and end, the secondary button is narrower than the primary one and
            // sits slightly lower. Its colours are reversed, with surface colour behind text drawn
            // in appColor.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = appDimens.mediumPadding,
                        top = appDimens.smallPadding,
                        end = appDimens.mediumPadding
                    ),
                text = context.gTE("title_use_another_phone"),
                backgroundColor = appColors.surfaceColor,
                textColor = appColor,
                textStyle = appTextStyles.buttonText,
                onClick = {
                    onNavigationBack()
                }
            )

            VerticalSpacer(appDimens.largePadding)
        }

        // Linking all four edges to the parent centres the logo over the whole layout. Because it
        // is declared after the column, it is drawn on top of it.
        ErrorLogo(
            modifier = modifier
                .constrainAs(logoRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(appColors.surfaceColor),
            message = viewState.message,
            color = appColors.accentColor
        )
    }
}

/**
 * Light-theme preview with a fixed message. The sheet state and modifier keep their defaults, and
 * every callback does nothing.
 */
@Composable
private fun OtpErrorLightPreview() {
    AppTheme(useDarkTheme = false) {
        OtpPhoneErrorScreenUI(
            viewState = ViewState(
                message = "Something went wrong",
                hasOTP = false
            ),
            appColor = Color.Red,
            onNavigationBack = {},
            onReopenAuthAction = {}
        )
    }
}

/**
 * Same preview data as the light variant; only useDarkTheme differs, to check the dark palette.
 */
@Composable
private fun OtpErrorDarkPreview() {
    AppTheme(useDarkTheme = true) {
        OtpPhoneErrorScreenUI(
            viewState = ViewState(
                message = "Something went wrong",
                hasOTP = false
            ),
            appColor = Color.Red,
            onNavigationBack = {},
            onReopenAuthAction = {}
        )
    }
}
