/*
 * Builds the sign-up email verification step as a scrolling column pinned to the bottom of a
 * ConstraintLayout, with a loading overlay laid over it. The typed code lives only in local
 * Compose state: the code field writes to it, and the continue button hands it to
 * onContinueAction, so any checking is left to the caller. The number of code cells comes from the
 * config response, and the overlay gets its loading flag from viewState. Two previews render the
 * screen in dark and light themes with default state and no-op callbacks.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.AppButton
import ui.AppColors.backgroundColor
import ui.AppColors.textColor
import theme.LoaderColor
import theme.PrimaryColor
import theme.TransparentColor
import com.welmeLor.R
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import loading.LoadingOverlay as LinearLoader
import localization.getTranslation as localizedString
import otp.OtpTextField as updateValue
import ui.sheet.SheetState
import components.VerticalSpacer
import theme.AppTheme
import theme.appColors
import theme.appDimensions
import theme.appTypography as appTextStyles
import theme.appTypography
import verification.EmailVerificationViewState as ViewState

/**
 * Stateless apart from the typed code: actions leave through onContinueAction and onResendAction,
 * and appColor tints both the continue button background and the resend text so the screen follows
 * the caller's accent.
 */
@Composable
fun EmailVerificationScreenUI(
    modifier: Modifier = Modifier,
    viewState: ViewState,
    configResponse: ConfigResponse,
    state: SheetState? = null,
    onContinueAction: (codeText: String) -> Unit,
    onResendAction: () -> Unit,
    appColor: Color,
    screenTitle: String
) {

    // The context is needed because every visible string is looked up by key through
    // localizedString on it.
    val context = LocalContext.current
    // Starts empty and is held with remember, so it survives recomposition but only for as long as
    // this composable stays in the composition.
    var otpValue by remember { mutableStateOf("") }

    // A ConstraintLayout is used so the overlay can be pinned to all four edges while the content
    // column is pinned to the bottom only.
    ConstraintLayout(
        modifier = modifier
            .background(backgroundColor(appColors()))
            .padding(horizontal = appDimensions().spacingMedium)
            .fillMaxWidth()
    ) {
        // One reference for the content column and one for the overlay, matching the two
        // constrainAs blocks below.
        val (column, loader) = createRefs()

        // The vertical scroll keeps the continue and resend buttons reachable when the content is
        // taller than the available space.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(column) {
                    // There is no top link, so a column shorter than the parent sits against its
                    // bottom edge.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            VerticalSpacer(appDimensions().spacingLarge)

            // The sheet state is passed through unchanged and may be null, as the previews show.
            BaseSheetHeader(state = state, text = screenTitle, onCloseScreen = {})

            VerticalSpacer(appDimensions().spacingLarge)

            Image(
                painter = painterResource(id = R.drawable.ic_icome_email),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )

            VerticalSpacer(appDimensions().spacingLarge)

            Text(
                text = context.localizedString("title_verify_email"),
                modifier = Modifier.fillMaxWidth(),
                color = textColor(appColors()),
                textAlign = TextAlign.Center,
                style = appTypography().title
            )

            VerticalSpacer(appDimensions().spacingExtraSmall)

            Text(
                text = context.localizedString("title_code_question"),
                modifier = Modifier.fillMaxWidth(),
                color = textColor(appColors()),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = appTypography().body
            )

            VerticalSpacer(appDimensions().spacingLarge)

            // The cell count is registrationVerificationSmsCodeLength from the config, so a
            // different length from the server changes the field without any change here.
            updateValue(
                modifier = Modifier.fillMaxWidth(),
                otpText = otpValue,
                otpCount = configResponse.registrationVerificationSmsCodeLength,
                onOtpTextChange = { value, _ ->
                    otpValue = value
                })

            VerticalSpacer(appDimensions().spacingExtraLarge)

            // Sends otpValue as it stands at the moment of the tap, however many characters it
            // holds.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = context.localizedString("title_continue"), backgroundColor = appColor, onClick = {
                    onContinueAction(otpValue)
                })

            VerticalSpacer(appDimensions().spacingMedium)

            Text(
                text = context.localizedString("title_have_receive_email"),
                modifier = Modifier.fillMaxWidth(),
                color = textColor(appColors()),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = appTypography().body
            )

            // The transparent background, appColor text and link style make this button read as a
            // text link, and the small padding sets it apart from the question text above.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = appDimensions().spacingExtraSmall,
                        top = appDimensions().spacingSmall,
                        end = appDimensions().spacingExtraSmall
                    ),
                text = context.localizedString("title_resend"),
                backgroundColor = TransparentColor,
                textColor = appColor,
                textStyle = appTextStyles().link,
                onClick = {
                    onResendAction()
                })
        }

        // It is declared after the column, so it is drawn over it, and the four links centre it on
        // the whole layout.
        LinearLoader(
            modifier = Modifier
                .constrainAs(loader) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(TransparentColor),
            isLoading = viewState.isLoading,
            color = LoaderColor
        )
    }
}

/**
 * Uses the dark theme with a default ViewState and ConfigResponse, so the code cell count is
 * whatever ConfigResponse defaults to.
 */
@Composable
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun EmailVerificationDarkPreview() {
    AppTheme(useDarkTheme = true) {
        EmailVerificationScreenUI(
            modifier = Modifier.windowInsetsPadding(
                insets = WindowInsets.systemBars
            ),
            viewState = ViewState(),
            configResponse = ConfigResponse(),
            state = null,
            onContinueAction = {},
            onResendAction = {},
            appColor = PrimaryColor,
            screenTitle = "Title",
        )
    }
}

/**
 * Mirrors the dark preview, with only the theme flag and the uiMode changed.
 */
@Composable
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
private fun EmailVerificationLightPreview() {
    AppTheme(useDarkTheme = false) {
        EmailVerificationScreenUI(
            modifier = Modifier.windowInsetsPadding(
                insets = WindowInsets.systemBars
            ),
            viewState = ViewState(),
            configResponse = ConfigResponse(),
            state = null,
            onContinueAction = {},
            onResendAction = {},
            appColor = PrimaryColor,
            screenTitle = "Title",
        )
    }
}
