/*
 * Renders a form for one address inside a sheet: a header, a home/work toggle, text fields gated
 * by config, a confirm button, and a loading overlay drawn over the form. Each field's text and
 * error flag live in a rememberSaveable MutableState. That state object is kept in a ...Delegate
 * value and read and written through a local `by` variable. Typing in a field or clearing it
 * updates its text and resets its error flag. The confirm button hands those same MutableState
 * objects, the config, saveAddressRequest and placeAddress to AddressSaveAction, so it works on
 * the state the fields display. Two previews render the form with default state and config, one in
 * the light theme and one in the dark.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.AppButton
import com.welmeLor.data.model.objects.addresses.PlaceAddress
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import com.welmeLor.util.FlavorUtils
import com.welmeLor.util.PhoneVisualTransformation
import components.AppTextField
import components.VerticalSpacer
import loading.LoadingOverlay
import localization.StringResources.getString as getStringByKey
import theme.LoaderBackground
import ui.sheet.SheetState as SheetController
import theme.AppTheme
import state.AddressDetailsState as AddressDetailsViewState

/**
 * Form for adding or editing one saved address, shown under a sheet header. Field values start
 * from viewState.googleAddress when addAddressManual is true and from placeAddress otherwise. Each
 * field appears only when config allows it. Confirming checks the required fields and passes
 * saveAddressRequest, filled with the typed values (and, on an edit, the address's id), to onSendAddress.
 */
@Composable
fun AddressDetailsScreenUI(
    modifier: Modifier = Modifier,
    sheetState: SheetController? = null,
    viewState: AddressDetailsViewState,
    config: ConfigResponse,
    placeAddress: PlaceAddress?,
    isEdit: Boolean = false,
    addAddressManual: Boolean,
    saveAddressRequest: SaveAddressRequest,
    onSendAddress: (SaveAddressRequest) -> Unit,
    onNavigationBackAction: () -> Unit
) {
    // The tint for the toggles, the confirm button and the loader comes from config.styles.color,
    // and black is used when it is absent.
    val styleColor = config.styles?.color
    // A non-null color string must be in a form android.graphics.Color.parseColor accepts, such as
    // "#1E88E5", since parseColor throws IllegalArgumentException on anything else; the resulting
    // ARGB int is wrapped in a Compose Color.
    val appColor = if (styleColor == null) Color.Black else Color(android.graphics.Color.parseColor(styleColor))
    // The context is used only to look up localized strings by key through getStringByKey.
    val context = LocalContext.current

    // Home starts checked only when placeAddress.type equals the HOME title. It is null, not
    // false, when placeAddress or its type is null, so readers fall back with ?: false or compare
    // with == true. It is held with remember rather than rememberSaveable, so unlike the text
    // fields it is rebuilt from placeAddress when the activity is recreated.
    val selectedHomeValue = remember { mutableStateOf(placeAddress?.type?.equals(User.AddressType.HOME.title)) }
    // Work follows the same rule against the WORK title.
    val selectedWorkValue = remember { mutableStateOf(placeAddress?.type?.equals(User.AddressType.WORK.title)) }

    // The rememberSaveable initializer runs only on the first composition, so a later change to
    // placeAddress does not refill the name; an address without a title starts empty.
    val nameDelegate = rememberSaveable { mutableStateOf(placeAddress?.title ?: "") }
    // This is a local property delegate over the same MutableState, so reads and writes here reach
    // the object that is also passed to AddressSaveAction.
    var name by nameDelegate
    // Error flags start false. Within this screen they are raised only through the delegates
    // handed to AddressSaveAction, and any edit or clear of the field lowers them again.
    val nameErrorDelegate = rememberSaveable { mutableStateOf(false) }
    var nameError by nameErrorDelegate

    // In manual mode the street comes from viewState.googleAddress, otherwise from placeAddress; a
    // missing source or value gives an empty string. It is read once, so a googleAddress that
    // arrives after the first composition does not reach the field.
    val streetDelegate = rememberSaveable {
        mutableStateOf(if (addAddressManual) viewState.googleAddress?.street ?: "" else placeAddress?.street ?: "")
    }
    // Worked case for the lock below: with the flavor flag off, addAddressManual false and
    // placeAddress.street "Main St", the repeated if picks placeAddress.street, which is not
    // blank, so the field is read-only. With addAddressManual true, the && gives false and only
    // the flavor flag can lock it.
    var street by streetDelegate
    // Street is locked by the flavor, or when it was prefilled from a picked address
    val lockStreet = FlavorUtils.hasLockedAllAddressFields ||
        (!addAddressManual &&
            !(if (addAddressManual) viewState.googleAddress?.street ?: "" else placeAddress?.street ?: "").isBlank())
    val streetErrorDelegate = rememberSaveable { mutableStateOf(false) }
    var streetError by streetErrorDelegate

    // The number is prefilled by the same manual/picked rule as the street.
    val numberDelegate = rememberSaveable {
        mutableStateOf(if (addAddressManual) viewState.googleAddress?.number ?: "" else placeAddress?.number ?: "")
    }
    var number by numberDelegate
    // The number and the municipality are locked only by the flavor flag, never by where their
    // value came from.
    val lockNumber = FlavorUtils.hasLockedAllAddressFields
    val numberErrorDelegate = rememberSaveable { mutableStateOf(false) }
    var numberError by numberErrorDelegate

    // The municipality reads googleAddress.city in manual mode and placeAddress.municipality
    // otherwise, so the two sources use different property names for this field.
    val municipalityDelegate = rememberSaveable {
        mutableStateOf(if (addAddressManual) viewState.googleAddress?.city ?: "" else placeAddress?.municipality ?: "")
    }
    var municipality by municipalityDelegate
    val lockMunicipality = FlavorUtils.hasLockedAllAddressFields
    val municipalityErrorDelegate = rememberSaveable { mutableStateOf(false) }
    var municipalityError by municipalityErrorDelegate

    // The postal code reads googleAddress.postalCode in manual mode and placeAddress.postcode
    // otherwise.
    val poCodeDelegate = rememberSaveable {
        mutableStateOf(if (addAddressManual) viewState.googleAddress?.postalCode ?: "" else placeAddress?.postcode ?: "")
    }
    var poCode by poCodeDelegate
    // Unlike the street, the postal code ignores the flavor flag and is locked only outside manual
    // mode when placeAddress.postcode is non-blank. For example, addAddressManual false with
    // postcode "10431" locks it, postcode "  " leaves it editable, and manual mode never locks it.
    val lockPoCode = !addAddressManual &&
        !(if (addAddressManual) viewState.googleAddress?.postalCode ?: "" else placeAddress?.postcode ?: "").isBlank()
    val poCodeErrorDelegate = rememberSaveable { mutableStateOf(false) }
    var poCodeError by poCodeErrorDelegate

    // The area follows the manual/picked rule, with the same property name on both sources.
    val areaDelegate = rememberSaveable {
        mutableStateOf(if (addAddressManual) viewState.googleAddress?.area ?: "" else placeAddress?.area ?: "")
    }
    var area by areaDelegate
    val areaErrorDelegate = rememberSaveable { mutableStateOf(false) }
    var areaError by areaErrorDelegate

    // Doorbell, floor, phone and comments always start from placeAddress, even in manual mode;
    // this screen reads none of them from googleAddress.
    val doorBellDelegate = rememberSaveable { mutableStateOf(placeAddress?.bell ?: "") }
    var doorBell by doorBellDelegate
    val doorBellErrorDelegate = rememberSaveable { mutableStateOf(false) }
    var doorBellError by doorBellErrorDelegate

    val floorDelegate = rememberSaveable { mutableStateOf(placeAddress?.floor ?: "") }
    var floor by floorDelegate
    val floorErrorDelegate = rememberSaveable { mutableStateOf(false) }
    var floorError by floorErrorDelegate

    // The phone starts as placeAddress.phone, which may include the configured prefix. After the
    // first edit it holds the field's text, which is shown without the prefix (see the mobile
    // field below).
    val phoneDelegate = rememberSaveable { mutableStateOf(placeAddress?.phone ?: "") }
    var phone by phoneDelegate
    val phoneErrorDelegate = rememberSaveable { mutableStateOf(false) }
    var phoneError by phoneErrorDelegate

    // The comments start from placeAddress.comments, or empty when there are none.
    val messageDelegate = rememberSaveable { mutableStateOf(placeAddress?.comments ?: "") }
    var message by messageDelegate
    // Unlike the other error flags, this one is declared directly with `by` and is not among the
    // states handed to AddressSaveAction.
    var messageError by rememberSaveable { mutableStateOf(false) }

    // The header sits above and outside the ConstraintLayout, so it stays put while the form below
    // scrolls. The caller's modifier is applied to the ConstraintLayout, not to this Column.
    Column {
        // The title switches on isEdit between the update string and the new-address string, and
        // closing the header calls onNavigationBackAction. sheetState may be null, as in the
        // previews.
        BaseSheetHeader(
            modifier = Modifier.padding(AppTheme.dimens.screenPadding),
            state = sheetState,
            text = if (isEdit) getStringByKey(context, "title_update_address")
            else getStringByKey(context, "title_new_address"),
            onCloseScreen = { onNavigationBackAction() }
        )
        VerticalSpacer(AppTheme.dimens.screenPadding)

        // Two children share this layout: the scrolling form and the loading overlay. The overlay
        // is declared second, so it is drawn over the form.
        ConstraintLayout(modifier = modifier.background(AppTheme.colors.screenBackground)) {
            // Separate references let the form and the overlay be constrained independently of
            // each other.
            val (loaderRef, contentRef) = createRefs()

            // The form is pinned to the parent's top and both sides. verticalScroll comes before
            // fillMaxWidth and padding, so the padding belongs to the scrolled content rather than
            // surrounding the viewport.
            Column(
                modifier = Modifier
                    .constrainAs(contentRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.contentPadding)
            ) {
                // Home and work are mutually exclusive. Checking one clears the other and sets the
                // address's type, which the save sends; unchecking leaves both false and the type
                // as it was.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Because checked is read from state, the button changes only when
                    // onCheckedChange writes that state. Writing placeAddress.type changes the
                    // object passed in; with a null placeAddress only the toggle state changes and
                    // no type is recorded.
                    IconToggleButton(
                        checked = selectedHomeValue.value ?: false,
                        onCheckedChange = { checked ->
                            selectedHomeValue.value = checked
                            if (checked) selectedWorkValue.value = false
                            if (checked) placeAddress?.type = User.AddressType.HOME.title
                        },
                        modifier = Modifier
                    ) {
                        // The tint shows selection with the app color and gray otherwise; == true
                        // makes the initial null read as unselected.
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = null,
                            tint = if (selectedHomeValue.value == true) appColor else Color.Gray
                        )
                    }
                    Text(
                        text = getStringByKey(context, "bottom_navigation_home"),
                        modifier = Modifier.padding(top = AppTheme.dimens.smallPadding),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body
                    )
                    // Work mirrors Home: checking it clears Home and writes the WORK title into
                    // placeAddress.type.
                    IconToggleButton(
                        checked = selectedWorkValue.value ?: false,
                        onCheckedChange = { checked ->
                            selectedWorkValue.value = checked
                            if (checked) selectedHomeValue.value = false
                            if (checked) placeAddress?.type = User.AddressType.WORK.title
                        },
                        modifier = Modifier
                    ) {
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = null,
                            tint = if (selectedWorkValue.value == true) appColor else Color.Gray
                        )
                    }
                    Text(
                        text = getStringByKey(context, "business_address_title"),
                        modifier = Modifier.padding(top = AppTheme.dimens.smallPadding),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body
                    )
                }
                VerticalSpacer(AppTheme.dimens.fieldSpacing)

                // Each field is shown when the config turns on all default fields or when its own
                // addressFormValidation entry is visible; a null modules or entry hides it. The
                // same two-part test repeats for every field below.
                if (config.modules?.showDefaultAddressFormFields == true ||
                    config.modules?.addressFormValidation?.addressName?.visible == true
                ) {
                    // The name field has no readOnly lock, so it can always be edited.
                    AppTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = name,
                        onValueChange = {
                            name = it
                            nameError = false
                        },
                        label = { Text(text = getStringByKey(context, "address_name")) },
                        errorMessage = getStringByKey(context, "validation_field_empty"),
                        isError = nameError,
                        trailingIcon = {
                            if (name.isNotEmpty()) {
                                // The clear icon appears only while the field has text. Tapping it
                                // empties the field and drops its error, the same as typing would.
                                Icon(
                                    imageVector = Icons.Filled.Clear,
                                    contentDescription = null,
                                    modifier = modifier.clickable {
                                        name = ""
                                        nameError = false
                                    }
                                )
                            }
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                    )
                    // The spacer sits inside the if, so a hidden field leaves no gap.
                    VerticalSpacer(AppTheme.dimens.fieldSpacing)
                }

                if (config.modules?.showDefaultAddressFormFields == true ||
                    config.modules?.addressFormValidation?.streetName?.visible == true
                ) {
                    // Its readOnly value is the street lock computed above.
                    AppTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = street,
                        onValueChange = {
                            street = it
                            streetError = false
                        },
                        readOnly = lockStreet,
                        label = { Text(text = getStringByKey(context, "street_name")) },
                        errorMessage = getStringByKey(context, "validation_field_empty"),
                        isError = streetError,
                        trailingIcon = {
                            if (addAddressManual && street.isNotEmpty()) {
                                // Here the clear icon also needs manual mode, so a street that
                                // came from a picked address can't be cleared with the icon even
                                // when the flavor leaves it editable.
                                Icon(
                                    imageVector = Icons.Filled.Clear,
                                    contentDescription = null,
                                    modifier = modifier.clickable {
                                        street = ""
                                        streetError = false
                                    }
                                )
                            }
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                    )
                    VerticalSpacer(AppTheme.dimens.fieldSpacing)
                }

                // Visibility is worked out once for the pair, because each field's width, padding
                // and the spacer below depend on whether its neighbor is shown.
                val showNumber = config.modules?.showDefaultAddressFormFields == true ||
                    config.modules?.addressFormValidation?.streetNumber?.visible == true
                val showMunicipality = config.modules?.showDefaultAddressFormFields == true ||
                    config.modules?.addressFormValidation?.municipality?.visible == true

                // When both fields show, weights 0.4 and 0.55 split the row in proportion, about
                // 42% and 58% (0.4/0.95 and 0.55/0.95). A lone field gets weight 1.0 and takes the
                // whole row.
                Row(modifier = Modifier.fillMaxWidth()) {
                    if (showNumber) {
                        // This field is locked by the flavor flag.
                        AppTextField(
                            modifier = Modifier.weight(if (showMunicipality) 0.4f else 1.0f),
                            value = number,
                            onValueChange = {
                                number = it
                                numberError = false
                            },
                            readOnly = lockMunicipality,
                            label = { Text(text = getStringByKey(context, "street_number")) },
                            errorMessage = getStringByKey(context, "validation_field_empty"),
                            isError = numberError,
                            trailingIcon = {
                                if (number.isNotEmpty()) {
                                    Icon(
                                        imageVector = Icons.Filled.Clear,
                                        contentDescription = null,
                                        modifier = modifier.clickable {
                                            number = ""
                                            numberError = false
                                        }
                                    )
                                }
                            },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                        )
                    }
                    // The municipality is limited to one line, while the number field sets no
                    // maxLines.
                    if (showMunicipality) {
                        // Start padding separates this field from the number only when both show.
                        // The padding comes after weight, so it is taken out of this field's own
                        // share of the row.
                        AppTextField(
                            modifier = Modifier
                                .weight(if (showNumber) 0.55f else 1.0f)
                                .padding(
                                    start = if (showNumber) AppTheme.dimens.contentPadding
                                    else AppTheme.dimens.zeroPadding
                                ),
                            value = municipality,
                            onValueChange = {
                                municipality = it
                                municipalityError = false
                            },
                            readOnly = lockNumber,
                            label = { Text(text = getStringByKey(context, "municipality")) },
                            errorMessage = getStringByKey(context, "validation_field_empty"),
                            isError = municipalityError,
                            trailingIcon = {
                                if (municipality.isNotEmpty()) {
                                    Icon(
                                        imageVector = Icons.Filled.Clear,
                                        contentDescription = null,
                                        modifier = modifier.clickable {
                                            municipality = ""
                                            municipalityError = false
                                        }
                                    )
                                }
                            },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                            maxLines = 1
                        )
                    }
                }
                // One spacer serves the whole row and is shown when either field in it is visible.
                if (showNumber || showMunicipality) {
                    VerticalSpacer(AppTheme.dimens.fieldSpacing)
                }

                val showPoCode = config.modules?.showDefaultAddressFormFields == true ||
                    config.modules?.addressFormValidation?.postalCode?.visible == true
                val showArea = config.modules?.showDefaultAddressFormFields == true ||
                    config.modules?.addressFormValidation?.area?.visible == true

                // Postal code and area use the same 0.4/0.55 split, padding and spacer rules as
                // the number and municipality row.
                Row(modifier = Modifier.fillMaxWidth()) {
                    if (showPoCode) {
                        // The numeric keyboard type only picks the on-screen layout; it does not
                        // filter what is typed.
                        AppTextField(
                            modifier = Modifier.weight(if (showArea) 0.4f else 1.0f),
                            value = poCode,
                            onValueChange = {
                                poCode = it
                                poCodeError = false
                            },
                            readOnly = lockPoCode,
                            label = { Text(text = getStringByKey(context, "postal_code")) },
                            errorMessage = getStringByKey(context, "validation_field_empty"),
                            isError = poCodeError,
                            trailingIcon = {
                                if (addAddressManual && poCode.isNotEmpty()) {
                                    // The clear icon appears only in manual mode. Outside it, a
                                    // postal code taken from placeAddress is locked, and an empty
                                    // one has nothing to clear.
                                    Icon(
                                        imageVector = Icons.Filled.Clear,
                                        contentDescription = null,
                                        modifier = modifier.clickable {
                                            poCode = ""
                                            poCodeError = false
                                        }
                                    )
                                }
                            },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                            maxLines = 1
                        )
                    }
                    if (showArea) {
                        // The area has no lock and can always be edited.
                        AppTextField(
                            modifier = Modifier
                                .weight(if (showPoCode) 0.55f else 1.0f)
                                .padding(
                                    start = if (showPoCode) AppTheme.dimens.contentPadding
                                    else AppTheme.dimens.zeroPadding
                                ),
                            value = area,
                            onValueChange = {
                                area = it
                                areaError = false
                            },
                            label = { Text(text = getStringByKey(context, "area")) },
                            errorMessage = getStringByKey(context, "validation_field_empty"),
                            isError = areaError,
                            trailingIcon = {
                                if (area.isNotEmpty()) {
                                    Icon(
                                        imageVector = Icons.Filled.Clear,
                                        contentDescription = null,
                                        modifier = modifier.clickable {
                                            area = ""
                                            areaError = false
                                        }
                                    )
                                }
                            },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                            maxLines = 1
                        )
                    }
                }
                if (showPoCode || showArea) {
                    VerticalSpacer(AppTheme.dimens.fieldSpacing)
                }

                val showDoorBell = config.modules?.showDefaultAddressFormFields == true ||
                    config.modules?.addressFormValidation?.doorbell?.visible == true
                val showFloor = config.modules?.showDefaultAddressFormFields == true ||
                    config.modules?.addressFormValidation?.floor?.visible == true

                // Doorbell and floor share a row with the same weights; the floor uses a numeric
                // keyboard and the doorbell a text one.
                Row(modifier = Modifier.fillMaxWidth()) {
                    if (showDoorBell) {
                        AppTextField(
                            modifier = Modifier.weight(if (showFloor) 0.4f else 1.0f),
                            value = doorBell,
                            onValueChange = {
                                doorBell = it
                                doorBellError = false
                            },
                            label = { Text(text = getStringByKey(context, "doorbell")) },
                            errorMessage = getStringByKey(context, "validation_field_empty"),
                            isError = doorBellError,
                            trailingIcon = {
                                if (doorBell.isNotEmpty()) {
                                    Icon(
                                        imageVector = Icons.Filled.Clear,
                                        contentDescription = null,
                                        modifier = modifier.clickable {
                                            doorBell = ""
                                            doorBellError = false
                                        }
                                    )
                                }
                            },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                        )
                    }
                    if (showFloor) {
                        AppTextField(
                            modifier = Modifier
                                .weight(if (showDoorBell) 0.55f else 1.0f)
                                .padding(
                                    start = if (showDoorBell) AppTheme.dimens.contentPadding
                                    else AppTheme.dimens.zeroPadding
                                ),
                            value = floor,
                            onValueChange = {
                                floor = it
                                floorError = false
                            },
                            label = { Text(text = getStringByKey(context, "floor")) },
                            errorMessage = getStringByKey(context, "validation_field_empty"),
                            isError = floorError,
                            trailingIcon = {
                                if (floor.isNotEmpty()) {
                                    Icon(
                                        imageVector = Icons.Filled.Clear,
                                        contentDescription = null,
                                        modifier = modifier.clickable {
                                            floor = ""
                                            floorError = false
                                        }
                                    )
                                }
                            },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                            maxLines = 1
                        )
                    }
                }
                if (showDoorBell || showFloor) {
                    VerticalSpacer(AppTheme.dimens.fieldSpacing)
                }

                // The mobile field shows the prefix from config.mobileValidation as a leading
                // label. Display formatting comes from PhoneVisualTransformation, built from the
                // mask flag (false when absent), the placeholder mask, the pattern list (empty
                // when absent) and config.mobileMaxLength.
                if (config.modules?.showDefaultAddressFormFields == true ||
                    config.modules?.addressFormValidation?.mobile?.visible == true
                ) {
                    // A missing mobileValidation or prefix gives an empty prefix, and removePrefix
                    // then leaves the text unchanged.
                    val prefix = config.mobileValidation?.prefix ?: ""
                    // With prefix "+1" and a stored phone "+15550100", the field shows "5550100".
                    // removePrefix leaves text that does not start with the prefix unchanged.
                    // After any edit, phone holds the new text without the prefix.
                    AppTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = phone.removePrefix(prefix),
                        onValueChange = {
                            phone = it
                            phoneError = false
                        },
                        label = { Text(text = getStringByKey(context, "mobile")) },
                        leadingIcon = { Text(text = config.mobileValidation?.prefix ?: "") },
                        errorMessage = getStringByKey(context, "validation_field_empty"),
                        isError = phoneError,
                        trailingIcon = {
                            if (phone.isNotEmpty()) {
                                // Clearing empties the stored phone, including any prefix it still
                                // held.
                                Icon(
                                    imageVector = Icons.Filled.Clear,
                                    contentDescription = null,
                                    modifier = modifier.clickable {
                                        phone = ""
                                        phoneError = false
                                    }
                                )
                            }
                        },
                        visualTransformation = PhoneVisualTransformation(
                            config.mobileValidation?.hasMask == true,
                            config.mobileValidation?.placeholderMask,
                            config.mobileValidation?.pattern?.toMutableList() ?: mutableListOf(),
                            config.mobileMaxLength
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                        maxLines = 1
                    )
                    VerticalSpacer(AppTheme.dimens.fieldSpacing)
                }

                // The comments box is the last input before the confirm button, so its IME action
                // is Done while the other fields use Next.
                if (config.modules?.showDefaultAddressFormFields == true ||
                    config.modules?.addressFormValidation?.comments?.visible == true
                ) {
                    // The height is fixed at 120dp, with 5 to 10 lines of text.
                    AppTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(120.dp),
                        value = message,
                        onValueChange = {
                            message = it
                            messageError = false
                        },
                        label = { Text(text = getStringByKey(context, "comments")) },
                        errorMessage = getStringByKey(context, "validation_field_empty"),
                        isError = messageError,
                        trailingIcon = {
                            if (message.isNotEmpty()) {
                                Icon(
                                    imageVector = Icons.Filled.Clear,
                                    contentDescription = null,
                                    modifier = modifier.clickable {
                                        message = ""
                                        messageError = false
                                    }
                                )
                            }
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                        maxLines = 10,
                        minLines = 5
                    )
                    VerticalSpacer(AppTheme.dimens.fieldSpacing)
                }

                // The button color follows appColor, so it is black when no style color is
                // configured. The MutableState objects are passed rather than their current
                // strings, so the action reads the values as they are at click time and sets error
                // flags that the fields above display.
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = getStringByKey(context, "title_confirm_address"),
                    backgroundColor = appColor,
                    // AddressSaveAction checks the required fields and fills saveAddressRequest in
                    // place (with the address's id when it is edited) before handing it on.
                    onClick = AddressSaveAction(
                        config, saveAddressRequest, placeAddress, onSendAddress,
                        nameDelegate, nameErrorDelegate, streetDelegate, streetErrorDelegate,
                        numberDelegate, numberErrorDelegate, doorBellDelegate, doorBellErrorDelegate,
                        floorDelegate, floorErrorDelegate, municipalityDelegate, municipalityErrorDelegate,
                        poCodeDelegate, poCodeErrorDelegate, areaDelegate, areaErrorDelegate,
                        phoneDelegate, phoneErrorDelegate, isEdit, messageDelegate
                    )
                )
                VerticalSpacer(AppTheme.dimens.fieldSpacing)
            }

            // The overlay uses the caller's modifier plus a loader background and is centered in
            // the parent. It receives viewState.isLoading and the app color.
            LoadingOverlay(
                modifier = modifier
                    .background(LoaderBackground)
                    .constrainAs(loaderRef) {
                        centerTo(parent)
                    },
                isLoading = viewState.isLoading,
                color = appColor
            )
        }
    }
}

/**
 * The light preview has no placed address and uses default view state, config and request. isEdit
 * and sheetState keep their defaults, so the new-address title shows and only fields that the
 * default ConfigResponse enables appear.
 */
@Preview
@Composable
private fun AddressDetailsLightPreview() {
    AppTheme(useDarkTheme = false) {
        AddressDetailsScreenUI(
            viewState = AddressDetailsViewState(),
            config = ConfigResponse(),
            placeAddress = null,
            addAddressManual = false,
            saveAddressRequest = SaveAddressRequest(),
            onSendAddress = {},
            onNavigationBackAction = {}
        )
    }
}

/**
 * Renders the same setup as the light preview under the dark theme.
 */
@Preview
@Composable
private fun AddressDetailsDarkPreview() {
    AppTheme(useDarkTheme = true) {
        AddressDetailsScreenUI(
            viewState = AddressDetailsViewState(),
            config = ConfigResponse(),
            placeAddress = null,
            addAddressManual = false,
            saveAddressRequest = SaveAddressRequest(),
            onSendAddress = {},
            onNavigationBackAction = {}
        )
    }
}
