/*
 * Renders a scrollable contact or complaint form and turns valid input into a ContactUsRequest
 * handed to the caller. The config supplies the accent colour, phone prefix and phone mask
 * settings. The view state supplies stores, complaint categories and the loading flag, and the
 * user pre-fills name, email and phone. Selections are remembered against the lists they come
 * from, so a new list resets them to its first entry. On send, the fields are checked in a fixed
 * order and only the first failing one is flagged; if none fails, onSendMessageAction receives the
 * request while the loading overlay reflects viewState.isLoading.
 */
package com.welmeLor.presentation.screen.other.contact_us

import android.util.Patterns
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.requests.contact_us.ContactUsRequest
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.contact_us.ComplainsTypes
import com.welmeLor.data.model.responses.contact_us.Types
import com.welmeLor.data.model.responses.contact_us.getComplains
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import com.welmeLor.util.PhoneVisualTransformation
import ui.sheet.SheetState
import components.CommentsOutlinedTextField
import app.ui.compose.ComposeComponents.TextFieldCore
import components.VerticalSpacer
import localization.StringResources as ContextStrings
import loading.LoadingOverlay
import theme.LoadingOverlayColor
import theme.AppTheme
import validation.isUserFullName
import app.contactus.state.ContactUsViewState
import buttons.actionButton
import widgets.listSelectionField
import widgets.selectionField
import widgets.storeSelectionField

/**
 * Stateless towards its caller: it holds all form state itself and only reports out through
 * onSendMessageAction and onNavigationBackAction, so the caller must push the loading flag back in
 * through viewState after sending.
 */
@Composable
fun ContactUsScreenUI(
    modifier: Modifier = Modifier,
    viewState: ContactUsViewState,
    state: SheetState? = null,
    config: ConfigResponse,
    user: User?,
    onSendMessageAction: (ContactUsRequest) -> Unit,
    onNavigationBackAction: () -> Unit
){
    // The config colour string goes through the Android colour parser, so it must be a form that
    // parser accepts, such as "#RRGGBB". When styles or color is null the result is
    // Color.Unspecified, which the radio buttons, title and button receive as their accent.
    val appColor = config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Unspecified


    val context = LocalContext.current
    val focusManager = LocalFocusManager.current


    val stores = viewState.stores?.stores
    // Keyed on the stores list, so whenever a different list arrives the selection resets to its
    // first store. Because it starts on the first store, a request carries that store even if the
    // user never opens the picker; a null or empty list gives null.
    var selectedStore: Store? by remember(stores) { mutableStateOf(stores?.firstOrNull()) }

    val complaintCats = viewState.complainTypes?.complainsTypes?.getComplains()
    // Keyed on the category list, so a new list resets the choice to its first category. A change
    // of category in turn resets selectedComplaintType, because that state is keyed on this value.
    var selectedComplaintCat: ComplainsTypes? by remember(complaintCats) { mutableStateOf(complaintCats?.firstOrNull()) }

    // This is the first type of the picked category. It is null when either list is missing or
    // empty.
    var selectedComplaintType: Types? by remember(selectedComplaintCat) { mutableStateOf(selectedComplaintCat?.types?.firstOrNull()) }

    // rememberSaveable keeps these values across configuration changes. The user only pre-fills
    // them on first composition, because no key ties them to user, so a user object that arrives
    // later leaves typed text alone.
    var name by rememberSaveable { createFullNameState(user) }
    var fullNameError by rememberSaveable { createFullNameErrorState() }
    var email by rememberSaveable { createEmailState(user) }
    var emailError by rememberSaveable { createEmailErrorState() }
    var phone by rememberSaveable { createPhoneState(user) }
    var phoneError by rememberSaveable { createPhoneErrorState() }
    var message by rememberSaveable { createMessageState() }
    var messageError by rememberSaveable { createMessageErrorState() }
    var isContactType by rememberSaveable { createContactTypeState() }

    // Empty when the config has no mobile validation, so the phone field then shows and stores the
    // bare number.
    val prefix = config.mobileValidation?.prefix ?: ""

    ConstraintLayout(
        modifier = modifier
            .background(AppTheme.colors.screenBackground)
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.medium)
    ) {
        // loadingRef and contentRef place the overlay and the scrolling content in this layout;
        // the other three refs position the radio buttons and the type title below.
        val (loadingRef, contentRef, contactTypeRef, complaintTypeRef, typeTitleRef) = createRefs()
        // Plain remember, not saveable, so the highlighted title colour is lost on a configuration
        // change.
        var isTypeTitlePressed by remember { mutableStateOf(false) }

        // Only this column scrolls; the loading overlay is a sibling in the layout, so it stays
        // centred while the form moves.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(contentRef) { top.linkTo(parent.top) },
            verticalArrangement = Arrangement.Top
        ) {
            BaseSheetHeader(
                state = state,
                text = ContextStrings.getString(context, "title_contact_us"),
                onCloseScreen = { onNavigationBackAction() }
            )

            Column(modifier = Modifier.fillMaxWidth()) {
                VerticalSpacer(AppTheme.dimens.large)

                // Contact type
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    // Both radio buttons share one Boolean: this one sets it true (contact) and
                    // the next sets it false (complaint), so exactly one is ever selected.
                    RadioButton(
                        selected = isContactType,
                        onClick = { isContactType = true },
                        colors = RadioButtonDefaults.colors(selectedColor = appColor),
                        modifier = Modifier.constrainAs(contactTypeRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                    )
                    RadioButton(
                        selected = !isContactType,
                        onClick = { isContactType = false },
                        colors = RadioButtonDefaults.colors(selectedColor = appColor),
                        modifier = Modifier.constrainAs(complaintTypeRef) {
                            top.linkTo(parent.top)
                            start.linkTo(contactTypeRef.end)
                        }
                    )
                    // The title follows the radio choice, using "title_contact_us" in contact mode
                    // and "complaint_type_select_title" otherwise. Clicking it toggles between the
                    // accent colour and the default text colour.
                    Text(
                        text = ContextStrings.getString(
                            context,
                            if (isContactType) "title_contact_us" else "complaint_type_select_title"
                        ),
                        color = if (isTypeTitlePressed) appColor else Color.Unspecified,
                        modifier = Modifier
                            .constrainAs(typeTitleRef) {
                                centerVerticallyTo(parent)
                                start.linkTo(complaintTypeRef.end)
                            }
                            .clickable { isTypeTitlePressed = !isTypeTitlePressed }
                    )
                }

                VerticalSpacer(AppTheme.dimens.large)

                // Shown only when at least one complaint category exists. Picking one replaces
                // selectedComplaintCat, which then resets the chosen type to that category's first
                // type.
                if (complaintCats.isNullOrEmpty().not()){
                    selectionField(ContextStrings.getString(context,"complaint_category_select_title"), complaintCats) { selectedComplaintCat = it }
                    VerticalSpacer(AppTheme.dimens.medium)
                }

                // Uses the same condition as the category picker. Its options come from the
                // currently chosen category, and an empty list is passed when that category has no
                // types.
                if (complaintCats.isNullOrEmpty().not()){
                    listSelectionField(
                        ContextStrings.getString(context,"complaint_type_select_title"),
                        selectedComplaintCat?.types?.toMutableList() ?: ArrayList()
                    ) { selectedComplaintType = it }
                    VerticalSpacer(AppTheme.dimens.medium)
                }

                // Full Name
                TextFieldCore(
                    modifier = Modifier.fillMaxWidth(),
                    value = name,
                    onValueChange = {
                        name = it
                        fullNameError = false
                    },
                    label = { Text(ContextStrings.getString(context, "full_name")) },
                    supportingText = if (name.isUserFullName) ContextStrings.getString(context, "m_error_only_letters") else ContextStrings.getString(context,"validation_field_empty"),
                    isError = fullNameError,
                    trailingIcon = {
                        if (name.isNotEmpty()) {
                            // The clear button appears only while there is text. It empties the
                            // field and drops its error flag together, so the error state never
                            // outlives the text it refers to.
                            IconButton(
                                modifier = modifier,
                                onClick = {
                                    name = ""
                                    fullNameError = false
                                }
                            ) {
                                Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )
                // Typing in any field clears that field's error at once, so a flag only reappears
                // after the next send attempt.
                VerticalSpacer(AppTheme.dimens.medium)

                // Email
                TextFieldCore(
                    modifier = Modifier.fillMaxWidth(),
                    value = email,
                    onValueChange = {
                        email = it
                        emailError = false
                    },
                    label = { Text(ContextStrings.getString(context, "email")) },
                    supportingText = if (email.isEmpty()) ContextStrings.getString(context, "validation_field_empty") else ContextStrings.getString(context, "error_incorect_email"),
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
                                Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                )
                // The phone field below displays prefix + phone, but its change handler strips the
                // prefix, so state holds only the local part. For example, with prefix "+30",
                // typing "+30691" stores "691". Text that no longer starts with the prefix is
                // stored as typed.
                VerticalSpacer(AppTheme.dimens.medium)

                // Phone
                TextFieldCore(
                    modifier = Modifier.fillMaxWidth(),
                    value = prefix + phone,
                    onValueChange = {
                        phone = it.removePrefix(config.mobileValidation?.prefix ?: "")
                        phoneError = false
                    },
                    label = { Text(ContextStrings.getString(context, "phone")) },
                    leadingIcon = { Text(config.mobileValidation?.prefix ?: "") },
                    supportingText = if ((prefix + phone).isEmpty()) ContextStrings.getString(context, "validation_field_empty") else ContextStrings.getString(context, "error_incorect_phone"),
                    isError = phoneError,
                    trailingIcon = {
                        if (phone.isNotEmpty()) {
                            // Shown only when the local part is non-empty, so a field holding just
                            // the prefix has no clear button; clearing keeps the prefix visible.
                            IconButton(
                                modifier = modifier,
                                onClick = {
                                    phone = ""
                                    phoneError = false
                                }
                            ) {
                                Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                            }
                        }
                    },
                    visualTransformation = PhoneVisualTransformation(
                        config.mobileValidation?.hasMask ?: false,
                        config.mobileValidation?.placeholderMask,
                        (config.mobileValidation?.pattern ?: emptyList()).toMutableList(),
                        config.mobileMaxLength
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                )
                // The mask, placeholder, pattern list and maximum length all come from the config
                // and are passed to PhoneVisualTransformation above. The pattern list is copied
                // into a mutable list and falls back to empty.
                VerticalSpacer(AppTheme.dimens.medium)

                // Stores
                AnimatedVisibility(
                    visible = !stores.isNullOrEmpty(),
                    modifier = Modifier
                        .padding(0.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enter = fadeIn()
                ) {
                    // The store picker fades in once a non-empty store list arrives. Its callback
                    // only replaces selectedStore, which later supplies the request's description
                    // and contactStoreId.
                    storeSelectionField(stores.orEmpty()) { selectedStore = it }
                }

                // message
                CommentsOutlinedTextField(
                    label = ContextStrings.getString(context, "message_title"),
                    value = message,
                    onValueChange = {
                        message = it
                        messageError = false
                    }
                )
                VerticalSpacer(AppTheme.dimens.medium)

                // The checks run in a fixed order of name, email, phone and message, and only the
                // first failing one sets its error. Each later branch clears the flag of the field
                // checked just before it. For example, with a valid name and email "ann@mail", the
                // pattern match fails, so emailError becomes true and fullNameError false.
                actionButton(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.small,
                            top = AppTheme.dimens.small,
                            end = AppTheme.dimens.small
                        ),
                    text = ContextStrings.getString(context,"send_message"),
                    backgroundColor = appColor,
                    onClick = {
                        val fullNameIsEmpty = name.isEmpty()
                        val emailIsEmpty = email.isEmpty()
                        val phoneIsEmpty = phone.isEmpty()
                        val messageIsEmpty = message.isEmpty()
                        val emailIsIncorrect = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches().not()

                        when {

                            // The name fails when it is empty or when name.isUserFullName returns
                            // true; the supporting text above uses the same property to choose
                            // between its two messages.
                            fullNameIsEmpty || name.isUserFullName  -> {
                                fullNameError = true
                            }

                            // Reached only when the name passed. An email fails when empty or when
                            // it does not match Android's Patterns.EMAIL_ADDRESS, which needs a
                            // dotted domain part after the "@".
                            emailIsEmpty || emailIsIncorrect -> {
                                fullNameError = false
                                emailError = true
                            }

                            // Only emptiness of the local part is checked here. Its length and
                            // format against the config pattern are not checked in this handler.
                            phoneIsEmpty -> {
                                emailError = false
                                phoneError = true
                            }

                            // Uses isEmpty, so a message of only spaces counts as filled and
                            // passes.
                            messageIsEmpty -> {
                                phoneError = false
                                messageError = true
                            }

                            else -> {
                                // Reaching this branch means the earlier checks all passed, so
                                // only the message flag is still to be cleared before sending.
                                messageError = false
                                // The type is sent as "contact" or "complain". The store title
                                // becomes the description and its id is converted to a string,
                                // while the complaint type id becomes contactFeedbackType; each of
                                // these is null when nothing is selected. The phone is sent
                                // without the prefix.
                                onSendMessageAction(ContactUsRequest(fullname = name, email = email, phone = phone, message = message, description = selectedStore?.title, type = if (isContactType) "contact" else "complain", contactStoreId = selectedStore?.id?.toString(), contactFeedbackType = selectedComplaintType?.id))
                            }
                        }
                    }
                )
                // The bottom spacing keeps the button clear of the bottom edge when the form is
                // scrolled to its end.
                VerticalSpacer(AppTheme.dimens.extraLarge)
            }
        }

        // Declared after the content, so it is drawn above it. It is centred on the whole layout
        // and receives the loading flag and accent colour from this screen.
        LoadingOverlay(
            modifier
                .constrainAs(loadingRef) { centerTo(parent) }
                .background(LoadingOverlayColor),
            viewState.isLoading,
            appColor
        )
    }
}

/**
 * The form opens in contact mode, so the first radio button starts selected.
 */
private fun createContactTypeState() = mutableStateOf(true)

/**
 * Every error flag starts false, so no field shows an error before the first send attempt.
 */
private fun createMessageErrorState() = mutableStateOf(false)

/**
 * The message starts empty, so messageIsEmpty stays true until the user types a message.
 */
private fun createMessageState() = mutableStateOf("")

private fun createPhoneErrorState() = mutableStateOf(false)

/**
 * Pre-fills from the user's phone, or empty when there is no user. The stored value is the part
 * shown after the config prefix.
 */
private fun createPhoneState(user: User?) = mutableStateOf(user?.getUserPhone().orEmpty())

private fun createEmailErrorState() = mutableStateOf(false)

/**
 * Falls back to an empty string when the user or their email is null, which the send check then
 * treats as a missing email.
 */
private fun createEmailState(user: User?) = mutableStateOf(user?.email.orEmpty())

private fun createFullNameErrorState() = mutableStateOf(false)

/**
 * Falls back to an empty string when there is no user, so the name check fails on send until a
 * name is typed.
 */
private fun createFullNameState(user: User?) = mutableStateOf(user?.getUserFullName().orEmpty())

/**
 * Both previews render the same content inside the app theme, one with the light colours and one
 * with the dark.
 */
@Preview(showBackground = true)
@Composable
private fun ContactUsLightPreview() = AppTheme(useDarkTheme = false) { ContactUsScreenPreviewContent() }

@Preview(showBackground = true)
@Composable
private fun ContactUsDarkPreview() = AppTheme(useDarkTheme = true) { ContactUsScreenPreviewContent() }

@Composable
private fun ContactUsScreenPreviewContent(){
}
