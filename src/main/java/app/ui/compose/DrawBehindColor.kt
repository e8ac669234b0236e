package app.ui.compose

import kotlin.jvm.functions.Function1

/**
 * Kind 0 draws the color unchanged with a value derived from scope.d(). Kinds 1–4 and any other
 * value all pass s0.v_2.c(0.17f, color) and a fixed 40f, so they draw the same way.
 */
class DrawBehindColor(
    private val color: Long,
    private val kind: Int
) :
    Function1<u0.d_2, Unit> {
    override fun invoke(
        scope: u0.d_2
    ) {
        when (kind) {
            0 -> u0.d_2.L(
                scope,
                color,
                r0.e_2.c(
                    scope.d()
                ),
                0L,
                0.0f,
                124
            )

            1 -> u0.d_2.L(
                scope,
                s0.v_2.c(0.17f, color),
                40.0f,
                0L,
                0.0f,
                124
            )

            2 -> u0.d_2.L(
                scope,
                s0.v_2.c(0.17f, color),
                40.0f,
                0L,
                0.0f,
                124
            )

            3 -> u0.d_2.L(
                scope,
                s0.v_2.c(0.17f, color),
                40.0f,
                0L,
                0.0f,
                124
            )

            4 -> u0.d_2.L(
                scope,
                s0.v_2.c(0.17f, color),
                40.0f,
                0L,
                0.0f,
                124
            )

            else -> u0.d_2.L(
                scope,
                s0.v_2.c(0.17f, color),
                40.0f,
                0L,
                0.0f,
                124
            )
        }
    }
}
