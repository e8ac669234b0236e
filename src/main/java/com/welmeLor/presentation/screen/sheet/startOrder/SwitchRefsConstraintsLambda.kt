/*
 * Centers a ConstraintLayout item horizontally by linking both its edges to the parent's; it sets
 * no width and no vertical links.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import androidx.constraintlayout.compose.ConstrainScope

internal object SwitchRefsConstraintsLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        constrainScope.start.linkTo(parent.start)
        constrainScope.end.linkTo(parent.end)
    }
}
