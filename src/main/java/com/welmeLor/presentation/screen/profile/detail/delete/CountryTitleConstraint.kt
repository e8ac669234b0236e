/*
 * Places an element directly below the given reference with matching start edges, the same
 * placement as AreaTitleConstraint.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedRefs

class CountryTitleConstraint(private val countryTitle: ConstrainedRefs) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(countryTitle.bottom)
        p1.start.linkTo(countryTitle.start)
    }
}
