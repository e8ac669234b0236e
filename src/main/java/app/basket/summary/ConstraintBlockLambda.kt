package app.basket.summary

import app.support.AppUtils
import app.util.ConstraintHelper
import m1.h_2

/**
 * It captures nothing, so one shared instance can be stored once as a constant block.
 */
object ConstraintBlockLambda : (h_2) -> Unit {
	override fun invoke(scope: h_2) {
		// links the reference to three anchors of the parent
		val parent = scope.c
		ConstraintHelper.linkTo(scope.f, parent.d, 0.0f, 6)
		AppUtils.addAnchorConstraint(scope.e, parent.c, 0.0f, 6)
		AppUtils.addAnchorConstraint(scope.g, parent.e, 0.0f, 6)
	}
}
