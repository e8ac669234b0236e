/*
 * Places an element directly below the given reference, but aligns its start with the parent's
 * start, not the reference's.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedRefs

class CityTitleConstraint(private val cityTitle: ConstrainedRefs) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(cityTitle.bottom)
        p1.start.linkTo(p1.parent.start)
    }
}
