package com.welmeLor.presentation.screen.menu

import android.os.Looper
import app.auth.AuthRepositoryImpl
import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import com.google.gson.Gson
import com.welmeLor.data.network.interceptors.AuthInterceptor
import com.welmeLor.data.remote.api.AuthApiService
import datasource.RemoteDataSource
import device.DeviceController
import encryption.PrefValues
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.google.android.gms.location.LocationServices
import com.welmeLor.data.model.requests.contact_us.ContactUsRequest
import com.welmeLor.presentation.screen.other.contact_us.ContactUsViewModel
import com.welmeLor.presentation.screen.other.contact_us.ContactUsViewModel_Factory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import location.LocationServiceImpl
import repository.ContactUsRepositoryImpl
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.stores.Store
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
 * The menu view model, built as its _Factory builds it, over the real repositories talking to the
 * API stand-in, signed in as the seed user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MenuViewModelTest {
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        val base = StubServer.start()
        val plain = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
        val basic = "Basic " + Base64.getEncoder().encodeToString("maria@example.com:secret123".toByteArray())
        val signedIn = runBlocking { AuthRepositoryImpl(plain.create(AuthApiService::class.java)).signIn(basic).toList().last() }
        val token = (signedIn as Resource.Success).data.access_token
        shares.prefs.edit().putString("token", Gson().toJson(PrefValues.fromText(token!!))).apply()
        val config = runBlocking { plain.create(com.welmeLor.data.remote.api.NoTokenService::class.java).getConfig().body() }
        shares.prefs.edit().putString("config", Gson().toJson(config)).commit()
        retrofit = Retrofit.Builder().baseUrl(base)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(shares)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun stop() = StubServer.stop()

    /** Runs the main looper until [done] holds (the calls answer on OkHttp's threads). */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun menuOfTheTableLoadsItsCategoriesAndProducts() {
        val cart = CartState().apply { tableId = 1 }
        val vm = MenuViewModel_Factory.newInstance(CartRepository(retrofit.create()),
            UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), cart, UserController(), shares)
        until { vm.currentState.menu != null }
        val menu = vm.currentState.menu!!
        assertEquals(listOf(10, 11, 12), menu.cats!!.mapNotNull { it.id }.sorted())
        assertTrue(menu.products!!.any { it.id == 100 })
        assertTrue(cart.menu != null)
    }
}
