/*
 * Calls the suspending CountdownTicker and DelayedResetAction directly under runBlocking, with
 * plain Compose state holders as their state, and reads that state afterwards.
 */
package app.ui.compose

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.welmeLor.data.model.responses.CalculateItem
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class CountdownAndResetTest {
    @Test
    fun countdownStepsDownAndShowsMinutesAndSeconds() = runBlocking {
        val left = mutableIntStateOf(90)
        val text = mutableStateOf("")
        // One call takes one step: 90 becomes 89, shown as 01:29 because 89 seconds is 1 minute
        // and 29 seconds.
        CountdownTicker(left, text)
        assertEquals(89, left.intValue)
        assertEquals("01:29", text.value)
    }

    @Test
    fun countdownStopsAtZero() = runBlocking {
        val left = mutableIntStateOf(0)
        val text = mutableStateOf("00:00")
        // At zero, neither the count nor the text changes.
        CountdownTicker(left, text)
        assertEquals(0, left.intValue)
        assertEquals("00:00", text.value)
    }

    @Test
    fun resetHidesTheItemBeforeReportingIt() = runBlocking {
        val visible = mutableStateOf(true)
        var seenVisible: Boolean? = null
        // The delay is 0, and the callback records visibility at the moment it runs; false shows
        // that the item was hidden before it was reported.
        DelayedResetAction(0, { _: CalculateItem -> seenVisible = visible.value }, item(), visible)
        assertEquals(false, seenVisible)
        assertFalse(visible.value)
    }

    @Test
    fun resetOfAHiddenItemDoesNothing() = runBlocking {
        val visible = mutableStateOf(false)
        var reported: CalculateItem? = null
        // For an item that is already hidden, the call must return within one second despite its
        // 60 000 delay and report nothing.
        withTimeout(1_000) { DelayedResetAction(60_000, { it: CalculateItem -> reported = it }, item(), visible) }
        assertNull(reported)
    }

    private fun item() = CalculateItem(id = 7)
}
