/*
 * Measures with the incoming constraints and reports the layout at full maxHeight, whatever the
 * child's height. During placement, the child's height decides the offset, and that offset is
 * stored only when it is non-null.
 */
package ui.sheet

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

// Measures the single child and lays it out over the full available height.
class LayoutMeasurePolicy(
    private val onMeasured: (Int) -> Unit,
    private val layoutState: l0.c_2?,
    private val anchorFor: AnchorBounds,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Requires at least one measurable, since index 0 throws on an empty list; any further
        // children are ignored.
        val placeable = measurables[0].measure(constraints)
        val width = maxOf(constraints.minWidth, placeable.width)
        // Clamped up to the minimum, e.g. minHeight 0 and a 400 child gives 400.
        val height = maxOf(constraints.minHeight, placeable.height)
        val layoutHeight = constraints.maxHeight // fills the host space

        return layout(width, layoutHeight) {
            // Uses the measured content height, not the layout height; when this is null,
            // onMeasured is not called and contentY keeps its previous value.
            val verticalOffset = verticalOffset(height, constraints, layoutState)
            verticalOffset?.let {
                // Runs in the placement block, so it repeats on every placement pass.
                onMeasured(height)
                anchorFor.contentY = it
            }
            // The computed offset is not applied to the child, which sits at the origin; contentY
            // only records it.
            placeable.placeRelative(0, 0, 0f)
        }
    }
}
