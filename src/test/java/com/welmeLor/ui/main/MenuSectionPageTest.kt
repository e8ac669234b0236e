package com.welmeLor.ui.main

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import helpers.FromStart
import menulist.MENU_LIST_TAG
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The menu's list follows the section a user opened on its own page (MenuScreenUI's MenuIndexSelected). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MenuSectionPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = FromStart.stop()

    private val drinksInList = hasText("Drinks") and hasAnyAncestor(hasTestTag(MENU_LIST_TAG))

    private fun drinksListed() = compose.onAllNodes(drinksInList).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun backFromASectionsPageTheMenuShowsThatSection() {
        val main = FromStart.start(compose)
        FromStart.tap(compose, "Menu")
        FromStart.shown(compose, "Margherita")
        // The Drinks tab scrolls the list to its section; its title opens the section's page.
        FromStart.tap(compose, "Drinks")
        FromStart.waitFor(compose, "the Drinks section in the list") { drinksListed() }
        compose.onAllNodes(drinksInList)[0].performSemanticsAction(SemanticsActions.OnClick)
        FromStart.waitFor(compose, "the section's page") { !FromStart.isShown(compose, "Search") }
        // The system back, as the key sends it.
        main.onBackPressedDispatcher.onBackPressed()
        // The section's page lists the section too: wait for the menu's search first.
        FromStart.waitFor(compose, "the menu") { FromStart.isShown(compose, "Search") }
        FromStart.waitFor(compose, "the menu at the Drinks section") { drinksListed() }
    }
}
