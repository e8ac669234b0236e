package com.welmeLor.ui.main

import android.Manifest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.di.AppComponent
import app.menu.state.CartState
import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import com.welmeLor.ui.FimbleApp
import helpers.FromStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.UserController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Home's reorder and start-order sheet from the app's start; the orders are the seed user's
 * (signed in through home's own sign-in button): one saved address, "Home", served by store 1
 * (Syntagma), and one past order, #5001 (1 x product 1002, 2 x product 1201).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeOrderingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = FromStart.stop()

    private val address = "Home | Ermou 10 Athens"

    /** Starts the app and signs in from home, which then lists the user's orders; the app's order state. */
    private fun signedIn(): CartState {
        val main = FromStart.start(compose)
        FromStart.tap(compose, "Sign in")
        FromStart.type(compose, "E-mail", "maria@example.com")
        FromStart.type(compose, "Password", "secret123")
        tapLast("Sign in")
        FromStart.shown(compose, "Order history")
        return ((main.application as FimbleApp).generatedComponent() as AppComponent).menuController.get()
    }

    /** Taps the last node showing [text] (the top sheet's). */
    private fun tapLast(text: String) {
        FromStart.shown(compose, text)
        val nodes = compose.onAllNodes(hasText(text))
        nodes[nodes.fetchSemanticsNodes().size - 1].performClick()
        FromStart.waitFor(compose) { true }
    }

    /** Starts the order from the sheet and waits for the menu. */
    private fun startOrder() {
        tapLast("Start order")
        FromStart.shown(compose, "Pizzas")
    }

    @Test
    fun reorderFromHomePutsTheOrdersItemsInTheBasketAndOpensTheMenu() {
        val cart = signedIn()
        // The order card's reorder button: the lowest of home's image buttons (under the card's heart).
        val reorder = compose.onAllNodes(hasContentDescription("") and hasClickAction()).fetchSemanticsNodes()
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Image }.maxBy { it.boundsInRoot.top }
        compose.onNode(SemanticsMatcher("the reorder button") { it.id == reorder.id }).performClick()
        FromStart.shown(compose, address)
        startOrder()
        FromStart.waitFor(compose, "the basket") { cart.basket.items?.size == 2 }
        assertEquals(listOf(1002 to 1, 1201 to 2), cart.basket.items!!.map { it.id to it.quantity })
    }

    @Test
    fun anOrderForLaterCarriesTheChosenDateAndTimeSlotIntoTheMenuAndBasket() {
        val cart = signedIn()
        FromStart.tap(compose, "Order now")
        FromStart.shown(compose, address)
        compose.onNode(isToggleable() and hasAnySibling(hasText("Order later")), true).performClick()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
        FromStart.waitFor(compose, "the date field") { compose.onAllNodes(hasText(today)).fetchSemanticsNodes().any { it.boundsInRoot.height > 0 } }
        FromStart.tap(compose, today)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 9) }.time
        FromStart.tap(compose, SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US).format(day))
        FromStart.tap(compose, "OK")
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day)
        FromStart.shown(compose, date)
        val firstSlot = FromStart.texts(compose).let { it[it.indexOf(date) + 1] }
        FromStart.tap(compose, firstSlot)
        FromStart.shown(compose, "Select time")
        val slot = FromStart.texts(compose).let { it[it.indexOf("Select time") + 2] }
        compose.onNode(isToggleable() and hasAnySibling(hasText(slot)), true).performClick()
        FromStart.tap(compose, "Save")
        FromStart.waitFor(compose, "the time sheet to close") { !FromStart.isShown(compose, "Select time") && FromStart.isShown(compose, slot) }
        startOrder()
        val timed = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day) + " " + slot
        assertEquals(timed, cart.selectedDateTime)
        assertEquals(timed, CalculateCartRequest(cart, UserController(), cart.basket, null).timedOrder)
    }

    @Test
    fun aReservationStartsFromTheSheet() {
        val main = FromStart.start(compose)
        FromStart.tap(compose, "Order now")
        // The sheet's stores and schedules are in once it shows a date.
        FromStart.waitFor(compose, "the schedules") { FromStart.texts(compose).any { Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) } }
        FromStart.tap(compose, "Reservation")
        // The store row (a store may be preselected): it asks for location, then opens the stores.
        val row = hasClickAction() and (hasText("Select store") or hasText("Syntagma", substring = true))
        FromStart.waitFor(compose, "the store row") { compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(row).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        // The system's permission dialog can't be driven here: its answer (granted) goes to the activity.
        FromStart.waitFor(compose, "the location request") { shadowOf(main).lastRequestedPermission != null }
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0])
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        FromStart.shown(compose, "Search for a store")
        tapLast("Syntagma")
        FromStart.waitFor(compose, "the stores to close") { !FromStart.isShown(compose, "Search for a store") }
        tapLast("Make a reservation")
        FromStart.shown(compose, "Persons")
        FromStart.shown(compose, "Syntagma |  Ermou 10, Athens")
        // Its time slots (the store is open all day).
        FromStart.waitFor(compose, "a time slot") { FromStart.texts(compose).any { Regex("\\d{2}:\\d{2}").matches(it) } }
    }

    @Test
    fun redeemingAGiftFromHomeNamesTheCustomersMembershipNumber() {
        signedIn()
        // The gift's button lies below the window: its click action is run.
        FromStart.shown(compose, "Redeem points").performSemanticsAction(SemanticsActions.OnClick)
        tapLast("Yes")
        FromStart.shown(compose, "You redeemed Free Cola. Your membership number is WL000001.")
    }

    @Test
    fun aDeliveryToASavedAddressLoadsThatAddressesStoresMenu() {
        val cart = signedIn()
        FromStart.tap(compose, "Order now")
        FromStart.tap(compose, "Delivery")
        FromStart.tap(compose, address)
        FromStart.waitFor(compose, "the saved addresses") { compose.onAllNodes(hasText(address)).fetchSemanticsNodes().size > 1 }
        tapLast(address)
        FromStart.waitFor(compose, "the addresses to close") { !FromStart.isShown(compose, "+ New address") }
        startOrder()
        assertEquals(1, cart.menu?.store_data?.id)
    }
}
