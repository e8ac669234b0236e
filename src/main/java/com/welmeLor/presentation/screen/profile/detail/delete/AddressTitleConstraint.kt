/*
 * Places an element right after the address title reference and centers it vertically between the
 * parent's top and bottom, for use as a ConstraintScope block.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedRefs
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope

/**
 * 住所タイトルの後ろに位置を合わせる処理です。
 **/

class AddressTitleConstraint(private val addressTitle: ConstrainedRefs) : (ConstraintScope) -> Unit {
    override fun invoke(constrainScope: ConstraintScope) {
        // Only the start edge is tied to the title; the end edge is left free.
        constrainScope.start.linkTo(addressTitle.end)
        //top・bottomは親に合わせる
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
