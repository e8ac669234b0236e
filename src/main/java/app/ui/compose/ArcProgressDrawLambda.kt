/*
 * Draws a circular progress indicator: a full ring in availableArcColor, then an arc in
 * progressArcColor whose sweep is progress times 360 degrees. The progress arc is drawn between a
 * canvas save and restore, so its rotation does not carry over to later drawing.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.Pair
import kotlin.jvm.functions.Function1

class ArcProgressDrawLambda(val progress: Float, val availableArcColor: Long, val stroke: Stroke, val progressArcColor: Long) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val color = progressArcColor;
        val drawScope = p1 as DrawScope;
        // No clamping is applied, so a progress of 0.25 gives 90 degrees and values above 1 sweep
        // more than a full turn.
        val sweepAngle = progress * 360f;
        val strokeWidth = stroke.width / 2f;
        // Insetting by half the stroke keeps the stroke inside the bounds: a 100px minimum
        // dimension with a 10px stroke gives a 90px arc box at offset (5, 5), and the stroke
        // covers 0 to 100.
        val radius = (drawScope.size.minDimension - 2f * strokeWidth);
        val offset = Offset(strokeWidth, strokeWidth);
        val size = Size(radius, radius);
        // Full background ring
        drawScope.drawArc(Color(availableArcColor.toULong()), 270f, 360f, false, offset, size, 1f, stroke);
        val progressStrokeWidth = stroke.width / 2f;
        val progressRadius = drawScope.size.minDimension - 2f * progressStrokeWidth;
        val center = drawScope.center;
        val drawContext = drawScope.drawContext;
        val previousSize = drawContext.size;
        drawContext.canvas.save();
        try {
            // Rotated so the sweep gradient starts at the top
            drawContext.transform.rotate(-90f, center);
            val start = Pair(0f, Color(color.toULong()));
            // Both stops use the same color, so the gradient paints a solid arc.
            val end = Pair(sweepAngle / 360, Color(color.toULong()));
            val stops = listOf(start, end).toTypedArray();
            drawScope.drawArc(
                Brush.sweepGradient(*stops),
                270f + 90,
                sweepAngle,
                false,
                Offset(progressStrokeWidth, progressStrokeWidth),
                Size(progressRadius, progressRadius),
                1f,
                stroke
            );
        } finally {
            drawContext.canvas.restore();
            drawContext.size = previousSize;
        }
    }
}
