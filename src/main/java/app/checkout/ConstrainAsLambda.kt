package app.checkout

import androidx.constraintlayout.compose.ConstrainScope
import app.constraints.ConstraintHelper
import app.support.AppUtils

/** Constraint blocks that link to the parent; [flow] selects which block is applied. */
internal class ConstrainAsLambda(private val flow: Int) : Function1<ConstrainScope, Unit> {
    /**
     * Flow 0 links bottom, end and top to the parent. Any other value links only start and top, so
     * bottom and end stay free.
     */
    override fun invoke(`$this$constrainAs`: ConstrainScope) {
        when (flow) {
            0 -> {
                AppUtils.addAnchorConstraint(
                    `$this$constrainAs`.bottom,
                    `$this$constrainAs`.parent.bottom,
                    0.0f,
                    6,
                )
                ConstraintHelper.addHorizontalAnchorConstraint(
                    `$this$constrainAs`.end,
                    `$this$constrainAs`.parent.end,
                    0.0f,
                    6,
                )
                AppUtils.addAnchorConstraint(
                    `$this$constrainAs`.top,
                    `$this$constrainAs`.parent.top,
                    0.0f,
                    6,
                )
            }
            else -> {
                ConstraintHelper.addHorizontalAnchorConstraint(
                    `$this$constrainAs`.start,
                    `$this$constrainAs`.parent.start,
                    0.0f,
                    6,
                )
                AppUtils.addAnchorConstraint(
                    `$this$constrainAs`.top,
                    `$this$constrainAs`.parent.top,
                    0.0f,
                    6,
                )
            }
        }
    }

    /**
     * startInstance holds flow 0, which anchors end, and endInstance holds flow 1, which anchors
     * start. The block keeps no other state, so these two can be shared instead of allocating one
     * per call.
     */
    companion object {
        val startInstance = ConstrainAsLambda(0)
        val endInstance = ConstrainAsLambda(1)
    }
}
