/*
 * Places a composable from back's end to the parent's end, between the parent's top and desc's
 * top. With wrap-content height and both vertical links, it sits centred in that band.
 */
package com.welmeLor.presentation.screen.menu

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainDescription(
    private val back: ConstrainedLayoutReference,
    private val desc: ConstrainedLayoutReference,
) :
        (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {

        // The width fills the span from back's end to the parent's end, not just its content.
        constraintScope.width = Dimension.fillToConstraints

        // Links each side to an anchor; the margins keep their defaults
        constraintScope.start.linkTo(back.end)
        constraintScope.end.linkTo(constraintScope.parent.end)

        constraintScope.top.linkTo(constraintScope.parent.top)
        constraintScope.bottom.linkTo(desc.top)
    }
}
