/*
 * Drives the app from its start through the More tab's language screen, picks Greek and, after the
 * restart, checks that home and the bottom bar read in Greek with no English left. It then reopens
 * the language screen to see the saved choice, and goes back to English through home's flag and
 * its Save button. Every step goes through the FromStart helpers, and @After stops the app after
 * each test.
 */
package com.welmeLor.ui.main

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import helpers.FromStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's language from its start: the languages are the stand-in config's (en, el), their texts its translations. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LanguageChangeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = FromStart.stop()

    @Test
    fun greekFromMoreShowsOnHomeAndTheBottomBarAndHomesFlagSwitchesBackToEnglish() {
        FromStart.start(compose)
        FromStart.tap(compose, "More")
        FromStart.tap(compose, "Language")
        FromStart.shown(compose, "GR")
        // The toggle is found through its sibling text "GR", not by text of its own.
        compose.onNode(isToggleable() and hasAnySibling(hasText("GR"))).performClick()
        FromStart.restarted(compose)
        FromStart.shown(compose, "Παραγγελία")
        FromStart.shown(compose, "Αρχική")
        // The Greek texts alone must show, so home's English "Order now" must be gone after the
        // restart.
        assertFalse(FromStart.isShown(compose, "Order now"))
        // The language screen shows the saved language as chosen.
        FromStart.tap(compose, "Άλλα")
        // Once the late contest and nav-menu rows are in, the rows stay put.
        FromStart.shown(compose, "Διαγωνισμοί")
        FromStart.shown(compose, "Help")
        FromStart.tap(compose, "Γλώσσα")
        FromStart.shown(compose, "GR")
        // The saved language is read back: Greek's toggle is on when the screen opens again.
        compose.onNode(isToggleable() and hasAnySibling(hasText("GR"))).assertIsOn()
        FromStart.tap(compose, "Αρχική")
        FromStart.shown(compose, "Παραγγελία")
        // Home's flag: the topmost of home's image buttons.
        val flag = compose.onAllNodes(hasContentDescription("") and hasClickAction()).fetchSemanticsNodes()
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Image }.minBy { it.boundsInRoot.top }
        // The flag picked above is matched by its semantics id.
        compose.onNode(SemanticsMatcher("home's flag") { it.id == flag.id }).performClick()
        FromStart.shown(compose, "GB")
        // The second argument matches in the unmerged tree, so the GB toggle is found apart from
        // its merged row.
        compose.onNode(isToggleable() and hasAnySibling(hasText("GB")), true).performClick()
        // The choice is saved before the restart checked next.
        FromStart.tap(compose, "Save")
        FromStart.restarted(compose)
        FromStart.shown(compose, "Order now")
        FromStart.shown(compose, "Home")
    }
}
