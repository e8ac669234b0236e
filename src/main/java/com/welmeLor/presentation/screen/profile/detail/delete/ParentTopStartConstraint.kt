/*
 * Pins a composable to the parent's top-start corner as a shared singleton constrainAs block.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope

object ParentTopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            // No end or bottom links are set, so the target keeps that corner.
            start.linkTo(parent.start)
        }
    }

}
