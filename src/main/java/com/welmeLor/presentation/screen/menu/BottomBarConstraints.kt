/*
 * Pins an element's bottom edge to the parent's bottom and leaves its width and height unset.
 */
package com.welmeLor.presentation.screen.menu

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomBarConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(parent.bottom)
    }
}
