package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Linking to both edges of the title centres the element under its span, while the bottom is
 * pinned to the parent.
 */
class BasicInfoTitleConstraint(
    private val basicInfoTitle: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(
        scope: ConstrainScope
    ) {
        scope.start.linkTo(basicInfoTitle.start)
        scope.end.linkTo(basicInfoTitle.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
