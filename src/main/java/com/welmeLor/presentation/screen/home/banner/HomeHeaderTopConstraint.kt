/*
 * Places the item at the parent's top, inset by dimens.top as a margin, and centers it
 * horizontally between the parent's start and end.
 */
package com.welmeLor.presentation.screen.home.banner

import androidx.constraintlayout.compose.ConstrainScope
import theme.AppDimens as Dimens

internal class HomeHeaderTopConstraint(
    private val dimens: Dimens
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, dimens.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
