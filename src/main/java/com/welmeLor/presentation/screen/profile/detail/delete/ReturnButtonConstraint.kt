/*
 * Puts an element right after the return button and links its top and bottom to the parent, which
 * centers it vertically in the parent.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedRefs
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope

/**
 * 戻るボタンを基準に位置を指定するオブジェクトです。
 **/

class ReturnButtonConstraint(private val returnButton: ConstrainedRefs) : (ConstraintScope) -> Unit {
    override fun invoke(constrainScope: ConstraintScope) {
        //startをreturnButtonのendに合わせる
        constrainScope.start.linkTo(returnButton.end)
        //top・bottomは親に合わせる
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
