package com.welmeLor.ui.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import helpers.FromStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start as the app joins it: the splash hands on to MainActivity, which shows home with the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = FromStart.stop()

    @Test
    fun splashGoesOnToTheHomeScreenAndEachTabOpensItsScreen() {
        // The loyalty gifts come from the home state; the banners' flag comes by an event, which the
        // stand-in's fast answer may send before the screen collects events.
        FromStart.start(compose)
        compose.onNodeWithText("Home").assertExists()
        compose.onNodeWithText("Profile").assertExists()

        // Menu: the stand-in's menu; More: the Other tab's list; Profile, signed out: the sign-in sheet.
        for ((tab, shown) in listOf("Menu" to "Margherita", "More" to "About us", "Profile" to "Forgot your password?")) {
            FromStart.tap(compose, tab)
            FromStart.shown(compose, shown)
            assertEquals(tab, 1, compose.onAllNodesWithText(shown).fetchSemanticsNodes().size)
        }
        // A guest with no order: More -> "Live order" says there is none, with no error once the stand-in has answered.
        FromStart.tap(compose, "More")
        FromStart.tap(compose, "Live order")
        FromStart.shown(compose, "No order to track")
        val answered = System.currentTimeMillis() + 2_000
        FromStart.waitFor(compose) { System.currentTimeMillis() > answered }
        assertEquals(FromStart.texts(compose).toString(), false, FromStart.isShown(compose, "Unauthorized"))
    }
}
