/*
 * Makes a composable fill the rectangle that starts at search's start edge and search's bottom
 * edge and runs to the parent's end and bottom.
 */
package com.welmeLor.presentation.screen.menu

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainSearchField(private val search: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {

        constraintScope.width = Dimension.fillToConstraints
        // Both dimensions are stretched, so the size comes only from the four links below.
        constraintScope.height = Dimension.fillToConstraints

        // Links each side to an anchor; the margins keep their defaults
        constraintScope.start.linkTo(search.start)
        constraintScope.end.linkTo(constraintScope.parent.end)

        constraintScope.top.linkTo(search.bottom)
        constraintScope.bottom.linkTo(constraintScope.parent.bottom)
    }
}
