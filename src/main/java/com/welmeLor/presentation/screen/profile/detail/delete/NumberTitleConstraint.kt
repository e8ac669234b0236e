/*
 * Stacks an element under the given reference and aligns their start edges, the same effect as
 * CountryTitleConstraint.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedRefs

class NumberTitleConstraint(private val numberTitle: ConstrainedRefs) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(numberTitle.bottom)
        p1.start.linkTo(numberTitle.start)
    }
}
