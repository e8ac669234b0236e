package ui.sheet

import coroutines.CoroutineScope
import geometry.Offset
import pointer.GestureScope
import pointerloop.awaitPointerEventScope

suspend fun CoroutineScope.gestureObserver(
    gesture: GestureScope,
    onPositionChange: (Offset) -> Unit,
    onFirstDown: ((Offset) -> Unit)?,
    onRelease: (() -> Unit)?
)
{
    // Handles one gesture, from the first down until every pointer is up, then returns.
    gesture.awaitPointerEventScope { stateCollector(onPositionChange, onFirstDown, onRelease) }
    
}
