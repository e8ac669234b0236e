/*
 * Applies a fixed set of anchor links from a constrained element to its parent, chosen by an
 * integer kind. The companion keeps one shared instance per kind, so callers can store and reuse
 * an existing object instead of building new constraint lambdas.
 */
package app.customiser.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintLambda(@JvmField val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Kinds 0, 3, 4 and 6 link end, start and top. Kind 5 links end, start and bottom. Kind 2
        // links start only. Kind 1 and every other value link bottom, end and start.
        when (kind) {
            0 -> {
                val constrainTo = scope.parent
                scope.end.linkTo(constrainTo.end)
                scope.start.linkTo(constrainTo.start)
                scope.top.linkTo(constrainTo.top)
            }

            1 -> {
                val constrainTo = scope.parent
                scope.bottom.linkTo(constrainTo.bottom)
                scope.end.linkTo(constrainTo.end)
                scope.start.linkTo(constrainTo.start)
            }

            2 -> {
                val constrainTo = scope.parent
                scope.start.linkTo(constrainTo.start)
            }

            3 -> {
                val constrainTo = scope.parent
                scope.end.linkTo(constrainTo.end)
                scope.start.linkTo(constrainTo.start)
                scope.top.linkTo(constrainTo.top)
            }

            4 -> {
                val constrainTo = scope.parent
                scope.end.linkTo(constrainTo.end)
                scope.start.linkTo(constrainTo.start)
                scope.top.linkTo(constrainTo.top)
            }

            5 -> {
                val constrainTo = scope.parent
                scope.end.linkTo(constrainTo.end)
                scope.start.linkTo(constrainTo.start)
                scope.bottom.linkTo(constrainTo.bottom)
            }

            6 -> {
                val constrainTo = scope.parent
                scope.end.linkTo(constrainTo.end)
                scope.start.linkTo(constrainTo.start)
                scope.top.linkTo(constrainTo.top)
            }

            else -> {
                val constrainTo = scope.parent
                scope.bottom.linkTo(constrainTo.bottom)
                scope.end.linkTo(constrainTo.end)
                scope.start.linkTo(constrainTo.start)
            }
        }
    }

    /**
     * Each instance holds nothing but kind, so one object per kind gives the same links however
     * often it is reused. For example, bottomTop is built with kind 1 and links bottom, end and
     * start.
     */
    companion object {
        @JvmField
        val startTopEnd = ConstraintLambda(0)

        @JvmField
        val bottomTop = ConstraintLambda(1)

        @JvmField
        val topOnly = ConstraintLambda(2)

        @JvmField
        val startTopEndAlt = ConstraintLambda(3)

        @JvmField
        val startTopEndB = ConstraintLambda(4)

        @JvmField
        val endTopBottom = ConstraintLambda(5)

        @JvmField
        val bottomEnd = ConstraintLambda(6)

        @JvmField
        val endTopStart = ConstraintLambda(7)
    }
}
