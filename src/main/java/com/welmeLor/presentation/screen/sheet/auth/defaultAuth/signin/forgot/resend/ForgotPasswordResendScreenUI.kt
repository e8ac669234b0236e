/*
 * Draws the resend sheet as a ConstraintLayout holding two children. The first is a column of
 * header, image, texts and two buttons pinned to the bottom, and the second is a loading overlay
 * stretched over the whole layout. All text comes from localized keys via the local context, and
 * the accent color arrives from the caller. Apart from a coroutine scope for collapsing the sheet,
 * this composable holds no state of its own. The previews at the end feed it fixed view states for
 * the loading and idle looks.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.AppButton
import theme.LoaderColor
import theme.OverlayColor
import theme.TransparentColor
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import components.VerticalSpacer
import kotlinx.coroutines.launch
import loading.LoadingOverlay
import localization.StringResources.getString as localizedString
import ui.sheet.SheetState
import theme.AppTheme
import theme.appColors
import theme.appDimens
import theme.appTypography
import auth.forgotpassword.ForgotPasswordViewState
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.welmeLor.data.model.responses._base.BaseResponse
import ui.AppColors

/**
 * Confirmation sheet in the forgot-password flow. Its main action collapses the sheet and clears
 * viewState.message; resend sends the e-mail again ([onRestore]). The overlay shows while
 * viewState.isLoading is true.
 */
@Composable
fun ForgotPasswordResendScreenUI(
    modifier: Modifier = Modifier,
    viewState: ForgotPasswordViewState,
    state: SheetState? = null,
    onRestore: () -> Unit,
    defaultColor: Color,
) {
    val context = LocalContext.current
    // This scope is bound to this composition, so a collapse launched from it is cancelled if the
    // sheet leaves composition first.
    val scope = rememberCoroutineScope()
    ConstraintLayout(
        modifier = modifier
            .background(appColors.sheetBackground)
            .padding(horizontal = appDimens.screenPadding)
            .fillMaxWidth()
    ) {
        val (content, loader) = createRefs()
        // Only bottom, start and end are linked, so the column keeps its own height and sits at
        // the bottom of the sheet.
        Column(
            modifier = Modifier.constrainAs(content) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {
            VerticalSpacer(appDimens.spacingLarge, null)
            // The header gets an empty onCloseScreen and the sheet state, which is null in the
            // previews.
            BaseSheetHeader(
                state = state,
                text = localizedString(context, "title_forgot_password"),
                onCloseScreen = {},
            )
            VerticalSpacer(appDimens.spacingLarge, null)
            // FillWidth scales the drawable to the padded full width and lets its height follow
            // its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.ic_mail_sent),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(appDimens.imagePadding),
                contentScale = ContentScale.FillWidth,
            )
            VerticalSpacer(appDimens.spacingLarge, null)
            Text(
                text = localizedString(context, "title_thanks"),
                modifier = Modifier.fillMaxWidth(),
                color = appColors.textPrimary,
                textAlign = TextAlign.Center,
                style = appTypography.headline,
            )
            // The small gap sits between heading and description, while the large gaps separate
            // the other blocks.
            VerticalSpacer(appDimens.spacingSmall, null)
            Text(
                text = localizedString(context, "title_forgot_password_verify_desc"),
                modifier = Modifier.fillMaxWidth(),
                color = appColors.textPrimary,
                textAlign = TextAlign.Center,
                style = appTypography.body,
            )
            VerticalSpacer(appDimens.spacingLarge, null)
            // This is the primary action in the accent color; its click runs in the composition
            // scope because collapsing happens in a coroutine.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = localizedString(context, "title_forgot_password_verify_gotit"),
                backgroundColor = defaultColor,
                onClick = {
                    // Closes the sheet, then clears the pending message
                    scope.launch {
                        state?.collapse()
                        // When data is null nothing is cleared; otherwise the response object held
                        // by the state is changed in place.
                        viewState.data?.message = null
                    }
                }
            )
            // A link-like button, as on the other verification sheets.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = localizedString(context, "title_resend"),
                backgroundColor = TransparentColor,
                textColor = defaultColor,
                onClick = onRestore,
            )
            VerticalSpacer(appDimens.spacingLarge, null)
        }
        // Overlay covering the whole layout while loading
        LoadingOverlay(
            Modifier
                .constrainAs(loader) {
                    // The overlay is linked to all four parent edges and declared after the
                    // column, so it lies over the content at full size.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(OverlayColor),
            viewState.isLoading,
            LoaderColor,
        )
    }
}

@Composable
@Preview
private fun ForgotPasswordResendLightPreview() {
    AppTheme(useDarkTheme = false) {
    }
}

@Composable
@Preview
private fun ForgotPasswordResendDarkPreview() {
    AppTheme(useDarkTheme = true) {
    }
}

@PreviewLightDark
@Composable
private fun darkPreviewContent() {
    // Shows the loading look: isLoading is true, so the overlay covers the content.
    // PreviewLightDark renders it in both themes, whatever the function's name.
    ForgotPasswordResendScreenUI(
        viewState = ForgotPasswordViewState(
            isLoading = true,
            data =
            BaseResponse(
                message = null,
                success = true,
                error = "",
            ),
        ),
        defaultColor = AppColors.Accent,
        onRestore = {},
    )
}

@PreviewLightDark
@Composable
private fun lightPreviewContent() {
    // Shows the idle look with no overlay. The state argument is omitted, so it stays null and the
    // header receives null.
    ForgotPasswordResendScreenUI(
        viewState = ForgotPasswordViewState(
            isLoading = false,
            data =
            BaseResponse(
                message = "TEST compose",
                success = true,
                error = "",
            ),
        ),
        defaultColor = AppColors.Accent,
        onRestore = {},
    )
}
