/*
 * Renders a bottom-sheet step where the user types a 4-digit code sent to a phone, then either
 * continues or asks for a new code. The typed code lives in local state and is also written into
 * the passed Country's token, and that same Country is what onContinueAction receives. A countdown
 * seeded from country.timer decides whether the remaining time or the resend button is shown.
 * Resending resets the code, the token and the countdown before the caller is told. A loading
 * overlay driven by viewState.isLoading sits over the whole sheet, and two previews render the
 * screen in light and dark themes.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.AppButton
import com.welmeLor.R
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import components.CountdownTimerEffect as TimerCountdown
import components.VerticalSpacer
import loading.LoadingOverlay as ProgressLoader
import localization.StringResources.getString as localizedString
import otp.OtpTextField as OtpInputField
import theme.HighlightColor
import theme.LoaderColor
import theme.SurfaceColor
import ui.sheet.SheetState
import state.OtpEmailVerificationViewState as ViewState
import theme.AppTheme
import theme.scaledSp

/**
 * Light-theme preview; the dark one below differs only in useDarkTheme.
 */
@Preview
@Composable
private fun OtpPhoneVerificationLightPreview() {
    AppTheme(useDarkTheme = false) {
        MockScreenUI()
    }
}

@Preview
@Composable
private fun OtpPhoneVerificationDarkPreview() {
    AppTheme(useDarkTheme = true) {
        MockScreenUI()
    }
}


/**
 * appColor is the Continue button's background and the resend button's text colour. state goes
 * unchanged to the header, whose close action fires onNavigationBack.
 */
@Composable
fun OtpPhoneVerificationScreenUI(
    modifier: Modifier = Modifier,
    viewState: ViewState,
    country: Country,
    state: SheetState? = null,
    onContinueAction: (country: Country) -> Unit,
    onResendAction: () -> Unit,
    appColor: Color,
    onNavigationBack: () -> Unit
) {
    val context = LocalContext.current
    // This is the text the code field displays; it survives recomposition and is cleared by
    // resend.
    var otpValue by remember { mutableStateOf("") }

    // Timer
    val timer = remember {
        // remember has no key, so country.timer is read only on first composition, and a later
        // Country with a different timer does not restart it. A null timer gives 0, which shows
        // the resend button at once.
        mutableIntStateOf(country.timer ?: 0)
    }

    val hms = remember { mutableStateOf("") }

    // The effect receives both holders. hms is the text shown while timer is above zero, and
    // because the branches below read timer.intValue during composition, a change to it recomposes
    // which branch appears.
    TimerCountdown(timer = timer, hms = hms)

    ConstraintLayout(
        modifier = modifier
            .background(AppTheme.colors.screenBackground)
            .padding(horizontal = AppTheme.dimens.screenHorizontalPadding)
            .fillMaxWidth(),
    ) {
        // content is the scrolling column and loader is the overlay; the loader is declared after
        // the column, so it is drawn on top of it.
        val (content, loader) = createRefs()

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(content) {
                    // Only bottom, start and end are linked, so the column rests against the
                    // sheet's bottom and is not stretched to the parent's height.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpacer(AppTheme.dimens.spaceSmall)
            BaseSheetHeader(
                state = state,
                text = localizedString(
                    context,
                    "title_verify"
                ),
                onCloseScreen = {
                    onNavigationBack.invoke()
                }
            )

            //Logo
            VerticalSpacer(AppTheme.dimens.spaceLarge)
            Image(
                painter = painterResource(id = R.drawable.img_otp_phone_verification),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )

            //Verify Label
            VerticalSpacer(AppTheme.dimens.spaceLarge)
            Text(
                text = localizedString(
                    context,
                    "title_verify_phone"
                ),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.primaryText,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title.copy(
                    lineHeight = scaledSp(20),
                )
            )

            VerticalSpacer(AppTheme.dimens.spaceSmall)
            Text(
                text = localizedString(
                    context,
                    "title_phone_code_question"
                ),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.primaryText,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.subtitle,
            )

            VerticalSpacer(AppTheme.dimens.spaceLarge)
            // otpCount = 4 sets the field length. Each change updates both the displayed text and
            // country.token, so the Country handed to Continue carries whatever has been typed,
            // complete or not. The callback's second argument is ignored.
            OtpInputField(
                modifier = Modifier.fillMaxWidth(),
                otpText = otpValue,
                otpCount = 4,
                onOtpTextChange = { value, _ ->
                    otpValue = value
                    country.token = value
                }
            )


            VerticalSpacer(AppTheme.dimens.spaceLarge)
            // Continue passes the very Country object this screen was given, with its token
            // already set by the field above.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = localizedString(
                    context,
                    "title_continue"
                ),
                backgroundColor = appColor,
                onClick = {
                    onContinueAction.invoke(country)
                }
            )

            VerticalSpacer(AppTheme.dimens.spaceLarge)
            Text(
                text = localizedString(
                    context,
                    "title_have_receive_code"
                ),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.primaryText,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )

            VerticalSpacer(AppTheme.dimens.spaceMedium)
            // A negative timer fails both this test and the one below, so neither the countdown
            // text nor the resend button is drawn.
            if (timer.intValue > 0) {
                Text(
                    text = hms.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.spaceMedium),
                    color = HighlightColor,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body.copy(
                        lineHeight = scaledSp(17),
                    )
                )
            }

            if (timer.intValue == 0) {
                // Resend clears the field and country.token and restarts the timer from country.timer
                // before calling onResendAction.
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.spaceSmall,
                            top = AppTheme.dimens.spaceMedium,
                            end = AppTheme.dimens.spaceSmall
                        ),
                    text = localizedString(
                        context,
                        "title_resend"
                    ),
                    backgroundColor = SurfaceColor,
                    textColor = appColor,
                    textStyle = AppTheme.textStyles.button,
                    onClick = {
                        otpValue = ""
                        country.token = ""
                        timer.intValue = country.timer ?: 0
                        onResendAction.invoke()
                    }
                )
            }

            VerticalSpacer(AppTheme.dimens.spaceLarge)
        }

        // Linked to all four sides of the parent, the overlay spans the whole layout with a
        // SurfaceColor background. viewState.isLoading is its loading flag.
        ProgressLoader(
            modifier = Modifier
                .constrainAs(loader) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(SurfaceColor),
            isLoading = viewState.isLoading,
            color = LoaderColor
        )
    }
}

/** The previews' content: the sheet with an idle state, a blank country and callbacks that do nothing. */
@Composable
private fun MockScreenUI() {
    // ViewState() and Country() take their constructor defaults, so the countdown starts from
    // Country's default timer, or 0 if that default is null.
    OtpPhoneVerificationScreenUI(
        viewState = ViewState(),
        country = Country(),
        onContinueAction = {},
        onResendAction = {},
        appColor = LoaderColor,
        onNavigationBack = {}
    )
}
