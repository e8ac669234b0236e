/*
 * Constraint block that stretches an element across the parent's full width, from the given
 * horizontal anchor down to the parent's bottom.
 */
package com.welmeLor.presentation.screen.home.tablet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.Dimension

private class HomeLandscapeGuideTopConstraint(private val guideLiveH50: HorizontalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(props: ConstrainScope) {
        props.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            top.linkTo(guideLiveH50)
            // Both dimensions fill their links, so the height equals the distance from the anchor
            // to the parent's bottom.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
