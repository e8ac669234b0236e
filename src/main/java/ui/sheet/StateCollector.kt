package ui.sheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerScope
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed as isReleased

/**
 * Passes through pointer events and makes callbacks when first down, last up, and on every new position.
 *
 * @param onPositionChange Callback with the new pointer position every time a new position is received.
 * @param onFirstDown If not null, this callback is invoked with the first down event
 * @param onRelease If not null, this callback is invoked when the gesture finishes
 */

suspend fun PointerScope.stateCollector(
    onPositionChange: (Offset) -> Unit,
    onFirstDown: ((Offset) -> Unit)?,
    onRelease: (() -> Unit)?
)
{
    val down = awaitFirstDown()
    
    // The down position is reported before onFirstDown, so position callbacks always see the down
    // first.
    onPositionChange((down.position))
    
    
    onFirstDown?.invoke((down.position))
    
    // Events are awaited on the Initial pass, and none is consumed here, so they pass through
    // unchanged.
    var event = awaitPointerEvent(PointerEventPass.Initial)
    while (true)
    {
        // Reports the last change in the list. This also runs on the final release event, so the
        // release position arrives before onRelease.
        onPositionChange((event.changes.last().position))
        // The gesture finishes once every pointer is released
        if (event.changes.all { it.isReleased() }) break
        event = awaitPointerEvent(PointerEventPass.Initial)
    }
    
    // Skipped if the coroutine is cancelled while waiting, since the await then throws.
    onRelease?.invoke()
}
