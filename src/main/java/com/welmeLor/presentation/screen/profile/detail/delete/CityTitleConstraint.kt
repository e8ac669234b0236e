package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.ConstrainScope
import constraint.ConstrainedRefs
import helper.ConstraintHelper
import app.support.AppUtils

/**
 * Sits below cityTitle but aligns its start with the parent, not with cityTitle.
 */
class CityTitleConstraint(private val cityTitle: ConstrainedRefs) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        AppUtils.addAnchorConstraint(p1.top, cityTitle.bottom, 0F, 6)
        ConstraintHelper.connect(p1.start, p1.parent.start, 0F, 6)
    }
}
