/*
 * Renders an SMS code verification sheet in Compose. A ConstraintLayout stacks a scrollable column
 * with the header, banner, prompts, OTP field and buttons under a loading overlay. The typed code
 * lives only in local state and reaches the caller through onContinueAction when the continue
 * button is tapped, while resend simply invokes its callback. The number of code cells comes from
 * the config response, and viewState.isShowLoading drives the overlay.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.actionButton
import com.welmeLor.R
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import loading.LoadingOverlay
import otp.OtpTextField as OtpInput
import ui.sheet.SheetState
import app.ui.compose.ComposeComponents.Panel
import localization.StringResources
import theme.AppTheme
import ui.AppColors
import smsstate.SmsVerificationViewState as ViewState

/**
 * Preview in the light theme, built from a default view state, a default config and an empty
 * title, so it needs no real data.
 */
@Composable
@SuppressWarnings("unused")
private fun SMSVerificationLightPreview() {
    AppTheme(useDarkTheme = false) {
        SMSVerificationScreenUI(
            viewState = ViewState(),
            configResponse = ConfigResponse(),
            onContinueAction = { },
            onResendAction = { },
            appColor = AppColors.primary,
            screenTitle = "",
        )
    }
}

/**
 * The same preview as above, rendered with the dark theme.
 */
@Composable
@SuppressWarnings("unused")
private fun SMSVerificationDarkPreview() {
    AppTheme(useDarkTheme = true) {
        SMSVerificationScreenUI(
            viewState = ViewState(),
            configResponse = ConfigResponse(),
            onContinueAction = { },
            onResendAction = { },
            appColor = AppColors.primary,
            screenTitle = "",
        )
    }
}

/**
 * Composable for the verification sheet. The caller owns navigation and requests through the two
 * callbacks and the loading flag in viewState. The optional sheet state is only forwarded to the
 * header.
 */
@Composable
fun SMSVerificationScreenUI(
    modifier: Modifier = Modifier,
    viewState: ViewState,
    configResponse: ConfigResponse,
    state: SheetState? = null,
    onContinueAction: (String) -> Unit,
    onResendAction: () -> Unit,
    appColor: Color,
    screenTitle: String,
) {
    // Context used to look up every visible label by its string key.
    val c = LocalContext.current
    // Starts empty, so tapping continue before typing passes an empty string. remember keeps it
    // across recompositions but not across a configuration change.
    var otpValue by remember { mutableStateOf("") }

    ConstraintLayout(
        modifier = modifier
            .background(AppColors.background(AppTheme.colors), RectangleShape)
            .padding(horizontal = AppTheme.dimens.normal)
            .fillMaxWidth(),
    ) {
        // One reference is for the content column and one is for the overlay that sits on top of
        // it.
        val (mainRef, loadingRef) = createRefs()

        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(mainRef) {
                    // The column is tied only to the bottom and sides, so shorter content sits at
                    // the bottom of the sheet. Taller content scrolls inside the column.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {
            Panel(AppTheme.dimens.large)
            // Gets the optional sheet state and the title given by the caller. The close callback
            // passed here is empty.
            BaseSheetHeader(state = state, text = screenTitle, onCloseScreen = { })
            Panel(AppTheme.dimens.large)
            Image(
                painter = painterResource(R.drawable.auth_verification_banner),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            Panel(AppTheme.dimens.large)
            Text(
                text = StringResources.getString(c, "title_verify_mobile"),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.text(AppTheme.colors),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title.copy(lineHeight = AppTheme.textSize(20))
            )
            Panel(AppTheme.dimens.small)
            Text(
                text = StringResources.getString(c, "title_code_question"),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.text(AppTheme.colors),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body
            )
            Panel(AppTheme.dimens.large)
            // The cell count follows the configured code length. Each edit replaces otpValue,
            // which recomposes the field with the new text.
            OtpInput(
                modifier = Modifier.fillMaxWidth(),
                otpText = otpValue,
                otpCount = configResponse.registrationVerificationSmsCodeLength,
                // The second argument (input completion flag) is not used here.
                onOtpTextChange = { newValue, _ -> otpValue = newValue }
            )
            Panel(AppTheme.dimens.extraLarge)
            // Sends whatever has been typed so far. Nothing here checks that it fills otpCount
            // cells.
            actionButton(
                modifier = Modifier.fillMaxWidth(),
                text = StringResources.getString(c, "title_continue"),
                backgroundColor = appColor,
                onClick = { onContinueAction(otpValue) },
            )
            Panel(AppTheme.dimens.normal)
            Text(
                text = StringResources.getString(c, "title_have_receive_email"),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.text(AppTheme.colors),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.caption
            )
            // Link-styled resend button. It only signals the caller and leaves the typed code
            // untouched.
            actionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.small,
                        top = AppTheme.dimens.medium,
                        end = AppTheme.dimens.small
                    ),
                text = StringResources.getString(c, "title_resend"),
                onClick = { onResendAction() },
                textColor = AppColors.textSecondary,
                backgroundColor = appColor,
                textStyle = AppTheme.buttonTypography.link
            )
        }
        // Overlay covering the whole layout while a request is in progress.
        LoadingOverlay(
            modifier = modifier
                .constrainAs(loadingRef) {
                    // Linked on all four sides so it spans the whole layout. It is declared after
                    // the column, so it draws above it and covers the buttons while loading.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(AppColors.textSecondary, RectangleShape),
            isLoading = viewState.isShowLoading,
            color = AppColors.primary
        )
    }
}
