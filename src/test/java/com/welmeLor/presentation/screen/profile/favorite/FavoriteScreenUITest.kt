/*
 * Shows one saved favourite on the favourites screen, taps its add-to-cart control and captures
 * what onAddToCart receives. addToCart builds the screen with a CartState whose menu is the given
 * one or null, clicks the node tagged with the favourite's f_id, and returns the captured pair.
 * One test passes no menu and expects a null product together with the very same favourite object.
 * The other passes a menu holding one product with two specs and expects that product back with
 * the favourite's spec_id selected.
 */
package com.welmeLor.presentation.screen.profile.favorite

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import app.menu.state.CartState
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.product.findSelectedSpec
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.favorites.FavoritesProductsResponse
import favorites.FavoriteViewState
import helpers.hostedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A favourite's "add to cart" hands the screen the menu's product with the saved size, or null
 * while no menu is loaded (the screen then asks for an order to be started first).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoriteScreenUITest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    /**
     * f_id 5 makes the add button's tag favorite_add_5, and spec_id 11 picks the second of the two
     * specs in the menu test.
     */
    private val favorite = FavoriteProduct("My pizza").apply { f_id = 5 }.copy(id = 1, spec_id = 11)

    private fun addToCart(menu: Menu?): Pair<Product?, FavoriteProduct>? {
        // Stays null unless onAddToCart runs, so the callers' !! fails the test when the tap never
        // reaches the callback.
        var added: Pair<Product?, FavoriteProduct>? = null
        compose.setContent {
            // The menu reaches the screen only through the CartState passed as menuController;
            // every callback except onAddToCart is a no-op.
            FavoriteScreenUI(
                appColor = Color.Red,
                viewState = FavoriteViewState(products = FavoritesProductsResponse(listOf(favorite), null)),
                configResponse = ConfigResponse(),
                menuController = CartState().apply { this.menu = menu },
                onNavigationBackAction = {}, onFavoriteProductAction = {}, onFavoriteOrderAction = {},
                onAddCardAction = {}, onRemoveFavoriteAction = {}, onProductSelection = { _, _ -> },
                onAddToCart = { product, fav -> added = product to fav },
            )
        }
        // The tag is built from the favourite's f_id, which is 5 here.
        compose.onNodeWithTag("favorite_add_5").performClick()
        return added
    }

    @Test
    fun withoutAMenuTheFavoriteComesWithoutAProduct() {
        val added = addToCart(null)!!
        assertNull(added.first)
        // assertSame checks identity: the callback must get the favourite object held in the view
        // state, not an equal copy.
        assertSame(favorite, added.second)
    }

    @Test
    fun withAMenuTheProductComesWithTheSavedSize() {
        // The two specs have ids 10 and 11; the favourite's spec_id of 11 should make
        // findSelectedSpec return the second one, not spec 10.
        val pizza = Product(
            id = 1, perma_name = null, featured = null, featured_ordering = null, title = "Pizza",
            content = null, customizable = true, serialized = null, imgs = null,
            specs = listOf(Spec(10, 5.0, null, 1, null, null, null, null, null), Spec(11, 7.0, null, 2, null, null, null, null, null)),
            raw_materials = null, cats = null, tags = null, related = null, matsMax = null, hidden = null,
            mgmin = null, group_quantities = null, mats = null, percent_vat = null, catch_weight = null,
        )
        // Only the third Menu argument is set: a list holding the single product with id 1.
        val menu = Menu(null, null, listOf(pizza), null, null, null, null, null, null, null, null, null, null, null, null)
        // Both !! make a missing callback or a null product fail here rather than in the
        // assertions below.
        val product = addToCart(menu)!!.first!!
        assertEquals(1, product.id)
        // findSelectedSpec reads the selection from the returned product, so the saved size must
        // already be applied to it.
        assertEquals(11, product.findSelectedSpec()?.id)
    }
}
