package com.welmeLor.presentation.screen.profile.orders

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthRepositoryImpl
import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import com.google.gson.Gson
import com.welmeLor.data.network.interceptors.AuthInterceptor
import com.welmeLor.data.remote.api.AuthApiService
import encryption.PrefValues
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import resource.Resource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import stubs.api.StubServer
import user.UserController
import java.util.Base64

/** The order history list fed by OrdersViewModel (as its _Factory builds it) over the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrdersScreenUITest {
    private val compose = createComposeRule()

    /** The test rule's host activity is not in the app's manifest: declare it first. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val activity = ComponentName(app, ComponentActivity::class.java)
            val pm = Shadows.shadowOf(app.packageManager)
            pm.addActivityIfNotPresent(activity)
            pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }).around(compose)

    @After
    fun stop() = StubServer.stop()

    @Test
    fun aPastOrderShowsItsItemsAndReordersByItsId() {
        val base = StubServer.start()
        val shares = SharedPrefs(ApplicationProvider.getApplicationContext())
        val plain = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
        val basic = "Basic " + Base64.getEncoder().encodeToString("maria@example.com:secret123".toByteArray())
        val token = runBlocking { AuthRepositoryImpl(plain.create(AuthApiService::class.java)).signIn(basic).toList().last() }
        shares.prefs.edit().putString("token", Gson().toJson(PrefValues.fromText((token as Resource.Success).data.access_token!!))).apply()
        val retrofit = Retrofit.Builder().baseUrl(base)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(shares)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val model = OrdersViewModel_Factory.newInstance(UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()),
            CartRepository(retrofit.create()), UserController(), CartState(), shares)
        val end = System.currentTimeMillis() + 10_000
        while (model.currentState.orders == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val order = model.currentState.orders!!.orders!!.single()

        val reordered = mutableListOf<String>()
        compose.setContent {
            OrdersScreenUI(
                appColor = Color.Red,
                viewState = model.uiState.collectAsState().value,
                configResponse = null,
                onNavigationBackAction = {},
                onAddCardAction = { reordered += it },
                onTrackerAction = {},
                onAddFavoriteAction = {},
            )
        }
        compose.onNodeWithText(order.orderHeader!!.text).assertExists()
        compose.onNodeWithText("add_to_cart").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(listOf(order.id), reordered)
    }
}
