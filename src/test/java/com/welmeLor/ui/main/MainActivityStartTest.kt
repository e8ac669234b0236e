package com.welmeLor.ui.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.os.Looper
import com.welmeLor.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.api.StubServer

/** The start as the app joins it: the splash hands on to MainActivity, which shows home with the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        System.clearProperty("api.url")
        System.clearProperty("geo.url")
        StubServer.stop()
    }

    @Test
    fun splashGoesOnToTheHomeScreenAndEachTabOpensItsScreen() {
        System.setProperty("api.url", StubServer.start())
        System.setProperty("geo.url", StubServer.rootUrl())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        compose.waitUntil(60_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        Robolectric.buildActivity(MainActivity::class.java, next).setup()
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Free Cola").fetchSemanticsNodes().isNotEmpty() }
        // The loyalty gifts come from the home state; the banners' flag comes by an event, which the
        // stand-in's fast answer may send before the screen collects events.
        compose.onNodeWithText("Home").assertExists()
        compose.onNodeWithText("Profile").assertExists()

        compose.mainClock.autoAdvance = false
        // Menu: the stand-in's menu; More: the Other tab's list; Profile, signed out: the sign-in sheet.
        for ((tab, shown) in listOf("Menu" to "Margherita", "More" to "About us", "Profile" to "Forgot your password?")) {
            compose.onNodeWithText(tab).performClick()
            val until = System.currentTimeMillis() + 60_000
            while (compose.onAllNodesWithText(shown).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < until) {
                compose.mainClock.advanceTimeBy(100)
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(tab, 1, compose.onAllNodesWithText(shown).fetchSemanticsNodes().size)
        }
    }
}
