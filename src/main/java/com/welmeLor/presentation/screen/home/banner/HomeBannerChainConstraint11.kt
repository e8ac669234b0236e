/*
 * Pins the item to all four parent edges and makes its width span the full distance between the
 * parent's start and end.
 */
package com.welmeLor.presentation.screen.home.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object HomeBannerChainConstraint11 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // Assigns a dimension to the constrained item
        scope.width = Dimension.fillToConstraints
        // With both top and bottom linked to the parent, the item is centered vertically.
        scope.top.linkTo(scope.parent.top)
    }
}
