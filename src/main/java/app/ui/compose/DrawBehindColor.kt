package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.functions.Function1

/**
 * Kind 0 draws the color unchanged with a value derived from scope.d(). Kinds 1–4 and any other
 * value all pass the color at alpha 0.17f and a fixed 40f, so they draw the same way.
 */
class DrawBehindColor(
    private val color: Long,
    private val kind: Int
) :
    Function1<DrawScope, Unit> {
    override fun invoke(
        scope: DrawScope
    ) {
        when (kind) {
            0 -> scope.drawCircle(
                Color(color.toULong()),
                scope.size.maxDimension
            )

            1 -> scope.drawCircle(
                Color(color.toULong()).copy(alpha = 0.17f),
                40.0f
            )

            2 -> scope.drawCircle(
                Color(color.toULong()).copy(alpha = 0.17f),
                40.0f
            )

            3 -> scope.drawCircle(
                Color(color.toULong()).copy(alpha = 0.17f),
                40.0f
            )

            4 -> scope.drawCircle(
                Color(color.toULong()).copy(alpha = 0.17f),
                40.0f
            )

            else -> scope.drawCircle(
                Color(color.toULong()).copy(alpha = 0.17f),
                40.0f
            )
        }
    }
}
