package app.ui.compose

import Y.e0_2
import com.welmeLor.data.model.responses.CalculateItem
import kotlin.jvm.functions.Function1

/**
 * The item is hidden before onDelayed runs, so the callback sees the state already false. A call
 * made while hidden returns at once without waiting.
 */
suspend fun DelayedResetAction(
    delayMillis: Int,
    onDelayed: Function1<CalculateItem, Unit>,
    item: CalculateItem,
    visibleState: e0_2
) {
    if (!(visibleState.value as Boolean)) return

    ec.M_2.b(delayMillis.toLong())

    visibleState.value = false
    onDelayed(item)
}
