package app.basket.summary

import androidx.constraintlayout.compose.ConstrainScope

/**
 * It captures nothing, so one shared instance can be stored once as a constant block.
 */
object ConstraintBlockLambda : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		// links the reference to three anchors of the parent
		val parent = scope.parent
		scope.end.linkTo(parent.end)
		scope.top.linkTo(parent.top)
		scope.bottom.linkTo(parent.bottom)
	}
}
