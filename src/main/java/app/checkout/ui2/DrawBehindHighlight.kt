/*
 * Draw callback that draws nothing unless showDivider holds. When it does, the line runs from x =
 * 0 to the full width of the draw area.
 */
package app.checkout.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Draws a horizontal line across the content at lineY when showDivider is set.
class DrawBehindHighlight(
    @JvmField val showDivider: Boolean,
    val brush: Color?,
    @JvmField val strokeWidth: Float,
    val lineY: TextUnit
) : Function1<DrawScope, Unit> {

    override fun invoke(p1: DrawScope) {
        if (showDivider) {
            // brush must be non-null whenever showDivider is true, because the !! throws
            // otherwise.
            val color = brush!!
            // strokeWidth is read as dp and lineY as a text unit. Both are converted to pixels
            // with the draw scope's density.
            val strokePx: Float = with(p1) { Dp(strokeWidth).toPx() }
            val lineY: TextUnit = this.lineY
            p1.drawLine(
                color,
                Offset(0f, with(p1) { lineY.toPx() }),
                Offset(p1.size.width, with(p1) { lineY.toPx() }),
                strokePx
            )
        }
    }
}
