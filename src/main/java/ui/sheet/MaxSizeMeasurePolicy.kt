package ui.sheet

import callbacks.IndexedCallback
import image.Measurable
import image.MeasurePolicy
import image.MeasureResult
import image.MeasureScope
import unit.Constraints

/**
 * Measures every child with the same constraints and sizes the layout to the widest and the
 * tallest child, which may be two different children.
 */
object MaxSizeMeasurePolicy: MeasurePolicy
{
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult
    {
        val placeables = measurables.map { it.measure(constraints) }
        val maxWidthPlaceable = placeables.maxByOrNull { it.width }
        val maxHeightPlaceable = placeables.maxByOrNull { it.height }
        // Falls back to the constraints when there is no content
        val width = maxWidthPlaceable?.width ?: Constraints.j(constraints)
        val height = maxHeightPlaceable?.height ?: Constraints.i(constraints)
        return layout(width, height, emptyMap(), IndexedCallback(placeables, 6))
    }
}
