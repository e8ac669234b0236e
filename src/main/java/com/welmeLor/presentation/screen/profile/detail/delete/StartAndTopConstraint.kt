/*
 * Single shared object that anchors an element to the parent's top-start corner. It holds no
 * state, so one instance serves every caller.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope

/**
 * 親のstartとtopに位置を合わせる処理です。
 **/

object StartAndTopConstraint : (ConstraintScope) -> Unit {
    override fun invoke(constrainScope: ConstraintScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(constrainScope.parent.top)
    }
}
