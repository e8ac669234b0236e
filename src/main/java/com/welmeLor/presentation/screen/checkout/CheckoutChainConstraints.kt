package com.welmeLor.presentation.screen.checkout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object CheckoutChainConstraints: (ConstrainScope) -> Unit {
    override fun invoke(currentScope: ConstrainScope) {
        val parentScope = currentScope.parent

        // Unlike CheckoutBottomConstraints, this one makes an extra call between the two linkTo
        // links, so that call runs in between them.
        currentScope.bottom.linkTo(parentScope.bottom)

        currentScope.height = Dimension.fillToConstraints
        currentScope.top.linkTo(parentScope.top)

        currentScope.start.linkTo(parentScope.start)
        currentScope.end.linkTo(parentScope.end)
    }
}
