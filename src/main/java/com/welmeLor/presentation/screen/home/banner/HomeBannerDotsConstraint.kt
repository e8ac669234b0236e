/*
 * Places the item directly above the rowDots reference and centers it horizontally within the
 * parent.
 */
package com.welmeLor.presentation.screen.home.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeBannerDotsConstraint(
    private val rowDots: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Its bottom edge meets rowDots' top edge, so the two stack without overlapping.
        scope.bottom.linkTo(rowDots.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
