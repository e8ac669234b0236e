/*
 * Stretches a composable from the parent's start to filtersConst's start. Because its top and
 * bottom both link to box's bottom, it is centred vertically on that edge.
 */
package com.welmeLor.presentation.screen.menu

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainFilters(
    private val filtersConst: ConstrainedLayoutReference,
    private val box: ConstrainedLayoutReference,
) :
        (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        // Without fillToConstraints the width would wrap the content and be centred between the
        // two horizontal anchors.
        constraintScope.width = Dimension.fillToConstraints

        // Links each side to an anchor; the margins keep their defaults
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.end.linkTo(filtersConst.start)

        constraintScope.top.linkTo(box.bottom)
        constraintScope.bottom.linkTo(box.bottom)
    }
}
