package app.ui.compose

import kotlin.Pair
import kotlin.jvm.functions.Function1

class ArcProgressDrawLambda(val progress: Float, val availableArcColor: Long, val stroke: u0.h_2, val progressArcColor: Long) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val color = progressArcColor;
        val drawScope = p1 as u0.d_2;
        // progress is not clamped; 0.25 sweeps 90°, and values over 1 sweep more than a full turn.
        val sweepAngle = progress * 360f;
        val strokeWidth = stroke.a / 2f;
        // The stroke is centred on the path, so insetting by half the stroke on each side keeps it
        // inside. For example, stroke 8 gives offset 4 and a size 8 smaller.
        val radius = (r0.e_2.e(drawScope.d()) - 2f * strokeWidth);
        val offset = com.google.common.util.concurrent.q_2.h(strokeWidth, strokeWidth);
        val size = d4.j_2.q(radius, radius);
        // Full background ring
        drawScope.Q(availableArcColor, 270f, 360f, offset, size, 1f, stroke, null, 3);
        val progressStrokeWidth = stroke.a / 2f;
        val progressRadius = r0.e_2.e(drawScope.d()) - 2f * progressStrokeWidth;
        val center = drawScope.Z();
        val drawContext = drawScope.D();
        val previousSize = drawContext.C();
        // This is paired with the reset in finally, so the rotation below does not leak into later
        // drawing even if drawing throws.
        drawContext.r().j();
        try {
            // Rotated so the sweep gradient starts at the top
            (drawContext.s as Z0.E_2).I(-90f, center);
            val start = Pair(0f, s0.v_2(color));
            // Both stops use the same colour, so the arc is solid. The end stop at sweepAngle /
            // 360 equals progress.
            val end = Pair(sweepAngle / 360, s0.v_2(color));
            val stops = (Za.c_2.T(arrayOf(start, end)) as List<Pair<*, *>>).toTypedArray();
            drawScope.i0(
                c7.c_2.w(*stops),
                270f + 90,
                sweepAngle,
                com.google.common.util.concurrent.q_2.h(progressStrokeWidth, progressStrokeWidth),
                d4.j_2.q(progressRadius, progressRadius),
                1f,
                stroke,
                null,
                3
            );
        } finally {
            A.x_2.r(drawContext, previousSize);
        }
    }
}
