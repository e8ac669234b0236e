/*
 * Provides two ConstraintScope blocks. An instance places an element at the parent's start, below
 * the street reference. The companion object anchors an element to the parent's top-start corner.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedRefs

/**
 * 番地の下に位置を合わせる処理です。
 **/

class StreetConstraint(private val street: ConstrainedRefs) : (ConstraintScope) -> Unit {
    override fun invoke(constrainScope: ConstraintScope) {
        //startは親、topは番地の下に合わせる
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(street.bottom)
    }

    /**
     * Because the companion is itself a function, StreetConstraint can be passed without creating
     * an instance, giving the same links as StartAndTopConstraint.
     */
    companion object : (ConstraintScope) -> Unit {
        override fun invoke(p1: ConstraintScope) {
            p1.top.linkTo(p1.parent.top)
            p1.start.linkTo(p1.parent.start)
        }
    }
}
