/*
 * Constraint block that links a composable's start and end to one vertical guideline and its top
 * and bottom to the parent.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class ConstrainGuidelineV50(
    private val guideline: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // With start and end on the same anchor, the item is centred horizontally on the
        // guideline.
        scope.start.linkTo(guideline)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(guideline)
    }
}
