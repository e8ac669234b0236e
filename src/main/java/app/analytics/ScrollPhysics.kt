// Stand-in for Compose foundation's internal ScrollingLogic (androidx.compose.foundation.gestures):
// the scrollable's state, axis and direction, and its fling, as the nested-scroll role of
// AnalyticsHelper (onPostScroll / onPostFling) uses them.
package app.analytics

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

class ScrollPhysics(
    val state: ScrollableState,
    val orientation: Orientation,
    val reverseDirection: Boolean,
    val flingBehavior: FlingBehavior,
) {
    /** Flips [value] when the scrollable runs in reverse. */
    fun adjustDirection(value: Float): Float = if (reverseDirection) -value else value

    /** The part of [offset] along this scrollable's axis. */
    fun toAxisDelta(offset: Offset): Float = if (orientation == Orientation.Horizontal) offset.x else offset.y

    /** [value] as an offset along this scrollable's axis. */
    fun toOffset(value: Float): Offset =
        if (orientation == Orientation.Horizontal) Offset(value, 0f) else Offset(0f, value)

    /** Flings with [available] velocity; answers the velocity left over when the fling ends. */
    suspend fun fling(available: Velocity): Velocity {
        var left = available
        state.scroll {
            val axis = adjustDirection(if (orientation == Orientation.Horizontal) available.x else available.y)
            val rest = adjustDirection(with(flingBehavior) { performFling(axis) })
            left = if (orientation == Orientation.Horizontal) Velocity(rest, available.y) else Velocity(available.x, rest)
        }
        return left
    }
}
