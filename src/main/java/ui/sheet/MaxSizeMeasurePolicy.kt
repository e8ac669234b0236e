/*
 * Measures every child with the incoming constraints unchanged and places them all at the top-left
 * corner. The layout takes the widest and the tallest child's sizes separately; for example,
 * children of 100×20 and 60×50 give a 100×50 layout. With no children, it uses the minimum
 * constraints.
 */
package ui.sheet

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object MaxSizeMeasurePolicy: MeasurePolicy
{
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult
    {
        val placeables = measurables.map { it.measure(constraints) }
        val maxWidthPlaceable = placeables.maxByOrNull { it.width }
        val maxHeightPlaceable = placeables.maxByOrNull { it.height }
        // Falls back to the constraints when there is no content
        val width = maxWidthPlaceable?.width ?: constraints.minWidth
        val height = maxHeightPlaceable?.height ?: constraints.minHeight
        return layout(width, height, emptyMap()) { placeables.forEach { it.place(0, 0) } }
    }
}
