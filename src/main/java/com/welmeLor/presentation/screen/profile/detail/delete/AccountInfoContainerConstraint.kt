/*
 * Places a composable directly under the reference given to the constructor and centres it
 * horizontally by linking its start and end to the parent's edges.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AccountInfoContainerConstraint(private val accountInfoContainer: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The vertical position depends only on the reference's bottom edge.
            top.linkTo(accountInfoContainer.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

}
