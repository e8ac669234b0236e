/*
 * Vertically centres a composable on the given title's row and pins it to the parent's end edge,
 * as a constrainAs block.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AccountInfoTitleSpanConstraint(private val accountInfoTitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Linking both top and bottom to the title centres the target on the title's height.
            top.linkTo(accountInfoTitle.top)
            bottom.linkTo(accountInfoTitle.bottom)
            // No start link is set, so only the end anchor fixes the horizontal position.
            end.linkTo(parent.end)
        }
    }

}
