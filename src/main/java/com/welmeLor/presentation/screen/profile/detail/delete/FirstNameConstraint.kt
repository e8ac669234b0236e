/*
 * Takes its vertical position from one reference and its horizontal position from another, as a
 * constrainAs block.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FirstNameConstraint(private val firstName: ConstrainedLayoutReference, private val firstNameTitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The target sits under firstName.
            top.linkTo(firstName.bottom)
            // Its start lines up with firstNameTitle, not with firstName.
            start.linkTo(firstNameTitle.start)
        }
    }
}
