package com.welmeLor.ui.main

import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import app.cart.AddFavoriteProductCall
import app.cart.CartRepository
import app.checkout.ui.AddressMapViewModel
import app.payment.CardTransaction
import app.payment.PaymentCustomer
import app.payment.PaymentTransaction
import com.google.android.gms.maps.model.CameraPosition
import com.google.gson.JsonArray
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraMoveStartedReason
import com.welmeLor.data.network.interceptors.AuthInterceptor
import com.welmeLor.data.remote.api.MenuApiService
import com.welmeLor.util.tools.DateUtils
import constants.AppConstants
import helpers.FromStart
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import quatetro.io.PaymentActivity
import retrofit2.Retrofit
import stubs.api.StubServer
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The profile's lists from the app's start, signed in through the Profile tab's sheet: addresses
 * (added from the map, edited in place, deleted), payment cards, favourite products, reorder from
 * the order history, reservations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileListsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = FromStart.stop()

    private fun signIn(): MainActivity {
        val main = FromStart.start(compose)
        FromStart.tap(compose, "Profile")
        FromStart.type(compose, "E-mail", "maria@example.com")
        FromStart.type(compose, "Password", "secret123")
        // The sheet's button (home's button and the sheet's title come first).
        compose.onAllNodesWithText("Sign in")[2].performClick()
        FromStart.waitFor(compose, "the sign-in") { FromStart.isShown(compose, "Addresses") && !FromStart.isShown(compose, "Forgot your password?") }
        settle()
        return main
    }

    /** Steps the clock for [ms] (a screen change settles). */
    private fun settle(ms: Long = 3000) {
        val end = System.currentTimeMillis() + ms
        FromStart.waitFor(compose) { System.currentTimeMillis() > end }
    }

    /** The object of [type] that the screen showing [text] remembers (read from its composition's slot table). */
    private fun <T> remembered(text: String, type: Class<T>): T {
        fun Any.call(name: String): Any = javaClass.getMethod(name).apply { isAccessible = true }.invoke(this)
        val layout = compose.onAllNodesWithText(text)[0].fetchSemanticsNode().layoutInfo
        var view = layout.call("getOwner\$ui_release") as View
        while (view !is AbstractComposeView) view = view.parent as View
        val composition = AbstractComposeView::class.java.getDeclaredField("composition").apply { isAccessible = true }.get(view)!!
        val slots = composition.call("getOriginal").call("getSlotTable\$runtime_release").call("getSlots") as Array<*>
        return slots.filterIsInstance(type).distinct().single()
    }

    /** Taps the last node showing [text] (a sheet's button over a screen with the same text). */
    private fun tapLast(text: String) {
        FromStart.shown(compose, text)
        compose.onAllNodesWithText(text).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
    }

    /** The clickable icons in the row of [text], from left to right. */
    private fun iconsBeside(text: String): List<SemanticsNodeInteraction> {
        val row = compose.onAllNodesWithText(text)[0].fetchSemanticsNode().boundsInRoot
        val icons = compose.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image))
        return icons.fetchSemanticsNodes().indices.map { icons[it] }
            .filter { it.fetchSemanticsNode().boundsInRoot.let { b -> b.top < row.bottom && b.bottom > row.top && b.left > row.left } }
            .sortedBy { it.fetchSemanticsNode().boundsInRoot.left }
    }

    @Test
    fun anAddressIsAddedFromTheMapEditedInPlaceAndDeleted() {
        signIn()
        FromStart.tap(compose, "Addresses")
        FromStart.tap(compose, "+ My addresses")
        FromStart.shown(compose, "Search for an address")
        // A drag of the map can't be driven here: its camera is left as a drag leaves it, the pin on
        // Patission 42; the address screen then asks the stand-in's geocoder for that position.
        val camera = remembered("Search for an address", AddressMapViewModel::class.java).cameraPositionState
        camera.position = CameraPosition.fromLatLngZoom(LatLng(37.9893, 23.7317), 16f)
        camera.javaClass.getMethod("setCameraMoveStartedReason\$maps_compose_release", CameraMoveStartedReason::class.java)
            .invoke(camera, CameraMoveStartedReason.GESTURE)
        FromStart.shown(compose, "Patission 42, 10682 Athens, Greece")
        FromStart.tap(compose, "Confirm address")
        FromStart.type(compose, "Address name", "Work")
        FromStart.type(compose, "Floor", "1")
        FromStart.type(compose, "Mobile", "6912345670")
        // The second toggle, Business address: the address is saved as a business one.
        compose.onAllNodes(isToggleable())[1].performClick()
        tapLast("Confirm address")
        FromStart.tap(compose, "OK")
        FromStart.waitFor(compose, "the new address") { !FromStart.isShown(compose, "Confirm address") && FromStart.isShown(compose, "Patission 42 Attica") }
        val saved = StubServer.customers().flatMap { it.getAsJsonArray("addresses") ?: JsonArray() }.map { it.asJsonObject }
        assertEquals("business", saved.single { it["title"]?.asString == "Work" }["type"].asString)

        // The pencil, then the bin, beside the address's title.
        iconsBeside("Work")[0].performClick()
        FromStart.type(compose, "Floor", "3")
        tapLast("Confirm address")
        FromStart.tap(compose, "OK")
        FromStart.waitFor(compose, "the edited address") { !FromStart.isShown(compose, "Confirm address") && FromStart.isShown(compose, "3") }
        assertEquals(1, compose.onAllNodesWithText("Patission 42 Attica").fetchSemanticsNodes().size)

        iconsBeside("Work")[1].performClick()
        FromStart.tap(compose, "OK")
        FromStart.waitFor(compose, "the address to go") { !FromStart.isShown(compose, "Work") }
        FromStart.shown(compose, "Ermou 10 Athens")
    }

    @Test
    fun addCardOpensTheCardPageAndASavedCardIsListedThenDeleted() {
        val main = signIn()
        FromStart.tap(compose, "Payment methods")
        FromStart.tap(compose, "Add card")
        val page = shadowOf(main).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, page.component?.className)
        // The card page starts (it builds the bank's form and opens the bank page stand-in).
        Robolectric.buildActivity(PaymentActivity::class.java, page).setup().destroy()
        // The bank page can't save a card here: its save-card answer comes back through the app's callback.
        AppConstants.paymentCallback!!.onSaveCard(PaymentTransaction(null, "", PaymentCustomer.MYPOS, null,
            CardTransaction(token = "tok_4242", type = "visa", lastDigits = "4242", expDate = "12/29"), false))
        val digits = FromStart.shown(compose, "•••• •••• •••• 4242").fetchSemanticsNode().boundsInRoot
        // The card's bin, above its digits.
        val icons = compose.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image))
        icons.fetchSemanticsNodes().indices.map { icons[it] }
            .last { it.fetchSemanticsNode().boundsInRoot.bottom <= digits.top }.performClick()
        FromStart.tap(compose, "OK")
        FromStart.shown(compose, "You have no saved cards")
    }

    @Test
    fun favouriteProductsAreListedAndOneRemoved() {
        val main = signIn()
        // The customiser's heart (the order flow's) sends the product with its size, as here.
        val api = Retrofit.Builder().baseUrl(System.getProperty("api.url")!!)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(SharedPrefs(main))).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(MenuApiService::class.java)
        val menu = runBlocking { api.getMenu(1, 2).body()!! }
        val favourites = listOf(100, 120).map { id ->
            val product = menu.products!!.first { it.id == id }
            runBlocking { AddFavoriteProductCall(CartRepository(api), product, product.specs!![0].id, null, null, null)().body()!! }
        }
        // And a Margherita without its tomato sauce, with an extra cheese.
        val customised = listOf(RawMaterial(id = 503, quantity = 0.0), RawMaterial(id = 500, quantity = 1.0))
        runBlocking { AddFavoriteProductCall(CartRepository(api), menu.products!!.first { it.id == 100 }, 1001, null, null, customised)() }
        FromStart.tap(compose, "Favourites")
        FromStart.shown(compose, "Margherita")
        FromStart.shown(compose, "Cola")
        // Only the customised one lists a topping removed and one added, once each.
        FromStart.texts(compose).let { texts ->
            assertEquals(texts.toString(), listOf(1, 1), listOf("-Tomato sauce", "\\+.*Extra cheese").map { m -> texts.count { Regex(m).containsMatchIn(it) } })
        }
        compose.onNodeWithTag("favorite_remove_${favourites[1].f_id}").performClick()
        FromStart.tap(compose, "OK")
        FromStart.waitFor(compose, "Cola to go") { !FromStart.isShown(compose, "Cola") }
        FromStart.shown(compose, "Margherita")
    }

    @Test
    fun reorderFromOrdersRightAfterSignInFillsTheBasket() {
        signIn()
        FromStart.tap(compose, "Orders")
        // The order's medium Margherita came with its tomato sauce and an extra cheese added.
        FromStart.shown(compose, "Add to cart")
        FromStart.texts(compose).let { assertTrue(it.toString(), it.any { t -> Regex("\\+.*Extra cheese").containsMatchIn(t) } && it.none { t -> Regex("-[A-Z]").containsMatchIn(t) }) }
        FromStart.tap(compose, "Add to cart")
        // The start-order sheet offers delivery to the saved address.
        FromStart.shown(compose, "Home | Ermou 10 Athens")
        FromStart.tap(compose, "Start order", last = true)
        // The menu opens with the order's items in the basket: the stand-in's total for them.
        FromStart.shown(compose, "Best sellers")
        FromStart.shown(compose, "17.00€")
    }

    @Test
    fun homeLoadsTheOrdersOfAUserSignedInFromTheProfileTab() {
        signIn()
        FromStart.tap(compose, "Home")
        FromStart.shown(compose, "Order history")
        assertEquals(false, FromStart.isShown(compose, "You have no orders yet"))
    }

    @Test
    fun aReservationIsMadeForAStoresSlotListedAndCancelled() {
        signIn()
        FromStart.tap(compose, "Reservations")
        FromStart.tap(compose, "Make a reservation")
        // The sheet loads the stand-in's stores with their slots as it opens.
        FromStart.shown(compose, "Syntagma |  Ermou 10, Athens")
        // Each frame of the opening asks again; a late answer picks the first store again.
        settle(5000)
        FromStart.tap(compose, "Syntagma |  Ermou 10, Athens")
        FromStart.tap(compose, "Syntagma")
        FromStart.waitFor(compose, "the store sheet to close") { !FromStart.isShown(compose, "Piraeus Harbour") }
        val day = DateUtils.getNextDays(1)
        FromStart.tap(compose, day)
        // Tomorrow's slots start at 00:00, which today's never hold: then its 01:00 is the one shown.
        FromStart.shown(compose, "00:00")
        FromStart.tap(compose, "01:00")
        compose.onAllNodesWithText("Persons")[0].performTouchInput { swipeUp() }
        settle(1000)
        tapLast("Make a reservation")
        FromStart.tap(compose, "Got it")
        FromStart.shown(compose, "$day 01:00")
        FromStart.shown(compose, "Pending")
        FromStart.tap(compose, "Cancel reservation")
        FromStart.waitFor(compose, "the cancel sheet") { compose.onAllNodesWithText("Cancel reservation").fetchSemanticsNodes().size > 1 }
        tapLast("Cancel reservation")
        // The cancelled reservation is no longer pending, and offers no cancel.
        FromStart.waitFor(compose, "the cancelled card") { !FromStart.isShown(compose, "Pending") && !FromStart.isShown(compose, "Cancel reservation") }
        FromStart.shown(compose, "$day 01:00")
    }
}
