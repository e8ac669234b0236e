/*
 * Constraint block that pins an element to the parent's start edge and to its top, offset downward
 * by the theme's spacing dimension.
 */
package com.welmeLor.presentation.screen.home.tablet

import androidx.constraintlayout.compose.ConstrainScope
import theme.AppDimens as Dimensions

private class HomeHeaderTopConstraint(private val dimens: Dimensions) : (ConstrainScope) -> Unit {
    override fun invoke(props: ConstrainScope) {
        props.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top, dimens.spacing)
        }
    }
}
