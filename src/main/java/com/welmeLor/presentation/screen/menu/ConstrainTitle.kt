package com.welmeLor.presentation.screen.menu

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Only d, e and g are linked, all to the parent; f stays unset.
 */
internal object ConstrainTitle : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {

        // Links each side to an anchor; the margins keep their defaults
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.top.linkTo(constraintScope.parent.top)
        constraintScope.bottom.linkTo(constraintScope.parent.bottom)
    }
}
