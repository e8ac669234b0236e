/*
 * Supplies ConstraintLayout constraints as a reusable function object. They place an element right
 * after the given reference and center it vertically between the parent's top and bottom.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AddressContainerConstraint(
    private val addressContainer: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(
        scope: ConstrainScope
    ) {
        scope.start.linkTo(addressContainer.end)
        val parent = scope.parent
        scope.top.linkTo(parent.top)
        scope.bottom.linkTo(parent.bottom)
    }
}
