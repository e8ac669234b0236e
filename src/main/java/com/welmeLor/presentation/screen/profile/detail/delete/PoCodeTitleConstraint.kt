package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.ConstrainedRefs
import constraint.ConstraintScope

/**
 * poCodeTitleの後ろ・同じ高さに位置を合わせる処理です。
 **/

class PoCodeTitleConstraint(private val poCodeTitle: ConstrainedRefs) : (ConstraintScope) -> Unit {
    /**
     * Top aligns with poCodeTitle's top, not the parent, so both share a top edge.
     */
    override fun invoke(constrainScope: ConstraintScope) {
        //startの調整
        constrainScope.startAnchor.addAnchorConstraint(poCodeTitle.end)
        //topの調整
        constrainScope.topAnchor.addEdgeConstraint(poCodeTitle.top)
    }
}
