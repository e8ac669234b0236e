package com.welmeLor.presentation.screen.menu

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * e and g both link to box.e and only f goes to the parent; d stays unset.
 */
internal class ConstrainBox(private val box: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {

        // Links each side to an anchor; the margins keep their defaults
        constrainScope.top.linkTo(box.bottom)
        constrainScope.bottom.linkTo(box.bottom)

        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
