/*
 * Stateless constraint object that links all four edges of an element to its parent, which centers
 * it within the parent's bounds at its own size.
 */
package com.welmeLor.presentation.screen.home.tablet

import androidx.constraintlayout.compose.ConstrainScope

private object HomeLandscapeFillConstraint : (ConstrainScope) -> Unit {
    override fun invoke(props: ConstrainScope) {
        props.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            top.linkTo(parent.top)
        }
    }
}
