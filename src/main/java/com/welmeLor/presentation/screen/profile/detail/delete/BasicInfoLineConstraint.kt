package com.welmeLor.presentation.screen.profile.detail.delete

import m1.ConstrainScope
import m1.ConstrainedLayoutReference

/**
 * Below the reference and starting at the parent's start, with no end link, unlike the container.
 */
class BasicInfoLineConstraint(private val basicInfoLine: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(basicInfoLine.bottom)
            start.linkTo(parent.start)
        }
    }

}
