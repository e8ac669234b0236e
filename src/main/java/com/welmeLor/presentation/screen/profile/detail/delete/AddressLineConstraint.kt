/*
 * Places an element directly after the end of the given reference and pins its top to the parent's
 * top, leaving its bottom unconstrained.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AddressLineConstraint(
    private val addressLine: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(
        scope: ConstrainScope
    ) {
        scope.start.linkTo(addressLine.end)
        scope.top.linkTo(scope.parent.top)
    }
}
