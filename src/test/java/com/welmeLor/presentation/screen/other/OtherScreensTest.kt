package com.welmeLor.presentation.screen.other

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import helpers.hostedBy
import androidx.test.core.app.ApplicationProvider
import app.data.calls.UserRepositoryImpl
import com.welmeLor.data.model.requests.contest.ContestRequest
import com.welmeLor.presentation.screen.other.contest.ContestScreenUI
import com.welmeLor.presentation.screen.other.contest.ContestViewModel
import datasource.RemoteDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.create
import helpers.SignedInStub
import stubs.api.StubServer
import theme.AppTheme
import user.UserController

/**
 * The contest screen drawn with its real view model over the API stand-in, signed in as the seed
 * user (texts show their translation keys: no translations are loaded). The More tab from the
 * app's start is in MoreTabTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class OtherScreensTest {
    private val compose = createComposeRule()
    private lateinit var shares: SharedPrefs
    private lateinit var retrofit: Retrofit

    @get:Rule val rules = hostedBy(compose)

    @Before
    fun signIn() {
        // The clock moves only when a test moves it: a spinner shown while a call is on its way
        // would otherwise keep the composition from ever being idle.
        compose.mainClock.autoAdvance = false
        shares = SharedPrefs(ApplicationProvider.getApplicationContext())
        retrofit = SignedInStub.start(shares)
    }

    @After
    fun stop() = StubServer.stop()

    private fun general() = RemoteDataSource(retrofit.create(), retrofit.create(), retrofit.create())
    private fun users() = UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create())

    /** Runs the main looper until [done] holds (the calls answer on OkHttp's threads). */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(50)
            Thread.sleep(10)
        }
        compose.mainClock.advanceTimeBy(500)
    }

    @Test
    fun contestSubmitTakesPartOnceThenTheButtonSendsNothing() {
        val vm = ContestViewModel(general(), UserController(), users(), shares)
        until { vm.currentState.contest != null }
        var submits = 0
        compose.setContent {
            AppTheme {
                ContestScreenUI(
                    viewState = vm.uiState.collectAsState().value, appColor = Color.Red, user = null,
                    configResponse = null, onTermsAction = {}, onNavigationBackAction = {},
                    onSubmitAction = {
                        submits++
                        vm.submit(ContestRequest(vm.currentState.contest!!.contests[0].id.toString()))
                    },
                )
            }
        }
        compose.onNodeWithText("Participate").performScrollTo().performClick()
        until { vm.currentState.contest!!.contests[0].isParticipated() }
        compose.onNodeWithText("Participate").performScrollTo().performClick()
        assertEquals(1, submits)
    }
}
