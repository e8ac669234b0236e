/*
 * Constrains a composable to the parent's full width, directly below the appbar reference.
 * ConstraintLayout runs this as a ConstrainScope lambda when it resolves the layout.
 */
package com.welmeLor.presentation.screen.menu

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainAppBar(private val appbar: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {

        // fillToConstraints stretches the width to the span between the start and end links set
        // below.
        constraintScope.width = Dimension.fillToConstraints

        // Links each side to an anchor; the margins keep their defaults
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.end.linkTo(constraintScope.parent.end)
        constraintScope.top.linkTo(appbar.bottom)
    }
}
