package app.basket

import app.auth.AuthRepositoryImpl
import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import com.google.gson.Gson
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.data.network.interceptors.AuthInterceptor
import com.welmeLor.data.remote.api.AuthApiService
import com.welmeLor.presentation.screen.menu.MenuViewModel_Factory
import encryption.PrefValues
import helpers.SignedInStub
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import resource.Resource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import stubs.api.StubServer
import user.UserController
import java.util.Base64

/**
 * The basket (job 7): its lines are priced by the server's basket calculator through the menu's
 * view model, and removing a line recalculates the totals.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BasketCalculationTest {
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        val base = StubServer.start()
        val plain = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
        val basic = "Basic " + Base64.getEncoder().encodeToString("maria@example.com:secret123".toByteArray())
        val signedIn = runBlocking { AuthRepositoryImpl(plain.create(AuthApiService::class.java)).signIn(basic).toList().last() }
        shares.prefs.edit().putString("token", Gson().toJson(PrefValues.fromText((signedIn as Resource.Success).data.access_token!!))).apply()
        val config = runBlocking { plain.create(com.welmeLor.data.remote.api.NoTokenService::class.java).getConfig().body() }
        shares.prefs.edit().putString("config", Gson().toJson(config)).commit()
        retrofit = Retrofit.Builder().baseUrl(base)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(shares)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun stop() = StubServer.stop()

    @Test
    fun basketLinesArePricedAndRemovingOneRecalculates() {
        val cart = CartState().apply {
            tableId = 1
            store = Gson().fromJson("{\"id\":1}", Store::class.java)
            basket = Basket(items = mutableListOf(CalculateItem(id = 1001, prod_id = 100, quantity = 2),
                CalculateItem(id = 1002, prod_id = 100, quantity = 1)))
        }
        val vm = MenuViewModel_Factory.newInstance(CartRepository(retrofit.create()),
            UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), cart, UserController(), shares)
        vm.calculateBasket()
        SignedInStub.until { cart.basket?.items?.firstOrNull()?.total_price != null }
        assertEquals(listOf(16.0, 10.0), cart.basket!!.items!!.map { it.total_price })
        val total = cart.basket!!.total!!

        vm.deleteProduct(cart.basket!!.items!![1])
        SignedInStub.until { cart.basket!!.items!!.size == 1 }
        assertEquals(16.0, cart.basket!!.items!![0].total_price!!, 0.001)
        assertEquals(total - 10.0, cart.basket!!.total!!, 0.001)
    }
}
