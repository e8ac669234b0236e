/*
 * Centres a composable vertically on the given address title's row and pins it to the parent's end
 * edge, as a constrainAs block.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AddressTitleSpanConstraint(private val addressTitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The top and bottom links together centre the target on the title's height.
            top.linkTo(addressTitle.top)
            bottom.linkTo(addressTitle.bottom)
            end.linkTo(parent.end)
        }
    }

}
