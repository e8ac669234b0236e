package com.welmeLor.presentation.screen.other

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasText
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import helpers.FromStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.api.StubServer

/** The More tab from the app's start: the stores, the nav-menu pages and posts, contact us. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MoreTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = FromStart.stop()

    /** Opens the More tab once its rows are all there (the contest and nav-menu rows come late and move the rows below them). */
    private fun more() {
        FromStart.start(compose)
        FromStart.tap(compose, "More")
        FromStart.shown(compose, "Contests")
        FromStart.shown(compose, "Help")
    }

    /** Without nav-menu pages (the stand-in's seed emptied of them), the contest row still comes when the contests arrive. */
    @Test
    fun theContestRowComesLateWithoutNavMenuPages() {
        FromStart.start(compose)
        val stub = StubServer::class.java.getDeclaredField("current").apply { isAccessible = true }.get(null)
        (StubServer::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(stub) as JsonObject).add("navigation_menu", JsonArray())
        FromStart.tap(compose, "More")
        FromStart.shown(compose, "Contests")
        assertFalse(FromStart.isShown(compose, "Help"))
    }

    @Test
    fun storesListsTheStandInsStoresWithTheirDetails() {
        more()
        FromStart.tap(compose, "Stores")
        FromStart.shown(compose, "Piraeus Harbour")
        // The first store card's "More" button (the tab bar's comes after it).
        compose.onAllNodes(hasText("More") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[0].performClick()
        FromStart.shown(compose, "Our first store")
        FromStart.shown(compose, "Navigate")
        assertFalse(FromStart.isShown(compose, "Piraeus Harbour"))
    }

    @Test
    fun aboutUsShowsItsPageText() {
        more()
        FromStart.tap(compose, "About us")
        FromStart.shown(compose, "Family restaurant since 1990.", substring = true)
    }

    @Test
    fun latestShowsItsPosts() {
        more()
        FromStart.tap(compose, "News")
        FromStart.tap(compose, "Latest")
        FromStart.shown(compose, "New store in Piraeus")
        FromStart.shown(compose, "Summer menu")
    }

    @Test
    fun nutritionShowsItsHtmlPage() {
        more()
        FromStart.tap(compose, "News")
        FromStart.tap(compose, "Nutrition")
        FromStart.shown(compose, "Nutrition facts.", substring = true)
    }

    @Test
    fun aDeliveredOrderIsNotShownAsLive() {
        FromStart.start(compose)
        FromStart.tap(compose, "Profile")
        FromStart.type(compose, "E-mail", "maria@example.com")
        FromStart.type(compose, "Password", "secret123")
        FromStart.tap(compose, "Sign in", last = true)
        FromStart.tap(compose, "Orders")
        FromStart.shown(compose, "2026-11-20 13:05:00")
        assertFalse(FromStart.isShown(compose, "Track order"))
    }

    // A taller screen: the whole form, with an error under a field, fits the sheet, so its send
    // button is tapped where it is (performScrollTo does not return in this sheet here).
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun contactUsLoadsItsFormAndSendsTheComplaintTypePicked() {
        more()
        FromStart.tap(compose, "Help")
        FromStart.tap(compose, "Contact us")
        // The form as the stand-in fills it: its stores, complaint categories and their types.
        FromStart.shown(compose, "Syntagma")
        FromStart.shown(compose, "Late delivery")
        FromStart.shown(compose, "More than 30 minutes late")
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[1].performClick()
        FromStart.tap(compose, "Late delivery")
        FromStart.tap(compose, "Wrong order")
        FromStart.shown(compose, "Missing item")
        FromStart.type(compose, "E-mail", "maria@example.com")
        FromStart.type(compose, "Phone", "6912345678")
        FromStart.type(compose, "Message", "The pizza came without its cola")
        FromStart.tap(compose, "Send message")
        FromStart.shown(compose, "This field is required")
        assertTrue(StubServer.messages().isEmpty())
        FromStart.type(compose, "Full name", "Maria Papadopoulou")
        FromStart.tap(compose, "Send message")
        FromStart.shown(compose, "Thank you", substring = true)
        val sent = StubServer.messages().single()
        assertEquals("complain", sent.get("type").asString)
        assertEquals("21", sent.get("contactFeedbackType").asString)
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun contactUsSendsOnlyOnceAMessageIsTyped() {
        more()
        FromStart.tap(compose, "Help")
        FromStart.tap(compose, "Contact us")
        FromStart.shown(compose, "Late delivery")
        FromStart.type(compose, "Full name", "Maria Papadopoulou")
        FromStart.type(compose, "E-mail", "maria@example.com")
        FromStart.type(compose, "Phone", "6912345678")
        // With no message the tap sends nothing and the form stays.
        FromStart.tap(compose, "Send message")
        FromStart.type(compose, "Message", "Where is my order?")
        FromStart.tap(compose, "Send message")
        FromStart.shown(compose, "Thank you", substring = true)
        assertEquals("Where is my order?", StubServer.messages().single().get("message").asString)
    }
}
