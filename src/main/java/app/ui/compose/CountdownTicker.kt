package app.ui.compose

import Y.c0_2
import Y.e0_2
import com.welmeLor.util.tools.DateUtils

// One countdown step: waits a second, decrements the counter and refreshes the mm:ss text.
suspend fun CountdownTicker(
    secondsLeft: c0_2,
    timerText: e0_2
) {
    // Stops at zero, so the counter never goes below zero and the text is left as it was.
    if ((secondsLeft.value as Number).toInt() > 0) {
        ec.M_2.b(1000L)
        secondsLeft.value = (secondsLeft.value as Number).toInt() - 1
        timerText.value = DateUtils.converting(
            "%02d:%02d",
            (secondsLeft.value as Number).toLong() * 1000L
        )
    }
}
