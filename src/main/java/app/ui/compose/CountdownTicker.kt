package app.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.welmeLor.util.tools.DateUtils

// One countdown step: waits a second, decrements the counter and refreshes the mm:ss text.
suspend fun CountdownTicker(
    secondsLeft: MutableIntState,
    timerText: MutableState<String>
) {
    // Stops at zero, so the counter never goes below zero and the text is left as it was.
    if ((secondsLeft.value as Number).toInt() > 0) {
        kotlinx.coroutines.delay(1000L)
        secondsLeft.value = (secondsLeft.value as Number).toInt() - 1
        timerText.value = DateUtils.converting(
            "%02d:%02d",
            (secondsLeft.value as Number).toLong() * 1000L
        )
    }
}
