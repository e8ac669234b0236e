package app.checkout.ui2

import ui.AppColors
import drawing.DrawScope
import geometry.Sizes
import material.BrushSpec

// Draws a horizontal line across the content at lineY when showDivider is set.
class DrawBehindHighlight(
    @JvmField val brush: BrushSpec?,
    @JvmField val strokeWidth: Float,
    @JvmField val lineY: Long
) : Function1<DrawScope, Unit> {
    @JvmField val showDivider: Boolean = false

    /**
     * The stroke width is converted from dp, and lineY from text units, to pixels. Both ends use
     * the same y, so the line is horizontal and runs from x 0 to the full width.
     */
    override fun invoke(p1: DrawScope) {
        if (showDivider) {
            val color = AppColors.toColor(brush)
            val strokePx: Float = p1.dpToPx(strokeWidth)
            val lineY: Long = this.lineY
            DrawScope.drawLine(
                p1,
                color,
                com.google.common.util.concurrent.q_2.h(0f, p1.textUnitToPx(lineY)),
                com.google.common.util.concurrent.q_2.h(Sizes.width(p1.size()), p1.textUnitToPx(lineY)),
                strokePx
            )
        }
    }
}
