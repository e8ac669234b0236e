package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.constraintlayout.compose.ConstrainScope

// Pins the constrained element to all four edges of its parent.
internal object ConstraintBlock : (ConstrainScope) -> Unit {
    /**
     * Implementing the function type lets this object be passed wherever a constrain block lambda
     * is expected.
     */
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent

        scope.start.linkTo(parent.start)

        scope.end.linkTo(parent.end)

        scope.top.linkTo(parent.top)

        scope.bottom.linkTo(parent.bottom)
    }
}
