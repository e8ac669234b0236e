package com.welmeLor.presentation.screen.sheet.recently

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.data.calls.UserRepositoryImpl
import com.google.gson.Gson
import com.welmeLor.data.model.objects.order.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import stubs.api.StubServer
import uistate.RecentlyOrderState

/** The recently-ordered sheet (job 18): its view model against the API stand-in, and its list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecentlyOrderSheetTest {
    private val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The test rule's host activity is not in the app's manifest: declare it first. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val activity = ComponentName(app, ComponentActivity::class.java)
            val pm = Shadows.shadowOf(app.packageManager)
            pm.addActivityIfNotPresent(activity)
            pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }).around(compose)

    @After
    fun stop() = StubServer.stop()

    @Test
    fun historyOfAGuestEndsInAnErrorEventAndStopsLoading() {
        val retrofit = Retrofit.Builder().baseUrl(StubServer.start())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val vm = RecentlyOrderViewModel(UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), SharedPrefs(app))
        val got = mutableListOf<RecentlyOrderViewModel.RecentlyOrderViewState>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.uiEvent.collect { got += it } }
        vm.getHistory()
        val end = System.currentTimeMillis() + 10_000
        while (got.isEmpty()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        scope.cancel()
        assertTrue(got[0] is RecentlyOrderViewModel.RecentlyOrderViewState.Error)
        assertFalse(vm.currentState.isLoading)
    }

    @Test
    fun ordersWithoutAnIdAreLeftOffTheSheet() {
        val orders = Gson().fromJson(
            """[{"id":null,"items":[{"title":"Ghost pie","q":"1"}]},
                {"id":"7","items":[{"title":"Margherita","q":"2"}]}]""",
            Array<Order>::class.java).toList()
        compose.setContent {
            RecentlyOrderScreenUI(viewState = RecentlyOrderState(), orders = orders, appColor = Color.Red,
                onFavoriteAction = {}, onAddToBasketAction = {})
        }
        compose.onNodeWithText("Margherita").assertExists()
        compose.onNodeWithText("2x ").assertExists()
        compose.onNodeWithText("Ghost pie").assertDoesNotExist()
    }
}
