/*
 * A ConstraintLayout constraint block that links all four edges of an element to its parent's,
 * which centres it both horizontally and vertically.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
