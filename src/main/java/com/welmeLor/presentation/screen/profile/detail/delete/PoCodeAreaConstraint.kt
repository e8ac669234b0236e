package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.ConstrainedRefs
import constraint.ConstraintScope

/**
 * poCodeTitleの下に位置を合わせる処理です。
 **/

class PoCodeAreaConstraint(private val poCodeTitle: ConstrainedRefs, private val area: ConstrainedRefs) : (ConstraintScope) -> Unit {
    /**
     * Starts at the parent's start and lies between poCodeTitle's bottom and area's bottom.
     */
    override fun invoke(constrainScope: ConstraintScope) {
        //startの調整
        constrainScope.startAnchor.addAnchorConstraint(constrainScope.parent.start)
        //topの調整
        constrainScope.topAnchor.addEdgeConstraint(poCodeTitle.bottom)
        constrainScope.bottomAnchor.addEdgeConstraint(area.bottom)
    }
}
