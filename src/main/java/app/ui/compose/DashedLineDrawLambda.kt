package app.ui.compose

import android.graphics.DashPathEffect
import kotlin.jvm.functions.Function1

class DashedLineDrawLambda(
    val thickness: Float,
    val color: Long,
    val intervals: FloatArray,
    val phase: Float
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val canvas = p1 as u0.d_2
        val strokeWidth = canvas.A(thickness)
        val stroke = u0.h_2(
            strokeWidth,
            0f,
            0,
            0,
            s0.j_2(DashPathEffect(intervals, phase)),
            14
        )
        u0.d_2.z(
            canvas,
            color,
            0L,
            0L,
            0L,
            stroke,
            0f,
            238
        )
    }
}
