package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.ConstrainScope
import constraint.ConstrainedRefs
import helper.ConstraintHelper
import app.support.AppUtils

/**
 * Stacks the item under numberTitle and aligns its start with numberTitle's start.
 */
class NumberTitleConstraint(private val numberTitle: ConstrainedRefs) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        AppUtils.addAnchorConstraint(p1.top, numberTitle.bottom, 0F, 6)
        ConstraintHelper.connect(p1.start, numberTitle.start, 0F, 6)
    }
}
