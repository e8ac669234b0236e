/*
 * Constraint block that stretches an element across the parent's full width, from the parent's top
 * down to the horizontal anchor passed in.
 */
package com.welmeLor.presentation.screen.home.tablet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.Dimension

private class HomeLandscapeGuideBottomConstraint(private val guideLiveH50: HorizontalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(props: ConstrainScope) {
        props.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(guideLiveH50)
            top.linkTo(parent.top)
            // fillToConstraints makes the size follow the links; without it the element keeps its
            // own size and centers between them.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
