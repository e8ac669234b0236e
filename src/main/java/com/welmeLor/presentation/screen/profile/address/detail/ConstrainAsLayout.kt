/*
 * Constraint block that pins a layout element to its parent's bottom edge and centres it between
 * the parent's start and end edges, leaving its top unconstrained.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainAsLayout : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope): Unit {
	  scope.bottom.linkTo(scope.parent.bottom)
	  scope.start.linkTo(scope.parent.start)
	  scope.end.linkTo(scope.parent.end)
}
}
