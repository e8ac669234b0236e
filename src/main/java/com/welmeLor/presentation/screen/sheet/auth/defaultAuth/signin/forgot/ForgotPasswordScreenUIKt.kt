/*
 * A bottom-sheet form for asking for a password reset by email. ForgotPasswordScreenUI keeps the
 * typed email and an error flag in saveable local state and re-checks the email with Validators on
 * every keystroke. It passes the email to the caller's onSendEmail only when the button is pressed
 * with a non-blank value that is not flagged. From the caller's viewState it reads only isLoading,
 * which goes to a loader laid over the whole form. Two private previews render the screen in dark
 * and light themes.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot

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
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.PrimaryButton
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import app.ui.compose.ComposeComponents
import loading.LoadingOverlay as Loader
import localization.StringResources.getString as getLocalizedString
import theme.ErrorColor
import theme.OverlayColor
import ui.sheet.SheetState
import theme.AppTheme
import validation.Validators
import auth.forgotpassword.ForgotPasswordViewState

@Composable
private fun ForgotPasswordDarkPreview() {
    AppTheme(useDarkTheme = true) {
        // A default view state and a no-op callback let the form render on its own, with no
        // loading and no submission.
        ForgotPasswordScreenUI(viewState = ForgotPasswordViewState(), onSendEmail = {}, appColor = Color.Black)
    }
}

@Composable
private fun ForgotPasswordLightPreview() {
    AppTheme(useDarkTheme = false) {
        ForgotPasswordScreenUI(viewState = ForgotPasswordViewState(), onSendEmail = {}, appColor = Color.Black)
    }
}

@Composable
fun ForgotPasswordScreenUI(
    modifier: Modifier = Modifier,
    viewState: ForgotPasswordViewState,
    state: SheetState? = null,
    onSendEmail: (String) -> Unit,
    appColor: Color,
) {
    // rememberSaveable keeps the typed email and error flag across recomposition and configuration
    // changes, so a rotation does not wipe the input.
    var email by rememberSaveable { mutableStateOf("") }
    // Starts false so an untouched empty field is not shown as an error until the user types or
    // presses the button.
    var isError by rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    ConstraintLayout(
        modifier = modifier
            .background(AppTheme.colors.backgroundColor)
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.horizontalPadding)
    ) {
        // Two references let the content column and the loader be constrained independently inside
        // the same layout.
        val (loaderRef, contentRef) = createRefs()

        Column(
            modifier = modifier.constrainAs(contentRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {
            BaseSheetHeader(
                state = state,
                text = getLocalizedString(context, "title_forgot_password"),
                onCloseScreen = {},
            )

            ComposeComponents.Panel(AppTheme.dimens.spacing)

            Text(
                text = getLocalizedString(context, "title_forgot_password_desc"),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textColor,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )

            ComposeComponents.Panel(AppTheme.dimens.spacing)

            // Each edit stores the new text and recomputes isError from Validators.isValidEmail,
            // so the flag always matches the current text. The supporting-text key depends only on
            // emptiness: "" gives validation_field_empty, and any other text, even "   ", gives
            // error_incorect_email.
            ComposeComponents.TextFieldCore(
                modifier = Modifier.fillMaxWidth(),
                value = email,
                onValueChange = {
                    email = it
                    isError = !Validators.isValidEmail(email)
                },
                label = {
                    Text(getLocalizedString(context, "title_login_email_field"))
                },
                placeholder = null,
                supportingText = getLocalizedString(
                    context,
                    if (email.isEmpty()) "validation_field_empty" else "error_incorect_email"
                ),
                isError = isError,
                trailingIcon = {
                    // Clears the field and resets the error state
                    IconButton(onClick = {
                        email = ""
                        isError = false
                    }) {
                        // The clear icon turns ErrorColor while the field is flagged, so the error
                        // shows on the icon as well.
                        ComposeComponents.IconResource(
                            modifier,
                            R.drawable.ic_clear,
                            "clear",
                            if (isError) ErrorColor else AppTheme.colors.iconColor
                        )
                    }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            )

            ComposeComponents.Panel(AppTheme.dimens.spacing)

            // Three cases. Blank input such as "   " trims to empty, so isError is set and nothing
            // is sent. Non-blank input that is not flagged is sent as typed, without trimming.
            // Non-blank flagged input does nothing, because the error was already shown while
            // typing.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = getLocalizedString(context, "title_reset_password"),
                color = appColor,
                onClick = {
                    if (!email.trim().isEmpty()) {
                        if (!isError) {
                            onSendEmail(email)
                        }
                    } else {
                        // Setting the flag here matters because the blank case never reaches the
                        // validator when the user presses the button without typing.
                        isError = true
                    }
                },
            )

            ComposeComponents.Panel(AppTheme.dimens.spacing)
        }

        // Constrained to all four parent edges with OverlayColor behind it, so the loader covers
        // the form. Whether it shows is driven by viewState.isLoading, and it is tinted with
        // appColor.
        Loader(
            modifier
                .constrainAs(loaderRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(OverlayColor),
            viewState.isLoading,
            appColor,
        )
    }
}
