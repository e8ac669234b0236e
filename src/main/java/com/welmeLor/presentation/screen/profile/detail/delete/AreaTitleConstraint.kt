package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.ConstrainScope
import constraint.ConstrainedRefs
import helper.ConstraintHelper
import app.support.AppUtils

/**
 * Places the item directly below areaTitle and aligns its start with areaTitle's start.
 */
class AreaTitleConstraint(private val areaTitle: ConstrainedRefs) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        AppUtils.addAnchorConstraint(p1.top, areaTitle.bottom, 0F, 6)
        ConstraintHelper.connect(p1.start, areaTitle.start, 0F, 6)
    }
}
