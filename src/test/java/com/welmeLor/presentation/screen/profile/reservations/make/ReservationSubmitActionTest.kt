/*
 * Calls ReservationSubmitAction directly with form fields held in Compose mutable state and a
 * callback that records each request sent. It covers three cases. A valid form sends one request
 * carrying the store id as text, the date, time, party size and contact fields. An invalid name,
 * an invalid e-mail and a missing store raise their error flags together, while the valid phone
 * does not. A party of zero sends nothing.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.welmeLor.data.model.responses.reservation.ReservationRequest
import com.welmeLor.data.model.responses.stores.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import viewstate.MakeReservationViewState

/** The make-reservation form's submit: every field checked at once, the request sent only when all pass. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReservationSubmitActionTest {
    /**
     * JUnit creates a new instance for each test method, so the field edits in one test do not
     * reach the others.
     */
    private val name = mutableStateOf("Maria")
    private val nameError = mutableStateOf(false)
    private val email = mutableStateOf("maria@example.com")
    private val emailError = mutableStateOf(false)
    private val phone = mutableStateOf("6900000000")
    private val phoneError = mutableStateOf(false)
    private val storeError = mutableStateOf(false)
    /**
     * The party is 4 by default; anEmptyPartyIsNotSent sets it to 0.
     */
    private val persons = mutableIntStateOf(4)
    private val sent = mutableListOf<ReservationRequest>()

    /**
     * Builds the action from the given state plus the shared field states and invokes it at once
     * with (); the lambda passed last is where sent requests land.
     */
    private fun submit(state: MakeReservationViewState) = ReservationSubmitAction(
        state, ReservationRequest(), mutableStateOf(true), name, nameError, mutableStateOf("Papa"), mutableStateOf(false),
        email, emailError, phone, phoneError, storeError, persons, mutableStateOf("window"), { sent += it },
    )()

    /**
     * Store id 7 must come back as the string "7" in locId.
     */
    private val chosen = MakeReservationViewState(selectedStore = Store().apply { id = 7 }, date = "2030-01-02", time = "20:30")

    @Test
    fun aFilledFormSendsTheChosenStoreSlotAndParty() {
        submit(chosen)
        // single fails unless exactly one request was sent.
        val request = sent.single()
        assertEquals(listOf("7", "2030-01-02", "20:30", "4", "Maria", "maria@example.com"),
            listOf(request.locId, request.date, request.time, request.persons, request.fName, request.email))
    }

    @Test
    fun badFieldsAreAllFlaggedAndNothingIsSent() {
        // A name made of digits and an e-mail with nothing after the @ both fail, and the store is
        // removed below, so three checks fail in one submit.
        name.value = "123"
        email.value = "maria@"
        submit(chosen.copy(selectedStore = null))
        // All three flags are set by a single submit, so the action checks every field instead of
        // stopping at the first failure.
        assertTrue(nameError.value && emailError.value && storeError.value)
        // The phone is unchanged and valid, so its flag stays false.
        assertEquals(false, phoneError.value)
        assertTrue(sent.isEmpty())
    }

    @Test
    fun anEmptyPartyIsNotSent() {
        // Every other field stays valid, so only the zero party can block the send.
        persons.intValue = 0
        submit(chosen)
        assertTrue(sent.isEmpty())
    }
}
