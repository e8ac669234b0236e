/*
 * Collects a new account's details and consents and hands a built request to the sign-up callback.
 * Each input keeps its text and an error flag in saveable state, and the per-field handlers from
 * this folder update both as the user types. On submit, SubmitSignUpAction receives every field
 * state with the request object and the callback, and the checks and the request are its work. A
 * loading overlay sits over the scrolling form while the view state reports loading.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.constraintlayout.compose.ConstraintLayout
import app.signup.state.SignUpViewState
import app.ui.compose.ComposeComponents.LabeledCheckbox
import app.ui.compose.ComposeComponents.TextFieldCore
import app.ui.compose.ComposeComponents.UrlImage
import buttons.PrimaryButton
import com.welmeLor.data.model.requests.auth.AuthSignUpRequest
import com.welmeLor.data.model.responses.auth.AuthSocialType
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import components.VerticalSpacer
import loading.LoadingOverlay
import localization.StringResources
import theme.LoaderBackground
import theme.appColors
import theme.appDimens
import ui.sheet.SheetState

/**
 * The e-mail sign-up form: first and last name, e-mail, phone, password and its confirmation, the
 * GDPR consents, then the sign-up button, the social buttons and the way back to sign-in. The
 * field handlers and the submit check are this folder's own pieces (EmailChange, PhoneChange,
 * PasswordChangeAction, PasswordMatchValidator, SubmitSignUpAction).
 */
@Composable
fun SignUpScreenUI(
    modifier: Modifier = Modifier,
    uiState: SignUpViewState,
    sheetState: SheetState? = null,
    config: ConfigResponse,
    logo: String?,
    onSignInAction: () -> Unit,
    onSignUpAction: (AuthSignUpRequest) -> Unit,
    onNavigationBack: () -> Unit,
    onSocialAction: (AuthSocialType) -> Unit,
) {
    val context = LocalContext.current
    // The configured brand colour is parsed from its text form; with no colour configured, black
    // is used for the checkboxes, the button and the sign-in link.
    val appColor = config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Black
    // A new request object is made on every recomposition and is not remembered; it only matters
    // when handed to SubmitSignUpAction below.
    val signUpRequest = AuthSignUpRequest()
    // rememberSaveable keeps the typed text and error flags across rotation and process restore.
    // Every error flag starts false, so the form opens unmarked until a handler or the submit
    // action sets one.
    val name = rememberSaveable { mutableStateOf("") }
    val nameError = rememberSaveable { mutableStateOf(false) }
    val lastName = rememberSaveable { mutableStateOf("") }
    val lastNameError = rememberSaveable { mutableStateOf(false) }
    val email = rememberSaveable { mutableStateOf("") }
    val emailError = rememberSaveable { mutableStateOf(false) }
    val phone = rememberSaveable { mutableStateOf("") }
    val phoneError = rememberSaveable { mutableStateOf(false) }
    val password = rememberSaveable { mutableStateOf("") }
    val passwordError = rememberSaveable { mutableStateOf(false) }
    val confirmPassword = rememberSaveable { mutableStateOf("") }
    val confirmPasswordError = rememberSaveable { mutableStateOf(false) }
    // No field on this form edits dateOfBirth, so it reaches SubmitSignUpAction as an empty
    // string.
    val dateOfBirth = rememberSaveable { mutableStateOf("") }

    // A local helper so every input gets the same layout, a localised label and error text from
    // string keys, and the Next keyboard action. Password fields are masked with
    // PasswordVisualTransformation. Whether the error text is visible when isError is false
    // depends on TextFieldCore.
    @Composable
    fun field(
        value: String, onChange: (String) -> Unit, labelKey: String, errorKey: String, isError: Boolean,
        type: KeyboardType = KeyboardType.Text, isPassword: Boolean = false
    ) {
        TextFieldCore(
            modifier = Modifier.fillMaxWidth().padding(vertical = appDimens().small),
            value = value,
            onValueChange = onChange,
            label = { Text(text = StringResources.getString(context, labelKey)) },
            supportingText = StringResources.getString(context, errorKey),
            isError = isError,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = type, imeAction = ImeAction.Next)
        )
    }

    // ConstraintLayout lets the loader be centred over the scrolling column. The column is pinned
    // to the top and the overlay to the centre of the parent.
    ConstraintLayout(modifier = modifier.padding(horizontal = appDimens().medium).background(appColors().sheetBackground)) {
        val (loader, content) = createRefs()
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).constrainAs(content) { top.linkTo(parent.top) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(appDimens().small)
            BaseSheetHeader(
                state = sheetState,
                text = StringResources.getString(context, "title_signup"),
                onCloseScreen = { onNavigationBack() }
            )
            VerticalSpacer(appDimens().large)
            if (logo != null) {
                UrlImage(
                    modifier = Modifier.width(appDimens().extraLarge + appDimens().extraLarge).height(appDimens().extraLarge),
                    imageUrl = logo,
                    contentScale = ContentScale.Fit
                )
            }
            VerticalSpacer(appDimens().large)
            // The name is validated on every keystroke, not only on submit. Blank text such as "
            // " sets the error, and so does text Validators.isNumeric accepts.
            field(name.value, {
                name.value = it
                nameError.value = it.isBlank() || validation.Validators.isNumeric(it)
            }, "first_name", "validation_field_empty", nameError.value)
            field(lastName.value, {
                lastName.value = it
                lastNameError.value = it.isBlank() || validation.Validators.isNumeric(it)
            }, "last_name", "validation_field_empty", lastNameError.value)
            // EmailChange, and the other handlers below, receive the MutableStates themselves, so
            // each writes both the value and its error flag.
            field(email.value, EmailChange(email, emailError), "email", "error_incorect_email", emailError.value, KeyboardType.Email)
            // The stored phone may carry the config's prefix; only the rest is shown. For example,
            // with prefix "+30", a stored "+306912345678" displays as "6912345678". With no prefix
            // configured, removePrefix("") leaves the text unchanged.
            field(phone.value.removePrefix(config.mobileValidation?.prefix ?: ""), PhoneChange(config, phone, phoneError), "phone", "error_incorect_phone", phoneError.value, KeyboardType.Phone)
            field(password.value, PasswordChangeAction(uiState, password, passwordError), "password", "validation_field_empty", passwordError.value, KeyboardType.Password, true)
            // The confirmation validator is given the password state too, so it can compare the
            // two values as the confirmation is typed.
            field(
                confirmPassword.value, PasswordMatchValidator(uiState, confirmPassword, password, confirmPasswordError),
                "confirm_password", "validation_field_empty", confirmPasswordError.value, KeyboardType.Password, true
            )
            // The consent checkboxes write straight into the server's gdpr objects. Their checked
            // state therefore lives on uiState's response rather than in saveable state here.
            VerticalSpacer(appDimens().medium)
            // One checkbox per consent the server sent (SignUpScreen adds the terms entry).
            uiState.gdprResponse?.gdpr?.forEach { gdpr ->
                LabeledCheckbox(
                    modifier = Modifier,
                    label = gdpr.description.orEmpty(),
                    colors = CheckboxDefaults.colors(checkedColor = appColor),
                    checked = gdpr.value ?: false,
                    onCheckedChange = { gdpr.value = it }
                )
            }
            VerticalSpacer(appDimens().large)
            // The submit handler gets each value with its error flag so it can mark fields the
            // user never touched. For the confirmation, only its error flag is passed, not its
            // text.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = StringResources.getString(context, "title_signup"),
                color = appColor,
                onClick = SubmitSignUpAction(
                    uiState, signUpRequest, onSignUpAction, name, nameError, lastName, lastNameError,
                    email, emailError, phone, phoneError, confirmPasswordError, password, dateOfBirth
                )
            )
            VerticalSpacer(appDimens().medium)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // The provider labels are fixed text, not localised strings. Each tap goes through
                // its own action wrapper to onSocialAction.
                Text(text = "Google", modifier = Modifier.clickable(onClick = GoogleSignInAction(onSocialAction)))
                Text(text = "Facebook", modifier = Modifier.clickable(onClick = FacebookSignInAction(onSocialAction)))
            }
            VerticalSpacer(appDimens().medium)
            Text(
                text = StringResources.getString(context, "title_signin"),
                color = appColor,
                modifier = Modifier.clickable(onClick = onSignInAction)
            )
            VerticalSpacer(appDimens().large)
        }
        // Declared after the column so it draws on top of the form; it appears only while
        // uiState.isLoading is true.
        LoadingOverlay(
            modifier = Modifier.constrainAs(loader) { centerTo(parent) }.background(LoaderBackground),
            isLoading = uiState.isLoading,
            color = appColor
        )
    }
}
