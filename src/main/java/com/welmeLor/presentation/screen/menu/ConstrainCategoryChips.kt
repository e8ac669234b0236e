package com.welmeLor.presentation.screen.menu

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Every link goes to the parent and nothing is held, so one shared object serves every call.
 */
internal object ConstrainCategoryChips : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {

        // Links each side to an anchor; the margins keep their defaults
        constraintScope.top.linkTo(constraintScope.parent.top)
        constraintScope.bottom.linkTo(constraintScope.parent.bottom)
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.end.linkTo(constraintScope.parent.end)
    }
}
