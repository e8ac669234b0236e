package com.welmeLor.presentation.screen.profile.address.detail

import androidx.constraintlayout.compose.ConstrainScope

// Pins all four edges to the parent, centering the element.
private object FieldConstraints : Function1<ConstrainScope, Unit> {
    /**
     * As a Function1 over ConstrainScope, this object can be passed wherever a ConstrainScope
     * receiver lambda is expected.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)

        }
    }
}
