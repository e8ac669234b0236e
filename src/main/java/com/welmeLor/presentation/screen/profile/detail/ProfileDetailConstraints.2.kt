package com.welmeLor.presentation.screen.profile.detail

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins all four edges to the parent, so the element is bounded and centred by it.
 */
object ProfileDetailConstraints : (ConstrainScope) -> Unit {
    override fun invoke(cs: ConstrainScope) {
        cs.run {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
