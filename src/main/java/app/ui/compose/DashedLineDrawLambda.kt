/*
 * Draws a dashed outline around the whole drawing area, with thickness in dp and an Android
 * DashPathEffect built from intervals and phase.
 */
package app.ui.compose

import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function1

class DashedLineDrawLambda(
    val thickness: Float,
    val color: Long,
    val intervals: FloatArray,
    val phase: Float
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val canvas = p1 as DrawScope
        // thickness is taken as dp and converted with the scope's density, so 2f becomes 4px at
        // density 2.
        val strokeWidth = with(canvas) { Dp(thickness).toPx() }
        val stroke = Stroke(
            width = strokeWidth,
            pathEffect = DashPathEffect(intervals, phase).toComposePathEffect()
        )
        canvas.drawRoundRect(
            color = Color(color.toULong()),
            style = stroke
        )
    }
}
