package app.customiser.ui

import anchors.ConstraintHelper
import app.support.AppUtils
import constraint.ConstrainScope

/**
 * kind picks which parent edges to pin, each with zero margin. Kinds 0, 3, 4 and 6 pin start, end
 * and top. Kinds 1, 5 and any other value pin start, end and bottom. Kind 2 pins start only.
 */
class ConstraintLambda(@JvmField val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            0 -> {
                val constrainTo = scope.parent
                AppUtils.addAnchorConstraint(scope.end, constrainTo.end, 0.0f, 6)
                AppUtils.addAnchorConstraint(scope.start, constrainTo.start, 0.0f, 6)
                // In every branch the top and bottom edges go through ConstraintHelper, and start
                // and end go through AppUtils.
                ConstraintHelper.addAnchorConstraint(scope.top, constrainTo.top, 0.0f, 6)
            }

            1 -> {
                val constrainTo = scope.parent
                ConstraintHelper.addAnchorConstraint(scope.bottom, constrainTo.bottom, 0.0f, 6)
                AppUtils.addAnchorConstraint(scope.end, constrainTo.end, 0.0f, 6)
                AppUtils.addAnchorConstraint(scope.start, constrainTo.start, 0.0f, 6)
            }

            2 -> {
                val constrainTo = scope.parent
                AppUtils.addAnchorConstraint(scope.start, constrainTo.start, 0.0f, 6)
            }

            3 -> {
                val constrainTo = scope.parent
                AppUtils.addAnchorConstraint(scope.end, constrainTo.end, 0.0f, 6)
                AppUtils.addAnchorConstraint(scope.start, constrainTo.start, 0.0f, 6)
                ConstraintHelper.addAnchorConstraint(scope.top, constrainTo.top, 0.0f, 6)
            }

            4 -> {
                val constrainTo = scope.parent
                AppUtils.addAnchorConstraint(scope.end, constrainTo.end, 0.0f, 6)
                AppUtils.addAnchorConstraint(scope.start, constrainTo.start, 0.0f, 6)
                ConstraintHelper.addAnchorConstraint(scope.top, constrainTo.top, 0.0f, 6)
            }

            5 -> {
                val constrainTo = scope.parent
                AppUtils.addAnchorConstraint(scope.end, constrainTo.end, 0.0f, 6)
                AppUtils.addAnchorConstraint(scope.start, constrainTo.start, 0.0f, 6)
                ConstraintHelper.addAnchorConstraint(scope.bottom, constrainTo.bottom, 0.0f, 6)
            }

            6 -> {
                val constrainTo = scope.parent
                AppUtils.addAnchorConstraint(scope.end, constrainTo.end, 0.0f, 6)
                AppUtils.addAnchorConstraint(scope.start, constrainTo.start, 0.0f, 6)
                ConstraintHelper.addAnchorConstraint(scope.top, constrainTo.top, 0.0f, 6)
            }

            else -> {
                // Reached by 7 and by every value outside 0–6.
                val constrainTo = scope.parent
                ConstraintHelper.addAnchorConstraint(scope.bottom, constrainTo.bottom, 0.0f, 6)
                AppUtils.addAnchorConstraint(scope.end, constrainTo.end, 0.0f, 6)
                AppUtils.addAnchorConstraint(scope.start, constrainTo.start, 0.0f, 6)
            }
        }
    }

    companion object {
        /**
         * These shared instances hold no state, so callers can remember them once without keys.
         */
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
