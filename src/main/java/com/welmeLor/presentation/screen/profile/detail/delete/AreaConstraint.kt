package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.ConstrainScope
import helper.ConstraintHelper
import app.support.AppUtils

/**
 * Pins the item to the parent's top and end edges, unlike the start-anchored objects.
 */
object AreaConstraint :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        AppUtils.addAnchorConstraint(p1.top, p1.parent.top, 0F, 6)
        ConstraintHelper.connect(p1.end, p1.parent.end, 0F, 6)
    }
}
