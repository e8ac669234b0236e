package ui.state

/** What an anchored drag of [state] may do: move its offset. */
class AnchoredDragScope(private val state: AnchoredDraggableState<*>) {

    /** Moves the offset to [newOffset], remembering the drag's [lastKnownVelocity]. */
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0f) {
        state.offsetState.floatValue = newOffset
        state.velocity.floatValue = lastKnownVelocity
    }
}
