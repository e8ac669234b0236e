package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.ConstrainedRefs
import constraint.ConstraintScope

/**
 * 住所タイトルの後ろに位置を合わせる処理です。
 **/

class AddressTitleConstraint(private val addressTitle: ConstrainedRefs) : (ConstraintScope) -> Unit {
    /**
     * Starts at the address title's end, while its vertical edges follow the parent rather than
     * the title.
     */
    override fun invoke(constrainScope: ConstraintScope) {
        constrainScope.startAnchor.addAnchorConstraint(addressTitle.end)
        //top・bottomは親に合わせる
        constrainScope.topAnchor.addEdgeConstraint(constrainScope.parent.top)
        constrainScope.bottomAnchor.addEdgeConstraint(constrainScope.parent.bottom)
    }
}
