/*
 * Pins an element to the parent's start, just below the poCodeTitle reference, with its bottom
 * linked to the bottom of area.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedRefs
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope

/**
 * poCodeTitleの下に位置を合わせる処理です。
 **/

class PoCodeAreaConstraint(private val poCodeTitle: ConstrainedRefs, private val area: ConstrainedRefs) : (ConstraintScope) -> Unit {
    override fun invoke(constrainScope: ConstraintScope) {
        //startの調整
        constrainScope.start.linkTo(constrainScope.parent.start)
        //topの調整
        constrainScope.top.linkTo(poCodeTitle.bottom)
        // With the top tied to the title's bottom and the bottom tied to area's bottom, the
        // element's vertical position falls between those two anchors.
        constrainScope.bottom.linkTo(area.bottom)
    }
}
