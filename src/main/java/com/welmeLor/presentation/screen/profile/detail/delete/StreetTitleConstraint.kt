/*
 * Places an element right after the street title reference with its top on the parent's top. With
 * no bottom link, it is not centered vertically, unlike AddressTitleConstraint.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedRefs
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope

/**
 * 番地見出しの後ろに位置を合わせる処理です。
 **/

class StreetTitleConstraint(private val streetTitle: ConstrainedRefs) : (ConstraintScope) -> Unit {
    override fun invoke(constrainScope: ConstraintScope) {
        constrainScope.start.linkTo(streetTitle.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
    }
}
