/*
 * Places an element directly below the given reference and lines up its start edge with that
 * reference's start edge.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedRefs

class AreaTitleConstraint(private val areaTitle: ConstrainedRefs) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(areaTitle.bottom)
        p1.start.linkTo(areaTitle.start)
    }
}
