package com.welmeLor.presentation.screen.profile.reservations.make

import Y.c0_2
import Y.e0_2
import com.welmeLor.data.model.responses.reservation.ReservationRequest
import validation.isNumeric
import validation.isValidEmail
import viewstate.MakeReservationViewState

internal class ReservationSubmitAction(
    private val viewState: MakeReservationViewState,
    private val makeReservationRequest: ReservationRequest?,
    private val glutenChecked: e0_2<Boolean>,
    private val nameState: e0_2<String>,
    private val nameErrorState: e0_2<Boolean>,
    private val lastNameState: e0_2<String>,
    private val lastNameErrorState: e0_2<Boolean>,
    private val emailState: e0_2<String>,
    private val emailErrorState: e0_2<Boolean>,
    private val phoneState: e0_2<String>,
    private val phoneErrorState: e0_2<Boolean>,
    private val storeErrorState: e0_2<Boolean>,
    private val personsState: c0_2,
    private val commentsState: e0_2<String>,
    private val onMakeReservationAction: (ReservationRequest) -> Unit,
) : () -> Unit {

    /**
     * Delegating here lets this object be passed anywhere a plain () -> Unit handler is expected.
     */
    override fun invoke() {
        this.invokeSubmit()
    }

    // Validates every form field and submits the filled-in request only when all of them are valid
    fun invokeSubmit() {
        // Every error flag is reassigned before the combined check, so all invalid fields show
        // their errors at once rather than stopping at the first.
        nameErrorState.value = cc.k.f0(nameState.value) || isNumeric(nameState.value)
        lastNameErrorState.value = cc.k.f0(lastNameState.value) || isNumeric(lastNameState.value)
        emailErrorState.value = !isValidEmail(emailState.value)
        phoneErrorState.value = cc.k.f0(phoneState.value)
        storeErrorState.value = viewState.store == null
        if (!nameErrorState.value &&
            !lastNameErrorState.value &&
            !emailErrorState.value &&
            !phoneErrorState.value &&
            personsState.intValue > 0 &&
            !storeErrorState.value
        ) {
            // With a null request, the flags above still update but nothing is filled in and the
            // callback never runs.
            makeReservationRequest?.setFName(nameState.value)
            makeReservationRequest?.setLName(lastNameState.value)
            makeReservationRequest?.setEmail(emailState.value)
            makeReservationRequest?.setMobile(phoneState.value)
            makeReservationRequest?.setDate(viewState.date)
            makeReservationRequest?.setTime(viewState.time)
            makeReservationRequest?.setComments(commentsState.value)
            makeReservationRequest?.setGlutenFree(glutenChecked.value)
            // Sent as text, so 4 persons becomes "4".
            makeReservationRequest?.setPersons(personsState.intValue.toString())
            if (makeReservationRequest != null) {
                val store = viewState.store
                // The store is non-null here because storeErrorState was just set from it and
                // checked false.
                makeReservationRequest.setLocId(store?.id.toString())
            }
            if (makeReservationRequest != null) {
                // The callback receives this same filled-in request object.
                onMakeReservationAction.invoke(makeReservationRequest)
            }
        }
    }
}
