/*
 * Stacks a composable under the given title and fixes it to the parent's start edge, as a
 * constrainAs block.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FirstNameTitleConstraint(private val firstNameTitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(firstNameTitle.bottom)
            // With no end link, the target stays against the start edge.
            start.linkTo(parent.start)
        }
    }
}
