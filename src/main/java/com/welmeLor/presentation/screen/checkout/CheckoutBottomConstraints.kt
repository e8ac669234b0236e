package com.welmeLor.presentation.screen.checkout

import androidx.constraintlayout.compose.ConstrainScope

object CheckoutBottomConstraints: (ConstrainScope) -> Unit {
    override fun invoke(currentScope: ConstrainScope) {
        val parentScope = currentScope.parent
        // Constrain each side to the matching side of the parent
        currentScope.top.linkTo(parentScope.top)
        currentScope.bottom.linkTo(parentScope.bottom)

        // These are the same four links as in CheckoutChainConstraints, without the extra call.
        currentScope.start.linkTo(parentScope.start)
        currentScope.end.linkTo(parentScope.end)
    }
}
