package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.ConstrainedRefs
import constraint.ConstraintScope

/**
 * 番地の下に位置を合わせる処理です。
 **/

class StreetConstraint(private val street: ConstrainedRefs) : (ConstraintScope) -> Unit {
    /**
     * Goes back to the parent's start and below street, so it lies beneath street, not beside it.
     */
    override fun invoke(constrainScope: ConstraintScope) {
        //startは親、topは番地の下に合わせる
        constrainScope.startAnchor.addAnchorConstraint(constrainScope.parent.start)
        constrainScope.topAnchor.addEdgeConstraint(street.bottom)
    }
}
