package com.welmeLor.presentation.screen.profile.loyalty

import android.app.Application
import android.os.Looper
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onLast
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthRepositoryImpl
import app.data.calls.UserRepositoryImpl
import com.google.gson.Gson
import com.welmeLor.data.network.interceptors.AuthInterceptor
import com.welmeLor.data.remote.api.AuthApiService
import datasource.RemoteDataSource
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

/** The loyalty screen fed by LoyaltyViewModel (as its _Factory builds it) over the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoyaltyScreenTest {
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
    fun onlyAGiftTheUsersPointsExceedCanBeRedeemed() {
        val base = StubServer.start()
        val shares = SharedPrefs(ApplicationProvider.getApplicationContext())
        val plain = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
        val basic = "Basic " + Base64.getEncoder().encodeToString("maria@example.com:secret123".toByteArray())
        val token = runBlocking { AuthRepositoryImpl(plain.create(AuthApiService::class.java)).signIn(basic).toList().last() }
        shares.prefs.edit().putString("token", Gson().toJson(PrefValues.fromText((token as Resource.Success).data.access_token!!))).apply()
        val retrofit = Retrofit.Builder().baseUrl(base)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(shares)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val user = UserController()
        val model = LoyaltyViewModel_Factory.newInstance(
            RemoteDataSource(retrofit.create(), retrofit.create(), retrofit.create()),
            UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), user, shares)
        model.getContact()
        val end = System.currentTimeMillis() + 10_000
        while ((model.currentState.rewards == null || user.user.value == null) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val redeemed = mutableListOf<Int>()
        compose.setContent {
            LoyaltyScreenUI(
                backgroundColor = Color.Red,
                viewState = model.uiState.collectAsState().value,
                configResponse = null,
                user = user.user.value,
                isLoggedIn = false,
                onRedeemAction = { redeemed += it },
                orderNowAction = {},
                onNavigationBackAction = {},
            )
        }
        val buttons = { compose.onAllNodesWithText("point_to_redeem_title") }
        compose.waitUntil(10_000) { buttons().fetchSemanticsNodes().isNotEmpty() }
        // The seed user has 250 points: the 100-point gift is redeemable, the 400-point one is not.
        buttons()[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(1)
        buttons().onLast().performSemanticsAction(SemanticsActions.OnClick)
        assertEquals("points ${user.user.value?.lp}, gifts ${model.currentState.rewards?.gifts?.map { it.id to it.lp }}", listOf(1), redeemed)
    }
}
