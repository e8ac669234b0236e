package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * The one-time code's resend countdown: while [timer] (seconds) is above zero it goes down by one
 * each second, and [hms] holds the time left as "mm:ss". Setting [timer] again (a resend) starts it
 * over; at zero it stops.
 */
@Composable
fun CountdownTimerEffect(timer: MutableIntState, hms: MutableState<String>) {
    LaunchedEffect(timer.intValue) {
        val left = timer.intValue
        hms.value = "%02d:%02d".format(left.coerceAtLeast(0) / 60, left.coerceAtLeast(0) % 60)
        if (left > 0) {
            delay(1000)
            timer.intValue = left - 1
        }
    }
}
