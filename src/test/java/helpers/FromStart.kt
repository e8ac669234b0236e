package helpers

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.welmeLor.ui.main.MainActivity
import com.welmeLor.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.api.StubServer

/**
 * The app from its start, as a user starts it: the API stand-in, the splash, then MainActivity
 * from the splash's next intent, waiting until home shows the stand-in's loyalty gift. Compose's
 * clock is then stepped by hand ([waitFor]): home's banner scrolls forever, so Compose never idles.
 */
object FromStart {
    fun start(compose: ComposeTestRule): MainActivity {
        System.setProperty("api.url", StubServer.start())
        System.setProperty("geo.url", StubServer.rootUrl())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        compose.waitUntil(60_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Free Cola").fetchSemanticsNodes().isNotEmpty() }
        compose.mainClock.autoAdvance = false
        return main
    }

    /** Clears the settings [start] made and stops the stand-in (a test's @After). */
    fun stop() {
        System.clearProperty("api.url")
        System.clearProperty("geo.url")
        StubServer.stop()
    }

    /** Steps Compose's clock and the main looper until [done] holds, for at most 60 s. */
    fun waitFor(compose: ComposeTestRule, what: String = "", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue("timed out waiting for $what; on screen: ${texts(compose)}", System.currentTimeMillis() < end)
            compose.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Waits until [text] is shown, then returns its first node (its last with [last]: the top sheet's). */
    fun shown(compose: ComposeTestRule, text: String, substring: Boolean = false, last: Boolean = false): SemanticsNodeInteraction {
        waitFor(compose, text) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
        val nodes = compose.onAllNodesWithText(text, substring)
        return nodes[if (last) nodes.fetchSemanticsNodes().size - 1 else 0]
    }

    /** Waits until [text] is shown and taps it (its last node with [last]). */
    fun tap(compose: ComposeTestRule, text: String, substring: Boolean = false, last: Boolean = false) {
        shown(compose, text, substring, last).performClick()
        waitFor(compose) { true }
    }

    /** Types [text] into the field labelled [label]. */
    fun type(compose: ComposeTestRule, label: String, text: String) {
        waitFor(compose, label) { compose.onAllNodes(hasSetTextAction() and hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction() and hasText(label))[0].performTextReplacement(text)
    }

    /** The texts on screen now (a failed wait names them). */
    fun texts(compose: ComposeTestRule): List<String> = compose.onAllNodes(SemanticsMatcher("text") { true }, true)
        .fetchSemanticsNodes().flatMap { node -> (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map { it.text } }

    /** True when [text] is on screen now. */
    fun isShown(compose: ComposeTestRule, text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
}
