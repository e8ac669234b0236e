package com.welmeLor.presentation.screen.profile.orders

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthRepositoryImpl
import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import com.google.gson.Gson
import com.welmeLor.data.network.interceptors.AuthInterceptor
import com.welmeLor.data.remote.api.AuthApiService
import encryption.PrefValues
import helpers.SignedInStub
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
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
import theme.AppTheme
import user.UserController
import java.util.Base64

/** The order history (job 15): an open order's tracker button hands that order to the tracker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class OrdersScreenTest {
    private val compose = createComposeRule()

    /** The test rule's host activity is not in the app's manifest: declare it first. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val activity = ComponentName(app, ComponentActivity::class.java)
            val pm = shadowOf(app.packageManager)
            pm.addActivityIfNotPresent(activity)
            pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }).around(compose)

    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        val base = StubServer.start()
        val plain = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
        val basic = "Basic " + Base64.getEncoder().encodeToString("maria@example.com:secret123".toByteArray())
        val signedIn = runBlocking { AuthRepositoryImpl(plain.create(AuthApiService::class.java)).signIn(basic).toList().last() }
        shares.prefs.edit().putString("token", Gson().toJson(PrefValues.fromText((signedIn as Resource.Success).data.access_token!!)))
            .putString("config", "{}").apply()
        retrofit = Retrofit.Builder().baseUrl(base)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(shares)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun stop() = StubServer.stop()

    @Test
    fun theTrackerButtonHandsTheOpenOrderToTheTracker() {
        val users = UserController()
        val model = OrdersViewModel_Factory.newInstance(
            UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), CartRepository(retrofit.create()), users, CartState(), shares)
        var tracked = 0
        compose.setContent { AppTheme { OrdersScreen(model, { tracked++ }, {}, {}) } }
        SignedInStub.until { model.currentState.orders != null && !model.currentState.isLoading }
        val order = model.currentState.orders!!.orders!!.single()
        compose.onNodeWithText("Track order").performClick()
        // The tracker reads the signed-in user's order to follow from UserController.lastOrderId.
        assertEquals(1, tracked)
        assertEquals(order.id, users.lastOrderId)
    }
}
