/*
 * Renders the reservation form as a scrollable column under a sheet header, with a loading overlay
 * above it. Store, date and time come from the view state and change only through callbacks, so
 * the caller owns them; party size, guest details, gluten-free and comments are local remembered
 * state. The submit button gives ReservationSubmitAction every field state and error flag together
 * with the request and onSubmit, and the phone field's own handler clears its flag on each edit.
 * The date row and the slot row are linked: picking a day also picks that day's first slot.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import buttons.PrimaryButton
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.reservation.ReservationRequest
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import com.welmeLor.util.tools.DateUtils
import components.AppTextField
import components.CommentsOutlinedTextField
import loading.LoadingOverlay
import localization.StringResources.getString
import theme.AppTheme
import ui.sheet.SheetState
import viewstate.MakeReservationViewState

/** How many days ahead, today included, a table can be booked from this form. */
private const val BOOKABLE_DAYS = 14

/**
 * The make-reservation form that [MakeReservationScreen] shows in its sheet: the store chosen
 * ([storeTitle]; a tap runs [onStoreClick]), the date ([onDateSelected]) and one of the store's
 * take-away slots for that date ([onTimeSelected]), the party size, the guest's name, e-mail and
 * mobile (prefilled from [user]), gluten-free and comments. The button checks the form with
 * [ReservationSubmitAction], which fills [request] and hands it to [onSubmit]; the header's close
 * runs [onCancel].
 */
@Composable
fun MakeReservationScreenUI(
    modifier: Modifier = Modifier,
    value: MakeReservationViewState,
    state: SheetState,
    storeTitle: String,
    request: ReservationRequest,
    config: ConfigResponse,
    user: User?,
    onCancel: () -> Unit,
    onDateSelected: (String) -> Unit,
    onTimeSelected: (String) -> Unit,
    onStoreClick: () -> Unit,
    onSubmit: (ReservationRequest) -> Unit,
) {
    val context = LocalContext.current
    // Without a colour string in the config, the theme accent is used. parseColor throws
    // IllegalArgumentException on a string it cannot read, such as one without its leading #.
    val appColor = config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: AppTheme.colors.accent
    // One shared message for every required field left empty.
    val emptyField = getString(context, "validation_field_empty")

    // Keyed on user, so a different user object refills the field from that user; the error flag
    // has no key and is kept.
    val name = remember(user) { mutableStateOf(user?.f_name.orEmpty()) }
    val nameError = remember { mutableStateOf(false) }
    val lastName = remember(user) { mutableStateOf(user?.l_name.orEmpty()) }
    val lastNameError = remember { mutableStateOf(false) }
    val email = remember(user) { mutableStateOf(user?.email.orEmpty()) }
    val emailError = remember { mutableStateOf(false) }
    val phone = remember(user) { mutableStateOf(user?.getUserPhone().orEmpty()) }
    val phoneError = remember { mutableStateOf(false) }
    val storeError = remember { mutableStateOf(false) }
    // Party size starts at 1; the minus button never goes below it, and plus has no upper limit
    // here.
    val persons = remember { mutableIntStateOf(1) }
    val gluten = remember { mutableStateOf(false) }
    val comments = remember { mutableStateOf("") }

    // Built once for this composition: BOOKABLE_DAYS day strings from DateUtils.getNextDays for
    // offsets 0 to 13.
    val days = remember { (0 until BOOKABLE_DAYS).map { DateUtils.getNextDays(it) } }
    // The slots offered are the chosen store's take-away slots on the chosen date.
    val slots = remember(value.selectedStore, value.date) {
        // Slots with no time are dropped. No store selected, or no schedule for the date, gives an
        // empty list and the closed-store message below.
        value.selectedStore?.getTakeAwaySchedule(value.date).orEmpty().mapNotNull { it.time }
    }

    // The overlay is the Box's last child, so it is drawn above the form.
    Box(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            // The header's close runs onCancel; it works with the SheetState the caller passed in.
            BaseSheetHeader(state = state, text = getString(context, "title_make_reservation"), onCloseScreen = onCancel)
            Column(
                modifier = Modifier.padding(AppTheme.dimens.medium),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
            ) {
                Label(getString(context, "store_mobile"))
                // The store is chosen elsewhere through onStoreClick; a blank title shows the
                // select-store prompt instead.
                OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = onStoreClick) {
                    Text(text = storeTitle.ifBlank { getString(context, "select_store") }, color = AppTheme.colors.textPrimary)
                }
                // Only the submit action receives storeError; no field on this screen resets it.
                if (storeError.value) Text(text = emptyField, color = AppTheme.colors.error)

                Label(getString(context, "title_date_and_time"))
                Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                    // A day is marked when its string equals value.date, so both must be in the
                    // same format.
                    days.forEach { day ->
                        Choice(day, day == value.date, appColor) {
                            // Both callbacks run in one click. The slot lookup uses day, not
                            // value.date, because value still holds the old date until the caller
                            // updates it. A day with no slot sends an empty time.
                            onDateSelected(day)
                            // A new date keeps no slot of the old one: its first slot is taken.
                            onTimeSelected(
                                value.selectedStore?.getTakeAwaySchedule(day)?.firstOrNull()?.time.orEmpty()
                            )
                        }
                    }
                }
                // This is empty when there is no store, no schedule or no timed slot on the chosen
                // date.
                if (slots.isEmpty()) {
                    Text(text = getString(context, "message_closed_store"), color = AppTheme.colors.secondaryText)
                } else {
                    Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                        // A slot is marked when it equals value.time; after a date change that is
                        // the first slot onTimeSelected sent.
                        slots.forEach { slot -> Choice(slot, slot == value.time, appColor) { onTimeSelected(slot) } }
                    }
                }

                Label(getString(context, "persons"))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The guard keeps the count at 1 or more: at 1 the tap does nothing.
                    TextButton(onClick = { if (persons.intValue > 1) persons.intValue-- }) { Text("-", color = appColor) }
                    Text(text = persons.intValue.toString(), color = AppTheme.colors.textPrimary)
                    TextButton(onClick = { persons.intValue++ }) { Text("+", color = appColor) }
                }

                // The name, last-name and e-mail handlers are built from each field's value state
                // and its error flag.
                FormField(getString(context, "title_firstname"), name.value, nameError.value, emptyField, firstNameChangeHandler(name, nameError))
                FormField(getString(context, "title_lastname"), lastName.value, lastNameError.value, emptyField, lastNameChangeHandler(lastName, lastNameError))
                FormField(getString(context, "title_email"), email.value, emailError.value, emptyField, EmailChangeHandler(email, emailError))
                // Editing the phone stores the text and clears its flag, so a field marked on
                // submit returns to normal on the next keystroke.
                FormField(getString(context, "title_mobile"), phone.value, phoneError.value, emptyField) {
                    phone.value = it
                    phoneError.value = false
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = gluten.value,
                        onCheckedChange = { gluten.value = it },
                        colors = CheckboxDefaults.colors(checkedColor = appColor),
                    )
                    Text(text = getString(context, "gluten_free"), color = AppTheme.colors.textPrimary)
                }
                // The comments field receives the config as well as the text and its change
                // handler.
                CommentsOutlinedTextField(
                    label = getString(context, "title_comments"),
                    value = comments.value,
                    config = config,
                    onValueChange = CommentsChangeHandler(comments),
                )

                // Disabled only while isLoading is true; a null isLoading counts as not loading,
                // since null != true leaves the button enabled.
                PrimaryButton(
                    text = getString(context, "title_make_reservation"),
                    color = appColor,
                    enabled = value.isLoading != true,
                    onClick = ReservationSubmitAction(
                        value, request, gluten, name, nameError, lastName, lastNameError, email, emailError,
                        phone, phoneError, storeError, persons, comments, onSubmit,
                    ),
                )
            }
        }
        // == true turns a null isLoading into false for the overlay.
        LoadingOverlay(Modifier.fillMaxSize(), value.isLoading == true, appColor)
    }
}

/**
 * A section heading in the theme's label style.
 */
@Composable
private fun Label(text: String) {
    Text(text = text, color = AppTheme.colors.textPrimary, style = AppTheme.typography.label)
}

/**
 * A single-line AppTextField that passes isError and errorMessage on; every caller here gives it
 * the same empty-field text.
 */
@Composable
private fun FormField(label: String, value: String, isError: Boolean, errorMessage: String, onValueChange: (String) -> Unit) {
    AppTextField(
        modifier = Modifier.fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        label = { Text(text = label) },
        isError = isError,
        errorMessage = errorMessage,
        singleLine = true,
    )
}

/** One date or time to pick: filled in [appColor] when it is the one chosen. */
@Composable
private fun Choice(text: String, selected: Boolean, appColor: Color, onClick: () -> Unit) {
    // The chosen item gets an appColor fill with white text; the rest are transparent with theme
    // text. Each has end padding so neighbours in the scrolling row don't touch.
    OutlinedButton(
        modifier = Modifier.padding(end = AppTheme.dimens.small),
        onClick = onClick,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (selected) appColor else Color.Transparent,
            contentColor = if (selected) Color.White else AppTheme.colors.textPrimary,
        ),
    ) {
        Text(text = text)
    }
}
