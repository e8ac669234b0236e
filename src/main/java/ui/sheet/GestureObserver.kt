/*
 * Runs one stateCollector pass inside the pointer-input scope, forwarding the three callbacks, and
 * suspends until that gesture ends.
 */
package ui.sheet

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope as GestureScope

suspend fun CoroutineScope.gestureObserver(
    gesture: GestureScope,
    onPositionChange: (Offset) -> Unit,
    onFirstDown: ((Offset) -> Unit)?,
    onRelease: (() -> Unit)?
)
{
    gesture.awaitPointerEventScope { stateCollector(onPositionChange, onFirstDown, onRelease) }
    
}
