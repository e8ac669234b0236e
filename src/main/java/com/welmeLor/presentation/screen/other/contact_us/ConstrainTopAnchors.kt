/*
 * Shared constraint block that links a composable to the parent's bottom, start and end; its top
 * is left free, so it sits at the bottom, centred horizontally.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopAnchors : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val bottom = scope.parent.bottom
        scope.bottom.linkTo(bottom)

        val parentLink = scope.parent
        scope.start.linkTo(parentLink.start)
        scope.end.linkTo(parentLink.end)
    }
}
