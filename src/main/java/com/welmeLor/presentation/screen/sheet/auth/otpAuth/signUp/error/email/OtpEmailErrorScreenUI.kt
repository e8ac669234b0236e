/*
 * Shows an error sheet for the OTP sign-up flow: a header, an image, two lines of localized text
 * and two buttons, with a loading overlay layered on top. OtpEmailErrorScreenUI holds no state of
 * its own. The caller supplies the view state, the accent colour and two callbacks, and the only
 * field read from viewState is isLoading, which is handed to the overlay. The first button calls
 * onReopenAuthAction with true. The second button and the header's close action both call
 * onNavigationBack. Two previews render the screen under the light and dark themes with a default
 * view state and empty callbacks.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import ui.sheet.SheetState
import buttons.actionButton
import com.welmeLor.R
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import app.ui.compose.ComposeComponents
import loading.LoadingOverlay
import ui.AppColors
import state.OtpErrorViewState as ViewState
import localization.StringResources
import theme.AppTheme

@Composable
fun OtpEmailErrorScreenUI(
    modifier: Modifier = Modifier,
    viewState: ViewState,
    state: SheetState? = null,
    onReopenAuthAction: (Boolean) -> Unit,
    appColor: Color,
    onNavigationBack: () -> Unit,
) {
    // Every text lookup below goes through StringResources.getString, which takes this Context, so
    // it is read once from the composition and reused.
    val context = LocalContext.current

    // ConstraintLayout lets the overlay and the column share the same parent bounds. Children
    // declared later draw above earlier ones, so the overlay sits over the content.
    ConstraintLayout(
        modifier = modifier
            .background(AppColors.background(colors = AppTheme.colors))
            .padding(horizontal = AppTheme.dimens.padding)
            .fillMaxWidth()
    ) {
        val (content, loader) = createRefs()

        // The caller's modifier is applied here as well as on the outer layout, so any padding or
        // size it carries affects both.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(content) {
                    // With no top link, the column keeps its own height and is pinned to the
                    // bottom of the layout. The vertical scroll lets it scroll when the sheet is
                    // shorter than its content.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            ComposeComponents.Panel(AppTheme.dimens.small, null)

            // Closing the header goes through the same onNavigationBack callback as the second
            // button, so both exits behave the same way.
            BaseSheetHeader(
                state = state,
                text = StringResources.getString(context, "title_verify"),
                onCloseScreen = { onNavigationBack() },
            )

            ComposeComponents.Panel(AppTheme.dimens.medium, null)

            Image(
                painter = painterResource(id = R.drawable.type_otp_red_error),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )

            ComposeComponents.Panel(AppTheme.dimens.medium, null)

            Text(
                text = StringResources.getString(context, "title_email_already_exists"),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.text(colors = AppTheme.colors),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title.copy(lineHeight = 20.sp),
            )

            ComposeComponents.Panel(AppTheme.dimens.small, null)

            Text(
                text = StringResources.getString(context, "title_provide_email"),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.text(colors = AppTheme.colors),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )

            ComposeComponents.Panel(AppTheme.dimens.medium, null)

            // This screen only ever passes true to onReopenAuthAction and never passes false.
            actionButton(
                modifier = Modifier.fillMaxWidth(),
                text = StringResources.getString(context, "title_login_signin_title"),
                backgroundColor = appColor,
                onClick = {
                    onReopenAuthAction(true)
                },
            )

            ComposeComponents.Panel(AppTheme.dimens.medium, null)

            // The secondary button reverses the primary button's colours, using a white background
            // with appColor as the text colour. The extra padding narrows it slightly relative to
            // the primary button.
            actionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.small,
                        top = AppTheme.dimens.smallPadding,
                        end = AppTheme.dimens.small
                    ),
                text = StringResources.getString(context, "title_use_another_email"),
                backgroundColor = AppColors.white,
                textColor = appColor,
                textStyle = AppTheme.textStyles.button,
                onClick = {
                    onNavigationBack()
                },
            )

            ComposeComponents.Panel(AppTheme.dimens.medium, null)
        }

        // Loading overlay stretched over the whole layout
        LoadingOverlay(
            modifier
                .constrainAs(loader) {
                    // Linking all four sides to the parent gives the overlay the layout's full
                    // size, whatever height the column ends up with.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(AppColors.white),
            viewState.isLoading,
            AppColors.progress,
        )
    }
}

@Preview
@Composable
private fun OtpErrorLightPreview() {
    // The same default ViewState is used in both previews, so isLoading takes its default value
    // and only the theme differs between them.
    AppTheme(useDarkTheme = false) {
        OtpEmailErrorScreenUI(
            viewState = ViewState(),
            onReopenAuthAction = { },
            appColor = AppColors.progress,
            onNavigationBack = { },
        )
    }
}

@Preview
@Composable
private fun OtpErrorDarkPreview() {
    AppTheme(useDarkTheme = true) {
        OtpEmailErrorScreenUI(
            viewState = ViewState(),
            onReopenAuthAction = { },
            appColor = AppColors.progress,
            onNavigationBack = { },
        )
    }
}
