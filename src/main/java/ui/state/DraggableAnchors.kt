package ui.state

/**
 * The anchors of an [AnchoredDraggableState]: each reachable value and its position in pixels.
 */
class DraggableAnchors<T>(val positions: Map<T, Float>) {

    /** The position of [value], NaN when it has no anchor. */
    fun positionOf(value: T): Float = positions[value] ?: Float.NaN

    /** The value whose anchor is nearest to [position], null when there are no anchors. */
    fun closestAnchor(position: Float): T? =
        positions.minByOrNull { kotlin.math.abs(position - it.value) }?.key

    /**
     * The nearest anchor at or above [position] when [searchUpwards], at or below it otherwise;
     * null when there is none on that side.
     */
    fun buyAnchor(position: Float, searchUpwards: Boolean): T? =
        positions.filter { if (searchUpwards) it.value >= position else it.value <= position }
            .minByOrNull { kotlin.math.abs(position - it.value) }?.key
}
