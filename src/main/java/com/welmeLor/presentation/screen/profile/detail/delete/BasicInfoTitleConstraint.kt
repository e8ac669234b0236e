package com.welmeLor.presentation.screen.profile.detail.delete

import m1.ConstrainScope
import m1.ConstrainedLayoutReference

/**
 * Stacks the element under the given title, sharing its start edge.
 */
class BasicInfoTitleConstraint(private val basicInfoTitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(basicInfoTitle.bottom)
            start.linkTo(basicInfoTitle.start)
            // The end link bounds the element on the end side by the parent.
            end.linkTo(parent.end)
        }
    }

}
