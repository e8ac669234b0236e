/*
 * Places the item at the parent's top and centers it horizontally by linking both start and end.
 */
package com.welmeLor.presentation.screen.home.banner

import androidx.constraintlayout.compose.ConstrainScope

internal object HomeBannerTopStartEndConstraint10 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
