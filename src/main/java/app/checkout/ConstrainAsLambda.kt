/*
 * Supplies two shared constraint blocks that link a composable only to its parent. Flow 0 pins
 * top, bottom and end, and any other flow pins top and start.
 */
package app.checkout

import androidx.constraintlayout.compose.ConstrainScope

/** Constraint blocks that link to the parent; [flow] selects which block is applied. */
internal class ConstrainAsLambda(private val flow: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(`$this$constrainAs`: ConstrainScope) {
        when (flow) {
            0 -> {
                `$this$constrainAs`.bottom.linkTo(`$this$constrainAs`.parent.bottom)
                `$this$constrainAs`.end.linkTo(`$this$constrainAs`.parent.end)
                `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
            }
            else -> {
                `$this$constrainAs`.start.linkTo(`$this$constrainAs`.parent.start)
                `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
            }
        }
    }

    companion object {
        /**
         * Flow 0, so this block links end, top and bottom, not start.
         */
        val startInstance = ConstrainAsLambda(0)
        /**
         * Flow 1, so this block links top and start.
         */
        val endInstance = ConstrainAsLambda(1)
    }
}
