package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email

import com.welmeLor.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.actionButton
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import app.ui.compose.ComposeComponents
import loading.LoadingOverlay as LoadingIndicator
import components.VerticalSpacer
import theme.ErrorColor
import theme.LoaderBackground
import ui.sheet.SheetState
import localization.StringResources
import theme.AppTheme
import theme.appColors
import theme.appDimens
import theme.appTypography
import validation.Validators
import app.otp.OtpSignInViewState

/**
 * Composable: OtpEmailLightPreview
 * Description: Renders the app theme in light mode for the email input sheet preview.
 * Usage: Used to inspect layout and styling in Android Studio preview.
 */
@Preview(showBackground = true, name = "Light Mode", widthDp = 400, heightDp = 650)
@Composable
private fun OtpEmailLightPreview() {
    AppTheme(useDarkTheme = false) {
    }
}

@Preview(showBackground = true, name = "Dark Mode", widthDp = 400, heightDp = 650)
@Composable
private fun OtpEmailDarkPreview(
) {
    AppTheme(useDarkTheme = true) {
    }
}

/**
 * Composable: OtpEmailScreenUI
 * Description: Renders the email input sheet for OTP-based sign-in,
 * including email validation and OTP request actions.
 *
 * @param modifier Modifier applied to the sheet content
 * @param viewState OTP sign-in view state containing the busy state
 * @param state Sheet state handed to the header
 * @param onSendEmail Callback fired when the OTP request is submitted with a non-blank, valid email
 * @param appColor Color used for the send button and the loading indicator
 * @param onNavigationBack Callback fired when the header's back action is used
 */
@Composable
fun OtpEmailScreenUI(
    modifier: Modifier = Modifier,
    viewState: OtpSignInViewState?,
    state: SheetState? = null,
    onSendEmail: (email: String) -> Unit,
    appColor: Color,
    onNavigationBack: () -> Unit
) {
    // rememberSaveable keeps the typed email and its error flag across configuration changes. No
    // error shows until the user types or presses send.
    var email by rememberSaveable { mutableStateOf("") }

    // Error state for email validation - this triggers visual and UX updates
    var isError by rememberSaveable { mutableStateOf(false) }

    // Get context for string resources
    val context = LocalContext.current

    // Focus manager for keyboard control
    val focusManager = LocalFocusManager.current

    // Main layout container
    ConstraintLayout(
        modifier = modifier
            .background(appColors().sheetBackground)
            .fillMaxWidth()
            .padding(horizontal = appDimens().paddingHorizontal)
    ) {
        // loaderRef is the full-size overlay and contentRef is the bottom-anchored column.
        val (loaderRef, contentRef) = createRefs()

        // Only bottom, start and end are linked, with no top, so the content column rests against
        // the bottom of the sheet.
        Column(
            modifier = Modifier.constrainAs(contentRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {
            /** ============ Header Title Row ============ **/
            BaseSheetHeader(
                state = state,
                text = StringResources.get(context, "title_continue_with_email"),
                onCloseScreen = { onNavigationBack() }
            )

            VerticalSpacer(appDimens().paddingMedium, null)

            /** ============ Title ============ **/
            Text(
                text = StringResources.get(context, "title_enter_your_email"),
                modifier = Modifier.fillMaxWidth(),
                color = appColors().textPrimary,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = appTypography().title
            )

            /** ============ Spacer ============ **/
            VerticalSpacer(appDimens().paddingMedium, null)

            /** ============ Email field / Error message ============ **/
            ComposeComponents.TextFieldCore(
                modifier = Modifier.fillMaxWidth(),
                value = email,
                onValueChange = {
                    email = it
                    isError = !Validators.isValidEmail(email)
                },
                label = {
                    Text(StringResources.get(context, "title_email_or_username_field"))
                },
                supportingText = StringResources.get(context, "error_incorect_email"),
                isError = isError,
                trailingIcon = {
                    // Clears the field and its error state
                    IconButton(onClick = {
                        email = ""
                        isError = false
                    }) {
                        // The icon tint switches to ErrorColor while the current text fails
                        // validation, matching the field's error state.
                        ComposeComponents.IconResource(
                            Modifier,
                            R.drawable.ic_clear,
                            "clear",
                            if (isError) ErrorColor else appColors().iconTint
                        )
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            )

            /** ============ Spacer ============ **/
            VerticalSpacer(appDimens().paddingMedium, null)

            /** ============ Send OTP Button ============ **/
            actionButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = StringResources.get(context, "mob_title_send_otp"),
                backgroundColor = appColor,
                onClick = {
                    if (email.isBlank()) {
                        // The field starts empty with isError false, and the clear button resets
                        // isError to false, so a blank email would pass the isError check below.
                        // This branch makes pressing send with an empty field show the error
                        // instead.
                        isError = true
                    } else if (!isError) {
                        // isError is recomputed from the current text on every edit, so this only
                        // sends text that last passed Validators.isValidEmail. Invalid text
                        // does nothing here, since its error message is already shown.
                        onSendEmail(email)
                    }
                }
            )

            VerticalSpacer(appDimens().paddingSmall, null)
        }

        /** ============ Loading overlay ============ **/
        LoadingIndicator(
            modifier = Modifier
                .constrainAs(loaderRef) {
                    // Linking all four parent edges makes the overlay span the whole layout. It is
                    // declared after the content column, so it draws on top of it while loading. A
                    // null viewState counts as not loading.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(LoaderBackground),
            isLoading = viewState != null && viewState.isLoading,
            color = appColor
        )
    }
}
