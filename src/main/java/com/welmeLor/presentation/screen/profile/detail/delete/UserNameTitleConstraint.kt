/*
 * Stacks a composable under the given title and aligns its start with the title's start, as a
 * constrainAs block.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class UserNameTitleConstraint(private val userNameTitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(userNameTitle.bottom)
            // With no end link, the target keeps the title's left edge.
            start.linkTo(userNameTitle.start)
        }
    }
}
