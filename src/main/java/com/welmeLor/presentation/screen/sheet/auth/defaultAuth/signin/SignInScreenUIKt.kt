/*
 * Renders a sign-in sheet as one composable plus two previews, and turns the typed credentials
 * into an HTTP Basic authorization value for the caller. E-mail, password and the e-mail error
 * flag live in saveable local state; the e-mail is re-validated on every edit, while the password
 * is not validated. Submitting builds "Basic " plus Base64 of "email:password" and passes it to
 * onSignInAction, so the caller never receives the raw fields. Social buttons appear only when the
 * FlavorUtils flags allow them. A loading overlay shares the content's bounds and is driven by
 * viewState.isLoading.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin

import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.Buttons
import loading.LoadingOverlay
import ui.AppColors
import com.welmeLor.R
import com.welmeLor.data.model.responses.auth.AuthSocialType
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import com.welmeLor.util.FlavorUtils
import app.ui.compose.ComposeComponents
import ui.sheet.SheetState as HeaderSheetState
import localization.StringResources
import theme.AppTheme
import validation.Validators
import app.signin.SignInViewState

/**
 * Sign-in sheet: e-mail/password form, optional social sign-in buttons and an overlay driven by [viewState].
 */
@Composable
fun SignInScreenUI(
    modifier: Modifier = Modifier,
    viewState: SignInViewState,
    state: HeaderSheetState? = null,
    onSignInAction: (String) -> Unit,
    onSocialSignInAction: (AuthSocialType) -> Unit,
    onSignUpAction: () -> Unit,
    onForgotPassWordAction: () -> Unit,
    appColor: Color,
    logoUrl: String?,
    onNavigationBack: () -> Unit
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // rememberSaveable keeps the typed e-mail and password across configuration changes and
    // process recreation.
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // Uses plain remember, so after recreation the password is masked again even though its text
    // survives.
    var passwordVisibility by remember { mutableStateOf(false) }
    // Set by the e-mail field on each edit and by the sign-in button for a blank e-mail; cleared
    // only by the field's clear icon.
    var isEmailError by rememberSaveable { mutableStateOf(false) }

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.spacingNormal)
            .background(AppColors.background(AppTheme.colors))
    ) {
        // The loader and the content get separate references so both can be pinned to the same
        // parent bounds.
        val (loaderRef, contentRef) = createRefs()

        // The column is constrained to all four parent edges and scrolls vertically, so a tall
        // form still fits the sheet.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ComposeComponents.Panel(AppTheme.dimens.spacingLarge)
            BaseSheetHeader(
                state = state,
                text = StringResources.getString(context, "title_login_signin_title"),
                onCloseScreen = { onNavigationBack() }
            )
            ComposeComponents.Panel(AppTheme.dimens.spacingLarge)

            // The logo is composed only when logoUrl is non-null; its box is twice as wide as it
            // is tall, and ContentScale.Fit keeps the image's proportions inside it.
            logoUrl?.let {
                ComposeComponents.FillWidthImage(
                    modifier = Modifier
                        .width(AppTheme.dimens.spacingExtraLarge + AppTheme.dimens.spacingExtraLarge)
                        .height(AppTheme.dimens.spacingExtraLarge)
                        .wrapContentHeight(),
                    imageUrl = it,
                    contentScale = ContentScale.Fit
                )
            }

            ComposeComponents.Panel(AppTheme.dimens.spacingLarge)

            // The whole social block depends on hasSocials, and each icon also has its own flag.
            // If hasSocials is true while both icon flags are false, both captions still show
            // around an empty row.
            if (FlavorUtils.hasSocials) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = StringResources.getString(
                        context,
                        "title_log_in_with"
                    ),
                    color = AppColors.secondaryText(AppTheme.colors),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
                )
                ComposeComponents.Panel(AppTheme.dimens.spacingMedium)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    if (FlavorUtils.showFacebook) {
                        Image(
                            painter = painterResource(R.drawable.icon_f),
                            contentDescription = "",
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(AppTheme.dimens.spacingMedium)
                                .clickable { onSocialSignInAction(AuthSocialType.FACEBOOK) }
                        )
                    }

                    if (FlavorUtils.showGoogle) {
                        Image(
                            painter = painterResource(R.drawable.icon_google),
                            contentDescription = "",
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(AppTheme.dimens.spacingMedium)
                                .clickable { onSocialSignInAction(AuthSocialType.GOOGLE) }
                        )
                    }
                }
                ComposeComponents.Panel(AppTheme.dimens.spacingLarge)
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = StringResources.getString(
                        context,
                        "title_or_fill_in_the_form"
                    ),
                    color = AppColors.secondaryText(AppTheme.colors),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
                )
                ComposeComponents.Panel(AppTheme.dimens.spacingLarge)
            }
            // The supporting text key depends only on emptiness: "" selects
            // validation_field_empty, and any other value, including "  ", selects
            // error_incorect_email. Whether that text counts as an error comes from isEmailError.
            ComposeComponents.TextFieldCore(
                modifier = Modifier.fillMaxWidth(),
                value = email,
                onValueChange = {
                    email = it
                    isEmailError = !Validators.isValidEmail(email)
                },
                label = { Text(StringResources.getString(context, "title_login_email_field")) },
                supportingText = StringResources.getString(
                    context,
                    if (email.isEmpty()) "validation_field_empty"
                    else "error_incorect_email"
                ),
                isError = isEmailError,
                trailingIcon = {
                    IconButton(
                        onClick = {
                            email = ""
                            isEmailError = false
                        }
                    ) {
                        // The clear icon turns to the error color whenever the e-mail is flagged
                        // invalid.
                        ComposeComponents.IconResource(
                            modifier = Modifier,
                            icon = R.drawable.close,
                            contentDescription = "clear",
                            tint = if (isEmailError) AppColors.error else AppColors.iconTint(AppTheme.colors)
                        )
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            )

            ComposeComponents.Panel(AppTheme.dimens.spacingNormal)

            // The password field is never put into an error state here, and its text is kept
            // exactly as typed.
            ComposeComponents.TextFieldCore(
                modifier = Modifier.fillMaxWidth(),
                value = password,
                onValueChange = { password = it },
                label = { Text(StringResources.getString(context, "title_password")) },
                supportingText = StringResources.getString(context, "error_password"),
                isError = false,
                trailingIcon = {
                    IconButton(
                        onClick = { passwordVisibility = !passwordVisibility }
                    ) {
                        // The icon shows the action that is available: the visibility icon while
                        // the text is masked, and visibility_off while it is shown.
                        Image(
                            painter = painterResource(
                                if (!passwordVisibility) R.drawable.visibility else R.drawable.visibility_off
                            ),
                            contentDescription = "visible",
                            colorFilter = ColorFilter.tint(AppColors.iconTint(AppTheme.colors))
                        )
                    }
                },
                visualTransformation = if (passwordVisibility) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            )
            ComposeComponents.Panel(AppTheme.dimens.spacingSmall)
            // A text-only link right-aligned under the password field; the caller's
            // onForgotPassWordAction handles all navigation.
            Buttons.ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = AppTheme.dimens.spacingSmall, top = AppTheme.dimens.spacingSmall),
                onClick = onForgotPassWordAction,
                text = StringResources.getString(
                    context,
                    "title_login_forgot_password"
                ),
                backgroundColor = AppColors.transparent,
                textColor = appColor,
                textStyle = AppTheme.buttonTypography.link,
                textAlign = TextAlign.End
            )
            ComposeComponents.Panel(AppTheme.dimens.spacingExtraLarge)
            // Submit checks only that the e-mail is not blank. An e-mail that failed isValidEmail,
            // or an empty password, still produces a header.
            Buttons.ActionButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {

                    if (email.isBlank()) {
                        // Flags the error without sending anything. For an e-mail of "  " the
                        // field then shows error_incorect_email, because the text is not empty.
                        isEmailError = true
                    } else {
                        // Only the email is trimmed; the password is sent exactly as typed.
                        val fin = "${email.trim()}:$password"
                        val authheader = "Basic ${Base64.encodeToString(fin.toByteArray(), Base64.NO_WRAP)}"
                        onSignInAction(authheader)
                    }
                },
                text = StringResources.getString(
                    context,
                    "title_login_signin_title"
                ),
                backgroundColor = appColor
            )
            ComposeComponents.Panel(AppTheme.dimens.spacingLarge)
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {

                    },
                text = StringResources.getString(
                    context,
                    "title_login_desc"
                ),
                color = AppColors.secondaryText(AppTheme.colors),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.caption
            )
            ComposeComponents.Panel(AppTheme.dimens.spacingSmall)
            Buttons.ActionButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onSignUpAction,
                text = StringResources.getString(
                    context,
                    "title_login_signup_button"
                ),
                backgroundColor = AppColors.transparent,
                textColor = appColor
            )
            ComposeComponents.Panel(AppTheme.dimens.spacingLarge)
        }

        // The overlay is declared after the column, so it draws on top of it. It is pinned to the
        // same four edges so it covers the whole form, and its visibility follows
        // viewState.isLoading.
        LoadingOverlay(
            Modifier
                .constrainAs(loaderRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(AppColors.transparent),
            viewState.isLoading,
            appColor
        )
    }
}


/**
 * Light-theme preview: it uses a default SignInViewState, no header state, no logo and
 * Color.Unspecified for appColor, with every callback a no-op.
 */
@Preview(name = "Light Mode")
@Composable
private fun SignInLightPreview() {
    AppTheme(useDarkTheme = false) {
        SignInScreenUI(
            viewState = SignInViewState(),
            onSignInAction = {},
            onSignUpAction = {},
            onForgotPassWordAction = {},
            onSocialSignInAction = {},
            appColor = Color.Unspecified,
            logoUrl = null,
            onNavigationBack = {}
        )
    }
}

/**
 * The same setup as the light preview, rendered with the dark theme.
 */
@Preview(name = "Dark Mode")
@Composable
private fun SignInDarkPreview() {
    AppTheme(useDarkTheme = true) {
        SignInScreenUI(
            viewState = SignInViewState(),
            onSignInAction = {},
            onSignUpAction = {},
            onForgotPassWordAction = {},
            onSocialSignInAction = {},
            appColor = Color.Unspecified,
            logoUrl = null,
            onNavigationBack = {}
        )
    }
}
