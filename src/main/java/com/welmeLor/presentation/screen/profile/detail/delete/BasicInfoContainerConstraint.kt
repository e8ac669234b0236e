/*
 * Places a composable directly under the given reference and centres it horizontally by linking
 * its start and end to the parent's edges.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BasicInfoContainerConstraint(private val basicInfoContainer: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The vertical position depends only on the reference's bottom edge.
            top.linkTo(basicInfoContainer.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

}
