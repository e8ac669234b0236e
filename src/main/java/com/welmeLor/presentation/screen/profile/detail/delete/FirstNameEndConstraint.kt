/*
 * Places a composable at the parent's top, immediately after the given title's end edge, as a
 * constrainAs block.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FirstNameEndConstraint(private val firstNameTitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            // Linking start to the title's end places the target just after the title.
            start.linkTo(firstNameTitle.end)
        }
    }
}
