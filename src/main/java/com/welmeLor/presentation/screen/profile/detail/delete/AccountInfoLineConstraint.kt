/*
 * Stacks a composable directly below the given reference and centres it horizontally between the
 * parent's start and end edges, as a constrainAs block.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AccountInfoLineConstraint(private val accountInfoLine: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Without a top link, the target would sit at the parent's top.
            top.linkTo(accountInfoLine.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
