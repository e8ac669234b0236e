/*
 * Draws the menu list, the customiser and the guided-offer screen with the menu that MenuViewModel
 * loads from the stub server. loadMenu signs in and builds the view model with real repositories,
 * and the test waits until the menu is present. Each test then draws one screen with setContent,
 * drives it through semantics finders and asserts on values captured by the screen's callbacks.
 * With NAME_ASCENDING the order is customiser, guided, search, section, since "sea" sorts before
 * "sec". That puts the scrolling test last.
 */
package com.welmeLor.presentation.screen.menu

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.offers.guided.GuidedItem
import com.welmeLor.data.model.menu.offers.guided.Prod
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.copiedProduct
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.presentation.screen.customiser.CustomiserScreenUI
import com.welmeLor.presentation.screen.guided_offers.GuidedOfferScreenUI
import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper
import components.MENU_SEARCH_FIELD_TAG
import components.MENU_SEARCH_RESULTS_TAG
import helpers.SignedInStub
import helpers.hostedBy
import menulist.MENU_LIST_TAG
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.create
import state.OfferState
import stubs.api.StubServer
import ui.sheet.SheetState
import user.UserController

/**
 * The menu, customiser and guided-offer screens drawn with the menu the app's MenuViewModel loads
 * from the API stand-in (signed in as the seed user, at table 1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MenuScreensTest {
    private val compose = createComposeRule()

    /**
     * compose is not annotated itself; it reaches JUnit only through the rule that hostedBy
     * returns.
     */
    @get:Rule val rules = hostedBy(compose)

    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    /**
     * tableId is set before loadMenu builds the view model, and the same cart is passed to every
     * screen as its menu controller.
     */
    private val cart = CartState().apply { tableId = 1 }
    private lateinit var vm: MenuViewModel

    @Before
    fun loadMenu() {
        val retrofit = SignedInStub.start(shares)
        vm = MenuViewModel_Factory.newInstance(CartRepository(retrofit.create()),
            UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), cart, UserController(), shares)
        // product() and every test read the menu with !!, so they need it loaded here.
        SignedInStub.until { vm.currentState.menu != null }
    }

    @After
    fun stop() = StubServer.stop()

    /**
     * This throws if the menu has no product with this id.
     */
    private fun product(id: Int): Product = vm.currentState.menu!!.products!!.first { it.id == id }

    /**
     * This matches text ending in "€", such as the customiser's price, whose number the customiser
     * test gets back with dropLast(1).
     */
    private val priceText = SemanticsMatcher("a price") { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.endsWith("€") } == true
    }

    /** Runs last (its scrolling of the list leaves the compose clock busy for a following test). */
    @Test
    fun sectionOfACategoryHoldsItsVisibleProducts() {
        // The category that the list opens is captured here for the assertion.
        var opened: Section<*>? = null
        compose.setContent {
            MenuScreenUI(MenuWrapper(viewState = vm.currentState, isLoggedIn = true, config = vm.config,
                menuController = cart, onOpenCategory = { opened = it }))
        }
        // A lazy list only has nodes for items on screen, so the item keyed 10 is scrolled into
        // composition before it is searched for.
        compose.onNodeWithTag(MENU_LIST_TAG).performScrollToKey(10)
        // The search is limited to nodes inside the menu list so that a "Pizzas" text elsewhere is
        // not matched. The click is sent as a semantics action rather than a touch.
        compose.onNode(hasText("Pizzas") and hasAnyAncestor(hasTestTag(MENU_LIST_TAG)))
            .performSemanticsAction(SemanticsActions.OnClick)
        // Each content entry must be a Product, or the cast throws.
        assertEquals(listOf(100, 101), opened!!.content.map { (it as Product).id })
    }

    @Test
    fun searchListsOnlyTheMatchingProducts() {
        compose.setContent {
            MenuScreenUI(MenuWrapper(viewState = vm.currentState, config = vm.config, menuController = cart))
        }
        // The lower-case query is expected to find "Pepperoni", so the search must ignore case.
        compose.onNodeWithTag(MENU_SEARCH_FIELD_TAG).performTextInput("pepp")
        val inResults = hasAnyAncestor(hasTestTag(MENU_SEARCH_RESULTS_TAG))
        // Counting only inside the results keeps the list's own rows from being counted.
        compose.onAllNodes(hasText("Pepperoni") and inResults).assertCountEquals(1)
        compose.onAllNodes(hasText("Margherita") and inResults).assertCountEquals(0)
    }

    @Test
    fun customiserAddsTheChosenQuantityAtItsPrice() {
        var added: Product? = null
        val margherita = product(100).copiedProduct()
        // With the clock held, exactly one frame passes between the two price readings.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            CustomiserScreenUI(viewState = app.customiser.CustomiserViewState(false, null, null, null), product = margherita,
                menuController = cart, config = vm.config, isLoggedIn = false, appColor = androidx.compose.ui.graphics.Color.Red,
                onNavigationBackAction = {}, onRemoveFavorite = {}, onAddFavorite = { _, _, _ -> }, onAddToCart = { added = it })
        }
        val one = compose.onNode(priceText).fetchSemanticsNode().config[SemanticsProperties.Text].first().text
        compose.onNodeWithText("+").performClick()
        compose.mainClock.advanceTimeByFrame()
        val two = compose.onNode(priceText).fetchSemanticsNode().config[SemanticsProperties.Text].first().text
        // For example, "6.5€" becomes 6.5, and after one "+" the price must read 13.0 within
        // 0.001.
        assertEquals(2 * one.dropLast(1).toDouble(), two.dropLast(1).toDouble(), 0.001)
        // The tap on the price node is what reaches onAddToCart.
        compose.onNode(priceText).performClick()
        // One "+" is expected to give 2, so the customiser starts at a quantity of 1.
        assertEquals(2.0, added!!.quantity!!, 0.0)
        // The product must arrive with the spec of id 1001 selected.
        assertEquals(1001, added!!.specs!!.first { it.isSelected.value }.id)
    }

    @Test
    fun guidedOfferReportsTheStepOfAPickedProductAndKeepsQuantityAboveZero() {
        // The offer has a single step listing products 100 and 101, built with positional
        // arguments.
        val offer = Guided(1, "Pizza deal", null, null, "Any pizza", 1, null, null, null, null, null,
            listOf(GuidedItem(1, 1, "Pick a pizza", null, null, listOf(Prod(100, null), Prod(101, null)))),
            null, null, null, 2, null)
        val picked = mutableListOf<Pair<Int, Int>>()
        val quantities = mutableListOf<Int>()
        compose.mainClock.autoAdvance = false
        compose.setContent {
            GuidedOfferScreenUI(state = OfferState(offer), cart = cart, config = vm.config, isLogin = true,
                sheetState = SheetState(), mainColor = androidx.compose.ui.graphics.Color.Red, onBackAction = {},
                onProductSelection = { p, step -> picked += p.id to step }, onAddToCart = {}, onQuantity = { quantities += it })
        }
        compose.onNodeWithText("Pepperoni").performClick()
        // Pepperoni is reported with id 101 and step 0, so steps are counted from zero.
        assertEquals(listOf(101 to 0), picked)
        compose.onNodeWithText("-").performClick()
        compose.onNodeWithText("+").performClick()
        // Only 2 is recorded, so the "-" tap at quantity 1 reported nothing and the quantity never
        // reached zero.
        assertEquals(listOf(2), quantities)
    }
}
