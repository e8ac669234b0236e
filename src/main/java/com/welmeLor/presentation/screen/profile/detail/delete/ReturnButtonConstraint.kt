package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.ConstrainedRefs
import constraint.ConstraintScope

/**
 * 戻るボタンを基準に位置を指定するオブジェクトです。
 **/

class ReturnButtonConstraint(private val returnButton: ConstrainedRefs) : (ConstraintScope) -> Unit {
    /**
     * Starts right after the return button, while its top and bottom follow the parent rather than
     * the button.
     */
    override fun invoke(constrainScope: ConstraintScope) {
        //startをreturnButtonのendに合わせる
        constrainScope.startAnchor.addAnchorConstraint(returnButton.end)
        //top・bottomは親に合わせる
        constrainScope.topAnchor.addEdgeConstraint(constrainScope.parent.top)
        constrainScope.bottomAnchor.addEdgeConstraint(constrainScope.parent.bottom)
    }
}
