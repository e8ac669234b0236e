/*
 * Renders a sign-up sheet that collects a first and last name plus either an email address or a
 * phone number with a country picker, checks them, and passes a filled AuthSignUpRequest to
 * onSignUpAction. Each field's text and error flag live in rememberSaveable state that its
 * onValueChange and clear icon update. The submit button re-runs every check at once, so untouched
 * fields also get flagged. Consent checkboxes come from viewState.gdprResponse, and an unchecked
 * entry of type "terms" blocks submission. A LoadingOverlay driven by viewState.isLoading is drawn
 * over the form.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.constraintlayout.compose.ConstraintLayout
import ui.sheet.SheetState
import com.welmeLor.data.model.requests.auth.AuthSignUpRequest
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import com.welmeLor.util.PhoneVisualTransformation
import app.ui.compose.ComposeComponents.TextFieldCore
import app.ui.compose.ComposeComponents.UrlImage
import components.VerticalSpacer
import loading.LoadingOverlay
import localization.StringResources
import theme.LoaderBackground
import theme.AppTheme
import theme.appColors
import theme.appDimens
import validation.Validators.isNumeric
import app.otp.OtpSignUpViewState
import buttons.PrimaryButton as ActionButton
import components.CountryPicker
import app.ui.compose.ComposeComponents.LabeledCheckbox
import androidx.compose.material3.CheckboxDefaults

/**
 * configResponse supplies the default country and the picker's list. preSelectedCountry is read
 * only when the request is built, as the fallback when the picker was never used. appColor tints
 * the checkboxes, the submit button and the loader.
 */
@Composable
fun OtpSignUpScreenUI(
    modifier: Modifier = Modifier,
    viewState: OtpSignUpViewState,
    state: SheetState? = null,
    configResponse: ConfigResponse?,
    onSignUpAction: (AuthSignUpRequest) -> Unit,
    logoUrl: String?,
    appColor: Color,
    isEmailType: Boolean,
    preSelectedCountry: Country,
    onNavigationBack: () -> Unit
) {
    // Starts from the config default and follows the picker. It is null when configResponse is
    // null, and it feeds the phone mask below.
    var selectedCountry by remember(configResponse) { mutableStateOf(configResponse?.getDefaultCountry()) }
    // Set only by the picker's onSelected, so it stays null until the user picks; that null is
    // what lets the request fall back to preSelectedCountry. It uses remember rather than
    // rememberSaveable, so unlike the text fields it does not survive activity recreation.
    var pickedCountry by remember { mutableStateOf<Country?>(null) }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Created again on each recomposition and filled only inside the submit handler, so the five
    // fields set there always come from the input at the moment of submission.
    val signUpRequest = AuthSignUpRequest()
    // Typed values and shown errors are kept in rememberSaveable, so both survive recreation. Each
    // flag is set by its field's onValueChange, cleared by the clear icon and recomputed on
    // submit.
    var name by rememberSaveable { mutableStateOf("") }
    var nameError by rememberSaveable { mutableStateOf(false) }
    var lastName by rememberSaveable { mutableStateOf("") }
    var lastNameError by rememberSaveable { mutableStateOf(false) }
    var phone by rememberSaveable { mutableStateOf("") }
    var phoneError by rememberSaveable { mutableStateOf(false) }
    var email by rememberSaveable { mutableStateOf("") }
    var emailError by rememberSaveable { mutableStateOf(false) }
    // Set on submit when the active contact field is empty. It is bound to no field's isError and
    // only gates the request.
    var communicationError by rememberSaveable { mutableStateOf(false) }

    // ConstraintLayout lets the loader be centered over the scrolling column instead of being laid
    // out after it.
    ConstraintLayout(
        modifier = modifier
            .padding(horizontal = appDimens().medium)
            .background(appColors().sheetBackground)
    ) {
        val (loader, content) = createRefs()
        // Scrolls because the form grows with the number of consent entries and may not fit the
        // sheet.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(content) { top.linkTo(parent.top) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(appDimens().small)
            BaseSheetHeader(
                state = state,
                text = StringResources.getString(context, "title_signup"),
                onCloseScreen = { onNavigationBack() }
            )
            VerticalSpacer(appDimens().large)
            // When logoUrl is null, the image is skipped and the two large spacers around it
            // stack.
            if (logoUrl != null) {
                // The box is two extraLarge units wide and one high; ContentScale.Fit keeps the
                // image's aspect ratio inside it.
                UrlImage(
                    modifier = Modifier
                        .width(appDimens().extraLarge + appDimens().extraLarge)
                        .height(appDimens().extraLarge)
                        .wrapContentHeight(),
                    imageUrl = logoUrl,
                    contentScale = ContentScale.Fit
                )
            }
            VerticalSpacer(appDimens().large)
            Row(
                modifier = modifier
                    .padding(vertical = appDimens().small)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Each keystroke flags an error when the text is empty or isNumeric returns true,
                // so deleting the last letter shows the error at once. The supporting text is the
                // letters-only message when isNumeric(name) is true and the empty-field message
                // otherwise, so an empty name shows the empty-field text.
                TextFieldCore(
                    modifier = Modifier
                        .padding(end = appDimens().small)
                        .weight(1f),
                    value = name,
                    onValueChange = {
                        nameError = it.isEmpty() || isNumeric(it)
                        name = it
                    },
                    label = { Text(text = StringResources.getString(context, "first_name")) },
                    supportingText = if (isNumeric(name)) StringResources.getString(
                        context,
                        "m_error_only_letters"
                    )
                    else StringResources.getString(context, "validation_field_empty"),
                    isError = nameError,
                    trailingIcon = {
                        if (name.isNotEmpty()) {
                            // Shown only while there is text. It clears the error as well as the
                            // value, so the field returns to neutral instead of showing the
                            // empty-field error.
                            IconButton(
                                modifier = modifier,
                                onClick = {
                                    name = ""
                                    nameError = false
                                }
                            ) {
                                Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
                )
                // The last-name field follows the same rules as the first-name field, with its own
                // value and flag.
                TextFieldCore(
                    modifier = Modifier
                        .padding(start = appDimens().small)
                        .weight(1f),
                    value = lastName,
                    onValueChange = {
                        lastNameError = it.isEmpty() || isNumeric(it)
                        lastName = it
                    },
                    label = { Text(text = StringResources.getString(context, "last_name")) },
                    supportingText = if (isNumeric(lastName)) StringResources.getString(
                        context,
                        "m_error_only_letters"
                    )
                    else StringResources.getString(context, "validation_field_empty"),
                    isError = lastNameError,
                    trailingIcon = {
                        if (lastName.isNotEmpty()) {
                            IconButton(
                                modifier = modifier,
                                onClick = {
                                    lastName = ""
                                    lastNameError = false
                                }
                            ) {
                                Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
                )
            }
            VerticalSpacer(appDimens().medium)
            // The email field is shown unless isEmailType is set; then a phone field with a country picker is shown.
            if (!isEmailType) {
                // The error flag follows Patterns.EMAIL_ADDRESS on every change; for example,
                // "abc" has no @ and is flagged. The supporting text is the empty-field message
                // while the field is empty and the incorrect-email message otherwise.
                TextFieldCore(
                    modifier = Modifier.fillMaxWidth(),
                    value = email,
                    onValueChange = {
                        emailError = !Patterns.EMAIL_ADDRESS.matcher(it).matches()
                        email = it
                    },
                    label = { Text(text = StringResources.getString(context, "email")) },
                    supportingText = StringResources.getString(
                        context,
                        if (email.isEmpty()) "validation_field_empty" else "error_incorect_email"
                    ),
                    isError = emailError,
                    trailingIcon = {
                        if (email.isNotEmpty()) {
                            IconButton(
                                modifier = modifier,
                                onClick = {
                                    email = ""
                                    emailError = false
                                }
                            ) {
                                Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    )
                )
            } else {
                // The row splits its width 30/70 between the country picker and the number field.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Box(modifier = Modifier.weight(0.3f)) {
                        // The picker is drawn only when the config has at least one country.
                        // Otherwise the Box stays empty but still takes its 30 percent.
                        if (!configResponse?.countries.isNullOrEmpty()) {
                            // A pick updates both states: selectedCountry drives the phone mask,
                            // and pickedCountry records an explicit choice for the request.
                            CountryPicker(
                                countries = configResponse?.countries ?: arrayListOf(),
                                onSelected = {
                                    selectedCountry = it
                                    pickedCountry = it
                                }
                            )
                            VerticalSpacer(appDimens().medium)
                        }
                    }
                    // Typing clears the error instead of validating, and only the submit check
                    // sets it, so the supporting text is always the incorrect-phone message. The
                    // visualTransformation formats the shown digits from selectedCountry's mask,
                    // patterns and mobileMaxLength, which is 10 when there is no country. phone
                    // itself keeps the raw typed text, and that text is what gets sent.
                    TextFieldCore(
                        modifier = Modifier
                            .weight(0.7f)
                            .padding(start = appDimens().extraSmall),
                        value = phone,
                        onValueChange = {
                            phone = it
                            phoneError = false
                        },
                        label = { Text(text = StringResources.getString(context, "phone")) },
                        supportingText = StringResources.getString(context, "error_incorect_phone"),
                        isError = phoneError,
                        trailingIcon = {
                            if (phone.isNotEmpty()) {
                                IconButton(
                                    modifier = modifier,
                                    onClick = {
                                        phone = ""
                                        phoneError = false
                                    }
                                ) {
                                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                                }
                            }
                        },
                        visualTransformation = PhoneVisualTransformation(
                            selectedCountry?.hasMask == true,
                            selectedCountry?.placeholderMask,
                            selectedCountry?.patternsAsList?.toMutableList() ?: mutableListOf(),
                            selectedCountry?.mobileMaxLength ?: 10
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = { focusManager.clearFocus() }
                        )
                    )
                }
            }
            VerticalSpacer(appDimens().medium)
            // For each consent entry, showError is set during composition to whether it is a
            // "terms" entry not yet checked. Both a null and a false value count as unchecked.
            viewState.gdprResponse?.gdpr?.forEach { gdpr ->
                gdpr.showError = gdpr.type == "terms" && gdpr.value != true
                // The checkbox shows a null value as unchecked and writes the new choice straight
                // into gdpr.value.
                LabeledCheckbox(
                    modifier = Modifier,
                    label = gdpr.description.orEmpty(),
                    colors = CheckboxDefaults.colors(checkedColor = appColor),
                    checked = gdpr.value ?: false,
                    onCheckedChange = { gdpr.value = it }
                )
                VerticalSpacer(appDimens().medium)
            }
            VerticalSpacer(appDimens().large)
            // Each flag is recomputed from the current text. Names are trimmed here but not while
            // typing, so "  " passes while typing yet fails on submit.
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = StringResources.getString(context, "title_signup"),
                color = appColor,
                onClick = {
                    nameError = name.trim().isEmpty() || isNumeric(name)
                    lastNameError = lastName.trim().isEmpty() || isNumeric(lastName)
                    if (!isEmailType) {
                        // Only the visible contact field is validated. The hidden field's text is
                        // still copied into the request below, whatever it holds.
                        emailError = !Patterns.EMAIL_ADDRESS.matcher(email).matches()
                    } else {
                        // In phone mode only emptiness is checked here, so a single digit such as
                        // "1" passes.
                        phoneError = phone.isEmpty()
                    }
                    communicationError = if (!isEmailType) email.trim().isEmpty() else phone.isEmpty()
                    var termsAccepted = true
                    viewState.gdprResponse?.gdpr?.forEach { gdpr ->
                        if (gdpr.type == "terms" && gdpr.value != true) {
                            // Marks the unchecked terms entry and fails the gate. Entries of any
                            // other type never block submission.
                            gdpr.showError = true
                            termsAccepted = false
                        }
                    }
                    val communicationInvalid = if (!isEmailType) emailError else phoneError
                    if (!nameError && !lastNameError && !communicationInvalid && !communicationError && termsAccepted) {
                        // Reached only when both names, the active contact field and every terms
                        // entry pass. Example: in phone mode with names "ab" and "cd", phone
                        // "5551234" and terms checked, the request gets email "" and mobile
                        // "5551234".
                        signUpRequest.f_name = name
                        signUpRequest.l_name = lastName
                        signUpRequest.email = email
                        signUpRequest.mobile = phone
                        // The country code comes from the picked country, or from
                        // preSelectedCountry when none was picked.
                        signUpRequest.country_id = (pickedCountry ?: preSelectedCountry).id?.toString()
                        // The callback gets this object. Nothing is reset here, so the form keeps
                        // its values after submission.
                        onSignUpAction(signUpRequest)
                    }
                }
            )
            VerticalSpacer(appDimens().large)
        }
        // The loader is constrained to the center of the parent, on top of the column, and
        // viewState.isLoading decides whether it shows.
        LoadingOverlay(
            modifier = modifier
                .constrainAs(loader) { centerTo(parent) }
                .background(LoaderBackground),
            isLoading = viewState.isLoading,
            color = appColor
        )
    }
}

/**
 * Dark-theme rendering with a null config and the email field. No country list is needed, and
 * Country() fills the required fallback parameter.
 */
@Composable
private fun SignUpDarkPreview() {
    AppTheme(useDarkTheme = true) {
        OtpSignUpScreenUI(
            viewState = OtpSignUpViewState(),
            configResponse = null,
            onSignUpAction = {},
            logoUrl = null,
            appColor = Color.Black,
            isEmailType = false,
            preSelectedCountry = Country(),
            onNavigationBack = {}
        )
    }
}

/**
 * Light-theme counterpart with the same inputs as the dark one.
 */
@Composable
private fun SignUpLightPreview() {
    AppTheme(useDarkTheme = false) {
        OtpSignUpScreenUI(
            viewState = OtpSignUpViewState(),
            configResponse = null,
            onSignUpAction = {},
            logoUrl = null,
            appColor = Color.Black,
            isEmailType = false,
            preSelectedCountry = Country(),
            onNavigationBack = {}
        )
    }
}
