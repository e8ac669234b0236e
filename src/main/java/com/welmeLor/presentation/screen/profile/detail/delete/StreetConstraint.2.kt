package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.ConstrainScope
import helper.ConstraintHelper
import app.support.AppUtils

/**
 * Pins the item to the parent's top and start edges, with no sibling references.
 */
object StreetConstraint :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        AppUtils.addAnchorConstraint(p1.top, p1.parent.top, 0F, 6)
        ConstraintHelper.connect(p1.start, p1.parent.start, 0F, 6)
    }
}
