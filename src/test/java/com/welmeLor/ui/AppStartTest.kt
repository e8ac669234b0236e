/*
 * Starts SplashActivity with FimbleApp as the application and with api.url and geo.url pointing at
 * StubServer. The first test gets the activity's SplashViewModel and lets the main looper and real
 * time advance until translations arrive. It then checks the stored config and the registered
 * strings, reaching the preferences through the app's AppComponent. The second test checks that
 * the component and several of its providers return the same instance on repeated calls.
 */
package com.welmeLor.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import com.welmeLor.presentation.screen.splash.SplashViewModel
import com.welmeLor.ui.splash.SplashActivity
import i18n.LocaleRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.StubServer
import java.time.Duration
import java.util.Locale

/** The app as the manifest starts it: FimbleApp builds the component, the splash loads from the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun stop() {
        // Both properties are cleared so later tests do not inherit this run's URLs.
        System.clearProperty("api.url")
        System.clearProperty("geo.url")
        StubServer.stop()
    }

    @Test
    fun splashLoadsConfigAndTranslationsThroughTheAppComponent() {
        System.setProperty("api.url", StubServer.start())
        // geo.url takes the server's root URL, while api.url takes the URL that start returns.
        System.setProperty("geo.url", StubServer.rootUrl())
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Scoped to the activity, so the model read here is the one kept in the activity's
        // ViewModelStore.
        val model = ViewModelProvider(activity)[SplashViewModel::class.java]
        // Waits up to 60 seconds; the loop ends as soon as translations arrive, otherwise at the
        // deadline, and the asserts below then fail.
        val deadline = System.currentTimeMillis() + 60_000
        while (model.uiState.value.translationsResponse == null && System.currentTimeMillis() < deadline) {
            // Idling runs the main looper's queued work on the test thread, and the sleep gives
            // other threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }

        val app = RuntimeEnvironment.getApplication() as FimbleApp
        // The preferences come from the app's component, so they are the instance the app itself
        // wrote to.
        val prefs = (app.generatedComponent() as AppComponent).sharedPreference.get()
        assertTrue(prefs.prefs.getString("config", "")!!.contains("supportedLangs"))
        assertEquals("More", LocaleRegistry.stringRepository.strings[Locale("en")]?.get("other_screen_title"))
    }

    @Test
    fun componentHandsOutOneInstanceOfEachSingleton() {
        val component = (RuntimeEnvironment.getApplication() as FimbleApp).generatedComponent() as AppComponent
        assertSame(component, (RuntimeEnvironment.getApplication() as FimbleApp).generatedComponent())
        // Each pair of get() calls must return one object; two different objects would fail
        // assertSame.
        assertSame(component.sharedPreference.get(), component.sharedPreference.get())
        assertSame(component.userController.get(), component.userController.get())
        assertSame(component.retrofit.get(), component.retrofit.get())
        // Only checks that the social controller the component builds has a credentialOption set.
        assertNotNull(component.socialController.get().credentialOption)
    }
}
