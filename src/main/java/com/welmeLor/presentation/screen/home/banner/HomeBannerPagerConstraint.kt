/*
 * Aligns the item's bottom edge with the pager's bottom edge and centers it horizontally. As a
 * result, the item sits inside the pager's lower area rather than below it.
 */
package com.welmeLor.presentation.screen.home.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeBannerPagerConstraint(
    private val pager: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(pager.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
