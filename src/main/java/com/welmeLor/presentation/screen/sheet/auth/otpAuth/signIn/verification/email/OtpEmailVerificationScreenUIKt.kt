/*
 * Renders the email verification step of a sign-in sheet: a header, an illustration, prompts, an
 * OTP field, a continue button and a resend area driven by a countdown. Each keystroke writes the
 * entered code into the passed Country's token, so onContinueAction receives that same Country
 * carrying the current code. The countdown starts from country.timer, or zero when that is null.
 * While it is positive the formatted remaining time is shown; at zero a resend button takes its
 * place, which clears the code and resets the timer before calling onResendAction. A loading
 * overlay laid over the content follows viewState.isLoading.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email

import com.welmeLor.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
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
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.AppButton
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import components.CountdownTimerEffect
import components.VerticalSpacer
import loading.LoadingOverlay
import localization.getTranslation as getLocalizedString
import otp.OtpTextField
import theme.LoaderColor
import palette.TimerColor
import theme.Transparent
import ui.sheet.SheetState as BaseSheetState
import theme.AppTheme
import theme.appColors
import theme.appDimens
import theme.appTypography as appTextStyles
import theme.appTypography
import state.OtpEmailVerificationViewState as ViewState

/**
 * The OTP text and the timer live in remember, so they reset if this composable leaves
 * composition, while country.token is changed on the caller's own object and outlives it.
 */
@Composable
fun OtpEmailVerificationScreenUI(
    modifier: Modifier = Modifier,
    viewState: ViewState,
    country: Country,
    state: BaseSheetState? = null,
    onContinueAction: (Country) -> Unit,
    onResendAction: () -> Unit,
    appColor: Color,
    onNavigationBack: () -> Unit,
) {
    val context = LocalContext.current
    // Drives what OtpTextField displays; it is updated alongside country.token, and the resend
    // action clears both.
    var otpValue by remember { mutableStateOf("") }
    // The remember initializer runs only once, so a later change to country.timer does not restart
    // the countdown until resend reads it again. A null timer gives 0, which shows the resend
    // button straight away.
    val timer = remember { mutableIntStateOf(country.timer ?: 0) }
    // Formatted remaining time, kept up to date by the countdown effect
    val hms = remember { mutableStateOf("") }

    CountdownTimerEffect(timer, hms)

    ConstraintLayout(
        modifier = modifier
            .background(appColors.sheetBackground)
            .padding(horizontal = appDimens.horizontalPadding)
            .fillMaxWidth()
    ) {
        // Two references: the scrolling content, anchored to the bottom, and the loader, stretched
        // over the whole layout.
        val (content, loader) = createRefs()

        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(content) {
                    // Only the bottom is linked, so the content sits against the sheet's bottom
                    // edge and takes just the height it needs above it.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {

            VerticalSpacer(appDimens.spacingMedium, null)

            BaseSheetHeader(
                state = state,
                text = context.getLocalizedString("title_verify"),
                onCloseScreen = { onNavigationBack() }
            )

            VerticalSpacer(appDimens.spacingLarge, null)

            Image(
                painter = painterResource(id = R.drawable.ic_verify_email),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )

            VerticalSpacer(appDimens.spacingLarge, null)

            Text(
                text = context.getLocalizedString("title_verify_email"),
                modifier = Modifier.fillMaxWidth(),
                color = appColors.textPrimary,
                textAlign = TextAlign.Center,
                style = appTypography.title.copy(lineHeight = 20.sp)
            )

            VerticalSpacer(appDimens.spacingMedium, null)

            Text(
                text = context.getLocalizedString("title_verify_email_question"),
                modifier = Modifier.fillMaxWidth(),
                color = appColors.textPrimary,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = appTypography.subtitle
            )

            VerticalSpacer(appDimens.spacingLarge, null)

            // The callback's second argument is ignored; only the text is used.
            OtpTextField(Modifier.fillMaxWidth(), otpValue, 4) { value: String, _: Boolean ->
                otpValue = value
                // The token is overwritten on every change, so continue sends whatever is
                // currently typed, partial or empty, since nothing here checks its length.
                country.token = value
            }

            VerticalSpacer(appDimens.spacingLarge, null)

            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = context.getLocalizedString("title_continue"),
                backgroundColor = appColor,
                onClick = {
                    onContinueAction(country)
                }
            )

            VerticalSpacer(appDimens.spacingLarge, null)

            Text(
                text = context.getLocalizedString("title_have_receive_email"),
                modifier = Modifier.fillMaxWidth(),
                color = appColors.textPrimary,
                textAlign = TextAlign.Center,
                style = appTypography.body
            )

            VerticalSpacer(appDimens.spacingSmall, null)

            // The two branches test > 0 and == 0, so a negative value shows neither. For example,
            // a timer of 30 shows the formatted time, and once it reaches 0 only the resend button
            // appears.
            if (timer.intValue > 0) {
                Text(
                    text = hms.value,
                    modifier = Modifier.fillMaxWidth().padding(appDimens.spacingSmall),
                    color = TimerColor,
                    textAlign = TextAlign.Center,
                    style = appTypography.body.copy(lineHeight = 17.sp)
                )
            }

            if (timer.intValue == 0) {
                // On click, the field and token are cleared first, then the timer is set back to
                // country.timer, so the time text returns on the next recomposition if that value
                // is positive. onResendAction runs last, after the local state has been reset.
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = appDimens.spacingMedium,
                            top = appDimens.spacingSmall,
                            end = appDimens.spacingMedium
                        ),
                    text = context.getLocalizedString("title_resend"),
                    backgroundColor = Transparent,
                    textColor = appColor,
                    textStyle = appTextStyles.button,
                    onClick = {
                        otpValue = ""
                        country.token = ""
                        timer.intValue = country.timer ?: 0
                        onResendAction()
                    }
                )
            }

            VerticalSpacer(appDimens.spacingLarge, null)
        }

        // It is declared after the Column, so within ConstraintLayout it is drawn above it, and it
        // is linked on all four sides to cover the content.
        LoadingOverlay(
            modifier
                .constrainAs(loader) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(Transparent),
            viewState.isLoading,
            LoaderColor
        )
    }
}

/**
 * The light and dark previews differ only in useDarkTheme. Both use default view state and Country
 * objects with no-op callbacks.
 */
@Preview
@Composable
private fun OtpEmailVerificationLightPreview() {
    AppTheme(useDarkTheme = false) {
        OtpEmailVerificationScreenUI(
            viewState = ViewState(),
            country = Country(),
            onContinueAction = {},
            onResendAction = {},
            appColor = Color.Black,
            onNavigationBack = {}
        )
    }
}

@Preview
@Composable
private fun OtpEmailVerificationDarkPreview() {
    AppTheme(useDarkTheme = true) {
        OtpEmailVerificationScreenUI(
            viewState = ViewState(),
            country = Country(),
            onContinueAction = {},
            onResendAction = {},
            appColor = Color.Black,
            onNavigationBack = {}
        )
    }
}
