/*
 * Puts a composable under the given title, with its start aligned to the title's start and its end
 * tied to the parent's end.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AccountInfoTitleConstraint(private val accountInfoTitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(accountInfoTitle.bottom)
            // The start follows the title rather than the parent, so the two share a left edge.
            start.linkTo(accountInfoTitle.start)
            end.linkTo(parent.end)
        }
    }
}
