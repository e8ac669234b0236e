/*
 * Vertically centers the item on logoHeader by linking its top and bottom to that reference.
 */
package com.welmeLor.presentation.screen.home.banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import theme.AppDimens as Dimens

internal class HomeHeaderLogoConstraint(
    private val logoHeader: ConstrainedLayoutReference,
    private val dimens: Dimens
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(logoHeader.top)
        // No start link is set, so the horizontal position comes only from this end link and its
        // horizontalPadding margin.
        scope.end.linkTo(scope.parent.end, dimens.horizontalPadding)
        scope.bottom.linkTo(logoHeader.bottom)
    }
}
