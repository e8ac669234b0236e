package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.ConstrainedRefs
import constraint.ConstraintScope

/**
 * 番地見出しの後ろに位置を合わせる処理です。
 **/

class StreetTitleConstraint(private val streetTitle: ConstrainedRefs) : (ConstraintScope) -> Unit {
    /**
     * Unlike the address title, only top is pinned to the parent and bottom stays free.
     */
    override fun invoke(constrainScope: ConstraintScope) {
        constrainScope.startAnchor.addAnchorConstraint(streetTitle.end)
        constrainScope.topAnchor.addEdgeConstraint(constrainScope.parent.top)
    }
}
