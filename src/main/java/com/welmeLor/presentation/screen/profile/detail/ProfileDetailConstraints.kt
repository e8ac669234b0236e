package com.welmeLor.presentation.screen.profile.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Used as a constrainAs block. The buttons reference must come from the same ConstraintLayout.
 */
class ProfileDetailConstraints(private val buttons: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    /**
     * Stretches the content between the top of the parent and the top of the buttons.
     *
     * @param constrainAs The constraint scope for the component
     */
    override fun invoke(constrainAs: ConstrainScope) {
        // Height follows the top and bottom links, so the content shrinks rather than overlapping
        // the buttons.
        constrainAs.height = Dimension.fillToConstraints
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(buttons.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }

    /**
     * Pins all four edges to the parent, so the element is bounded and centred by it.
     */
    companion object : (ConstrainScope) -> Unit {
        override fun invoke(cs: ConstrainScope) {
            cs.run {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }
    }
}
