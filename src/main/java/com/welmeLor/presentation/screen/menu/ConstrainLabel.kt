/*
 * Places a composable from back's end to the parent's end and from label's bottom to the parent's
 * bottom. Its height wraps the content, centred within that band.
 */
package com.welmeLor.presentation.screen.menu

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainLabel(
    private val back: ConstrainedLayoutReference,
    private val label: ConstrainedLayoutReference,
) :
        (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {

        constraintScope.width = Dimension.fillToConstraints

        // Links each side to an anchor; the margins keep their defaults
        constraintScope.start.linkTo(back.end)
        constraintScope.end.linkTo(constraintScope.parent.end)

        constraintScope.top.linkTo(label.bottom)
        constraintScope.bottom.linkTo(constraintScope.parent.bottom)
    }
}
