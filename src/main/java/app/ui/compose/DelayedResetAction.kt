/*
 * Only when visibleState is true does it wait delayMillis, set visibleState false, then call
 * onDelayed with item.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.CalculateItem

suspend fun DelayedResetAction(
    delayMillis: Int,
    onDelayed: Function1<CalculateItem, Unit>,
    item: CalculateItem,
    visibleState: MutableState<Boolean>
) {
    if (!(visibleState.value as Boolean)) return

    kotlinx.coroutines.delay(delayMillis.toLong())

    visibleState.value = false
    onDelayed(item)
}
