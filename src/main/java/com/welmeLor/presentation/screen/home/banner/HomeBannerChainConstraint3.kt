package com.welmeLor.presentation.screen.home.banner

import androidx.constraintlayout.compose.ConstrainScope
import m1.v_2
import m1.w_2

/**
 * Linked to all four parent edges, so the item is centred both ways within the parent.
 */
internal object HomeBannerChainConstraint3 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // Assigns a dimension to the constrained item
        scope.c(w_2(v_2.s))
        scope.top.linkTo(scope.parent.top)
    }
}
