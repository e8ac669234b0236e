/*
 * Turns the reservation form's field states into a submitted request. Each invocation first sets
 * an error flag for name, last name, email, phone and store. Only when none is set and the person
 * count is positive does it copy the form values into the given request and pass the request to
 * the callback.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.reservation.ReservationRequest
import validation.Validators.isNumeric
import validation.Validators.isValidEmail
import viewstate.MakeReservationViewState

internal class ReservationSubmitAction(
    private val viewState: MakeReservationViewState,
    private val makeReservationRequest: ReservationRequest?,
    private val glutenChecked: MutableState<Boolean>,
    private val nameState: MutableState<String>,
    private val nameErrorState: MutableState<Boolean>,
    private val lastNameState: MutableState<String>,
    private val lastNameErrorState: MutableState<Boolean>,
    private val emailState: MutableState<String>,
    private val emailErrorState: MutableState<Boolean>,
    private val phoneState: MutableState<String>,
    private val phoneErrorState: MutableState<Boolean>,
    private val storeErrorState: MutableState<Boolean>,
    private val personsState: MutableIntState,
    private val commentsState: MutableState<String>,
    private val onMakeReservationAction: (ReservationRequest) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Calling the object as a function runs the same path as calling invokeSubmit directly.
        this.invokeSubmit()
    }

    // Validates every form field and submits the filled-in request only when all of them are valid
    fun invokeSubmit() {
        // All flags are written before any is checked, so the user sees every invalid field at
        // once; a whitespace-only name such as "  " counts as blank.
        nameErrorState.value = nameState.value.isBlank() || isNumeric(nameState.value)
        lastNameErrorState.value = lastNameState.value.isBlank() || isNumeric(lastNameState.value)
        emailErrorState.value = !isValidEmail(emailState.value)
        phoneErrorState.value = phoneState.value.isBlank()
        storeErrorState.value = viewState.selectedStore == null
        // The person count has no error flag, so a count of zero blocks submission without marking
        // any field.
        if (!nameErrorState.value &&
            !lastNameErrorState.value &&
            !emailErrorState.value &&
            !phoneErrorState.value &&
            personsState.intValue > 0 &&
            !storeErrorState.value
        ) {
            // With a null request these safe calls do nothing, and no submission follows.
            makeReservationRequest?.fName = nameState.value
            makeReservationRequest?.lName = lastNameState.value
            makeReservationRequest?.email = emailState.value
            makeReservationRequest?.mobile = phoneState.value
            makeReservationRequest?.date = viewState.date
            makeReservationRequest?.time = viewState.time
            makeReservationRequest?.comments = commentsState.value
            makeReservationRequest?.glutenFree = glutenChecked.value
            // The count is sent as text, so 4 becomes "4".
            makeReservationRequest?.persons = personsState.intValue.toString()
            if (makeReservationRequest != null) {
                val store = viewState.selectedStore
                // The store was checked to be non-null above, so only a null id would produce the
                // text "null".
                makeReservationRequest.locId = store?.id.toString()
            }
            if (makeReservationRequest != null) {
                onMakeReservationAction.invoke(makeReservationRequest)
            }
        }
    }
}
