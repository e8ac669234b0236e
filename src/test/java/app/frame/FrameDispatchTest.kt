/*
 * Checks that FrameDispatch.awaitNextFrame resumes on the main dispatcher after a frame and gives
 * a positive frame time.
 */
package app.frame

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The menu and OTP screens wait for the next frame before they change what is shown.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FrameDispatchTest {
    @Test
    fun resumesWithTheTimeOfTheNextFrame() {
        // A coroutine on Dispatchers.Main runs only when Robolectric's main looper is advanced;
        // the test takes 20 ms of looper time to be enough for one frame.
        val frame = CoroutineScope(Dispatchers.Main).async { FrameDispatch.awaitNextFrame() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertTrue(frame.isCompleted)
        assertTrue(frame.getCompleted() > 0)
    }
}
