package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.ConstraintScope

/**
 * 親のstartとtopに位置を合わせる処理です。
 **/

object StartAndTopConstraint : (ConstraintScope) -> Unit {
    /**
     * Sets only start and top. End and bottom are left unconstrained here.
     */
    override fun invoke(constrainScope: ConstraintScope) {
        constrainScope.startAnchor.addAnchorConstraint(constrainScope.parent.start)
        constrainScope.topAnchor.addEdgeConstraint(constrainScope.parent.top)
    }
}
