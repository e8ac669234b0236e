/*
 * Places an element right after the poCodeTitle reference with their tops aligned. No bottom or
 * end link is set, so the element's vertical position follows the title's top alone.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedRefs
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope

/**
 * poCodeTitleの後ろ・同じ高さに位置を合わせる処理です。
 **/

class PoCodeTitleConstraint(private val poCodeTitle: ConstrainedRefs) : (ConstraintScope) -> Unit {
    override fun invoke(constrainScope: ConstraintScope) {
        //startの調整
        constrainScope.start.linkTo(poCodeTitle.end)
        //topの調整
        constrainScope.top.linkTo(poCodeTitle.top)
    }
}
