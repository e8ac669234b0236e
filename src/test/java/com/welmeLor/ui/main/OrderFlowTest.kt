package com.welmeLor.ui.main

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import components.MENU_BASKET_BAR_TAG
import components.MENU_FILTERS_BUTTON_TAG
import helpers.FromStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import payment.InecoBankWebViewActivity
import quatetro.io.PaymentActivity
import stubs.api.StubServer
import java.time.Duration
import kotlin.math.abs

/**
 * Ordering from the app's start against the API stand-in: the menu's prices, the customiser, the
 * basket sheet, a guided offer, and checkout as a guest and signed in, with cash, a coupon or a card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OrderFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = FromStart.stop()

    @Test
    fun menuListsTheStandInsPrices() {
        FromStart.start(compose)
        FromStart.tap(compose, "Menu")
        FromStart.shown(compose, "Classic burger")
        // As the stand-in charges them: each with the ingredients it comes with, no extras.
        assertTrue(FromStart.texts(compose).toString(), FromStart.isShown(compose, "8.00€") && FromStart.isShown(compose, "7.50€"))
        // A tag shows only the products that carry it; clearing it shows them all again.
        compose.onNodeWithTag(MENU_FILTERS_BUTTON_TAG).performClick()
        FromStart.tap(compose, "Cold")
        FromStart.waitFor(compose, "the cold products alone") { !FromStart.isShown(compose, "Classic burger") }
        FromStart.shown(compose, "Cola")
        FromStart.tap(compose, "✕")
        FromStart.shown(compose, "Classic burger")
    }

    @Test
    fun customisedProductGoesToTheBasketWhoseLinesAreEditedAndRemoved() {
        startPickup()
        FromStart.tap(compose, "Margherita")
        tapNear("Size Small", hasClickAction())
        FromStart.tap(compose, "Medium")
        tapNear("Toppings Tomato sauce", hasClickAction())
        FromStart.tap(compose, "Extra cheese")
        tapLast("+")
        // Two medium pizzas with extra cheese, priced as the stand-in prices them, go in the basket.
        tapLast("23.00€")
        FromStart.waitFor(compose, "the customiser to close") { !FromStart.isShown(compose, "Comments") }
        FromStart.tap(compose, "Drinks")
        FromStart.waitFor(compose, "the drinks") { compose.onAllNodesWithText("Cola", useUnmergedTree = true).fetchSemanticsNodes().any { it.boundsInRoot.height > 0 } }
        tapNear("Cola", hasText("+"))
        FromStart.shown(compose, "25.00€")
        compose.onNodeWithTag(MENU_BASKET_BAR_TAG).performClick()
        FromStart.shown(compose, "Checkout 25.00EUR")
        tapNear("Margherita", hasText("-"))
        FromStart.shown(compose, "Checkout 13.50EUR")
        tapNear("Cola", hasText("-"))
        // The Cola's line is gone: one pizza is left.
        FromStart.shown(compose, "Checkout 11.50EUR")
    }

    @Test
    fun guidedOfferIsPricedAndAdded() {
        startPickup()
        FromStart.tap(compose, "Drinks duo")
        tapNear("Pick a drink", hasText("Cola"))
        // A large Cola and a water from the menu's prices, less the offer's 0.50.
        FromStart.shown(compose, "3.50€")
        FromStart.tap(compose, "Add to cart")
        FromStart.waitFor(compose, "the offer to close") { !FromStart.isShown(compose, "Pick a drink") }
        compose.onNodeWithTag(MENU_BASKET_BAR_TAG).performClick()
        FromStart.shown(compose, "Checkout 3.50EUR")
    }

    @Test
    fun guestChecksOutWithCashAndTheAppGoesOnToTheTracker() {
        startPickup()
        addMargheritaAndOpenTheBasket()
        FromStart.type(compose, "First name", "Nikos")
        FromStart.type(compose, "Last name", "Pappas")
        FromStart.type(compose, "E-mail", "nikos@example.com")
        tapInSheet("Cash")
        tapInSheet("I accept the terms and conditions")
        FromStart.tap(compose, "Checkout", true)
        FromStart.waitFor(compose, "the missing phone's error") { ShadowToast.getTextOfLatestToast() == "Please fill in your details" }
        FromStart.type(compose, "Phone", "6912345678")
        assertTrue(FromStart.texts(compose).toString(), FromStart.isShown(compose, "Takeaway"))
        FromStart.tap(compose, "Checkout", true)
        // The stand-in took the sale; the tracker shows its status of the order.
        FromStart.shown(compose, "Order received")
    }

    @Test
    fun signedInCustomerChecksOutADeliveryWithACouponATipAndCashThenCancelsItFromTheTracker() {
        FromStart.start(compose)
        FromStart.tap(compose, "Profile")
        FromStart.type(compose, "E-mail", "maria@example.com")
        FromStart.type(compose, "Password", "secret123")
        tapNear("Forgot your password?", hasText("Sign in"))
        FromStart.waitFor(compose, "the sign-in sheet to close") { !FromStart.isShown(compose, "Forgot your password?") }
        FromStart.tap(compose, "Home")
        delivery()
        // Margherita made a favourite from the menu: the stand-in's answer is read, and the menu lists it.
        tapNear("Tomato, mozzarella, basil", hasText("♡"))
        FromStart.shown(compose, "Product added to favourites")
        FromStart.tap(compose, "OK")
        FromStart.shown(compose, "Favourites")
        // ♥ removes it again: the stand-in no longer holds it.
        tapNear("Tomato, mozzarella, basil", hasText("♥"))
        FromStart.tap(compose, "OK")
        FromStart.waitFor(compose, "the favourite's removal") { StubServer.customers().first().getAsJsonArray("_favorites").isEmpty }
        // The delivery cost (1.50) is added to the basket's total.
        addMargheritaAndOpenTheBasket("Checkout 9.50EUR")
        // The checkout names the order type and shows the delivery address.
        assertTrue(FromStart.texts(compose).toString(), !FromStart.isShown(compose, "Takeaway") && FromStart.isShown(compose, "Delivery address"))
        FromStart.type(compose, "Coupon code", "WELCOME10")
        tapInSheet("Add")
        FromStart.tap(compose, "OK")
        // The stand-in takes the coupon's 10 % off.
        FromStart.shown(compose, "Checkout 8.70EUR")
        // A 10 % tip on 8.70; tapped again it is dropped, then chosen once more.
        tapInSheet("10")
        FromStart.shown(compose, "Checkout 9.57EUR")
        tapInSheet("10")
        FromStart.shown(compose, "Checkout 8.70EUR")
        tapInSheet("10")
        tapInSheet("Cash")
        FromStart.tap(compose, "Checkout 9.57EUR", true)
        FromStart.shown(compose, "Order received")
        assertEquals("9.57", StubServer.orders().last().get("total").asString)
        // The tracker shows the stand-in's estimated time.
        FromStart.waitFor(compose, "the estimated time") { FromStart.texts(compose).any { Regex("Estimated time: \\d{2}:\\d{2}").matches(it) } }
        // More -> "Live order" tracks the open order and cancels it; then there is no order to track.
        FromStart.tap(compose, "More")
        FromStart.waitFor(compose, "the tracker to close") { !FromStart.isShown(compose, "Cancel order") }
        FromStart.tap(compose, "Live order")
        // The button lies below the window: its click action is run.
        FromStart.shown(compose, "Cancel order").performSemanticsAction(SemanticsActions.OnClick)
        FromStart.tap(compose, "Yes")
        FromStart.tap(compose, "OK")
        // The tracker asks for the order's status every 6 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        FromStart.shown(compose, "No order to track")
        assertTrue(FromStart.texts(compose).toString(), !FromStart.isShown(compose, "No open order") && !FromStart.isShown(compose, "Cancel order"))
        assertEquals("cancelled", StubServer.orders().last().get("status").asString)
    }

    @Test
    fun cardPaymentGoesToTheBankPageAndEndsUnpaid() {
        val main = startPickup()
        addMargheritaAndOpenTheBasket()
        FromStart.type(compose, "First name", "Nikos")
        FromStart.type(compose, "Last name", "Pappas")
        FromStart.type(compose, "E-mail", "nikos@example.com")
        FromStart.type(compose, "Phone", "6912345678")
        tapInSheet("Card")
        tapInSheet("I accept the terms and conditions")
        FromStart.tap(compose, "Checkout", true)
        FromStart.waitFor(compose, "the payment page") { shadowOf(main).peekNextStartedActivity()?.component?.className == PaymentActivity::class.java.name }
        // The bank's pages can't be driven here: their activities are started as the app starts them.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Robolectric.buildActivity(InecoBankWebViewActivity::class.java, shadowOf(payment).nextStartedActivityForResult.intent).setup()
        // The bank stand-in sends the payer back unpaid; the tracker shows the order's payment as not done.
        FromStart.shown(compose, "Processing payment")
    }

    private fun startPickup(): MainActivity {
        val main = FromStart.start(compose)
        pickup()
        return main
    }

    /** Home's "Order now", pick-up from the Syntagma store (the location permission granted), then the menu. */
    private fun pickup() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        FromStart.tap(compose, "Order now")
        FromStart.waitFor(compose, "the schedules") { FromStart.texts(compose).any { Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) } }
        FromStart.tap(compose, "Pickup")
        // The store row (a store may be preselected) opens the stores.
        val row = hasClickAction() and (hasText("Select store") or hasText("Syntagma", substring = true))
        FromStart.waitFor(compose, "the store row") { compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(row).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        FromStart.shown(compose, "Search for a store")
        tapLast("Syntagma")
        FromStart.waitFor(compose, "the store sheet to close") { !FromStart.isShown(compose, "Search for a store") }
        tapLast("Start order")
        FromStart.shown(compose, "Margherita")
    }

    /** Home's "Order now", delivery to the saved home address, then the menu. */
    private fun delivery() {
        FromStart.tap(compose, "Order now")
        FromStart.tap(compose, "Delivery")
        FromStart.tap(compose, "Home | Ermou 10 Athens")
        FromStart.waitFor(compose, "the saved addresses") { compose.onAllNodes(hasText("Home | Ermou 10 Athens")).fetchSemanticsNodes().size > 1 }
        tapLast("Home | Ermou 10 Athens")
        FromStart.waitFor(compose, "the addresses to close") { !FromStart.isShown(compose, "+ New address") }
        tapLast("Start order")
        FromStart.shown(compose, "Margherita")
    }

    private fun addMargheritaAndOpenTheBasket(checkout: String = "Checkout 8.00EUR") {
        FromStart.tap(compose, "Margherita")
        FromStart.shown(compose, "Size Small")
        tapLast("8.00€")
        FromStart.waitFor(compose, "the customiser to close") { !FromStart.isShown(compose, "Comments") }
        compose.onNodeWithTag(MENU_BASKET_BAR_TAG).performClick()
        FromStart.shown(compose, checkout)
    }

    /** Taps the node matching [what] nearest (in height) to the last text [label] on screen, on the same screen layer. */
    private fun tapNear(label: String, what: SemanticsMatcher) {
        FromStart.shown(compose, label)
        val at = compose.onAllNodesWithText(label, useUnmergedTree = true).fetchSemanticsNodes().last { it.boundsInRoot.width > 0 }
        FromStart.waitFor(compose, "$what near $label") { compose.onAllNodes(what, true).fetchSemanticsNodes().any { it.root == at.root } }
        val nodes = compose.onAllNodes(what, true)
        val found = nodes.fetchSemanticsNodes().withIndex().filter { it.value.root == at.root && it.value.boundsInRoot.width > 0 && it.value.id != at.id }
            .minBy { abs(it.value.boundsInRoot.center.y - at.boundsInRoot.center.y) }
        nodes[found.index].performClick()
        settle()
    }

    /** Taps the last [text] on screen: the one on the sheet open on top. */
    private fun tapLast(text: String) {
        // A collection keeps the nodes of its first fetch, so the wait fetches anew each time.
        FromStart.shown(compose, text)
        val nodes = compose.onAllNodesWithText(text)
        nodes[nodes.fetchSemanticsNodes().size - 1].performClick()
        settle()
    }

    /** Taps the row holding [text] in the open sheet (the sheet's body reads as one merged node, partly off screen). */
    private fun tapInSheet(text: String) {
        FromStart.shown(compose, text)
        val rows = compose.onAllNodes(hasClickAction() and hasAnyDescendant(hasText(text)), useUnmergedTree = true)
        rows[rows.fetchSemanticsNodes().size - 1].performSemanticsAction(SemanticsActions.OnClick)
        settle()
    }

    private fun settle() = repeat(5) { compose.mainClock.advanceTimeBy(100); shadowOf(Looper.getMainLooper()).idle() }
}
