/*
 * Places a composable under the given reference and fixes it to the parent's start edge, as a
 * constrainAs block.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BasicInfoLineConstraint(private val basicInfoLine: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(basicInfoLine.bottom)
            // No end link is set, so the target stays against the start edge rather than centring.
            start.linkTo(parent.start)
        }
    }

}
