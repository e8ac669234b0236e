package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.ConstrainScope
import constraint.ConstrainedRefs
import helper.ConstraintHelper
import app.support.AppUtils

/**
 * Stacks the item under countryTitle and aligns its start with countryTitle's start.
 */
class CountryTitleConstraint(private val countryTitle: ConstrainedRefs) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        AppUtils.addAnchorConstraint(p1.top, countryTitle.bottom, 0F, 6)
        ConstraintHelper.connect(p1.start, countryTitle.start, 0F, 6)
    }
}
