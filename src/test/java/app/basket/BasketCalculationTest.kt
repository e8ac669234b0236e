/*
 * Before each test it signs in against the stub server and keeps the Retrofit it returns; after
 * each test it stops the server. The test then drives MenuViewModel on a CartState holding two
 * lines of the same product and checks line prices and the total before and after one line is
 * removed.
 */
package app.basket

import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import com.google.gson.Gson
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.presentation.screen.menu.MenuViewModel_Factory
import helpers.SignedInStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.create
import stubs.api.StubServer
import user.UserController

/**
 * The basket (job 7): its lines are priced by the server's basket calculator through the menu's
 * view model, and removing a line recalculates the totals.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BasketCalculationTest {
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    /**
     * Set in signIn, which runs before each test, so it is ready whenever a test body uses it.
     */
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        retrofit = SignedInStub.start(shares)
    }

    @After
    fun stop() = StubServer.stop()

    @Test
    fun basketLinesArePricedAndRemovingOneRecalculates() {
        // The store is parsed from JSON that holds only an id of 1, so every other store field
        // stays unset.
        val cart = CartState().apply {
            tableId = 1
            store = Gson().fromJson("{\"id\":1}", Store::class.java)
            basket = Basket(items = mutableListOf(CalculateItem(id = 1001, prod_id = 100, quantity = 2),
                CalculateItem(id = 1002, prod_id = 100, quantity = 1)))
        }
        val vm = MenuViewModel_Factory.newInstance(CartRepository(retrofit.create()),
            UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), cart, UserController(), shares)
        vm.calculateBasket()
        // The prices arrive after calculateBasket returns, so the test waits until the first
        // line's total_price is no longer null.
        SignedInStub.until { cart.basket?.items?.firstOrNull()?.total_price != null }
        assertEquals(listOf(16.0, 10.0), cart.basket!!.items!!.map { it.total_price })
        // The total before removal is kept so the next check can compare against it.
        val total = cart.basket!!.total!!

        vm.deleteProduct(cart.basket!!.items!![1])
        SignedInStub.until { cart.basket!!.items!!.size == 1 }
        assertEquals(16.0, cart.basket!!.items!![0].total_price!!, 0.001)
        // The total drops by the removed line's 10.0: a total of 26.0 would become 16.0.
        assertEquals(total - 10.0, cart.basket!!.total!!, 0.001)
    }
}
