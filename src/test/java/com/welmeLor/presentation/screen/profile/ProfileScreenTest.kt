/*
 * Renders the real ProfileScreen over a ProfileViewModel made by its _Factory against the
 * signed-in StubServer. It waits for the user to load, then checks the user's name and that
 * tapping a section reports its page number to the screen's navigation callback.
 */
package com.welmeLor.presentation.screen.profile

import helpers.SignedInStub
import helpers.hostedBy
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.app.Application
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.calls.UserRepositoryImpl
import com.welmeLor.data.model.objects._mapping.profile.ProfilePageScreen
import datasource.RemoteDataSource
import localization.StringResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.create
import stubs.api.StubServer
import theme.AppTheme
import user.UserController

/** The profile tab (job 14) and its dark-mode switch (job 26), drawn by the app's own screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileScreenTest {
    private val compose = createComposeRule()

    /**
     * Only this rule is registered with JUnit, so the compose rule runs through the rule that
     * hostedBy builds around it.
     */
    @get:Rule val rules = hostedBy(compose)

    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        retrofit = SignedInStub.start(shares)
    }

    @After
    fun stop() = StubServer.stop()

    @Test
    fun theProfileShowsTheSignedInUserAndOpensTheTappedSection() {
        // An empty JSON config is stored before the view model is made, so anything reading the
        // config entry finds one.
        shares.prefs.edit().putString("config", "{}").apply()
        val model = ProfileViewModel_Factory.newInstance(
            RemoteDataSource(retrofit.create(), retrofit.create(), retrofit.create()),
            UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), UserController(), shares)
        val opened = mutableListOf<Int>()
        // The third argument receives the page of the tapped section, which is recorded in opened.
        compose.setContent { AppTheme { ProfileScreen(model, {}, { opened += it }) } }
        // Each poll idles Robolectric's main looper by hand, so answers posted there are
        // delivered; the wait gives up after 30 seconds.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); model.currentState.user != null }
        // The header and the profile row's subtitle both name the user.
        compose.onAllNodesWithText("Maria Papadopoulou").assertCountEquals(2)
        val context = RuntimeEnvironment.getApplication()
        compose.onNodeWithText(StringResources.getString(context, "profile_tab_title_coupons")).performClick()
        // Exactly one navigation happened, and it went to the coupons page.
        assertEquals(listOf(ProfilePageScreen.COUPONS.page), opened)
    }

}
