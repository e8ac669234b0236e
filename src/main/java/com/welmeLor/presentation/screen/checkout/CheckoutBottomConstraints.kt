package com.welmeLor.presentation.screen.checkout

import app.support.c_2
import m1.h_2
import m4.g_2

object CheckoutBottomConstraints: (h_2) -> Unit {
    override fun invoke(currentScope: h_2) {
        val parentScope = currentScope.c
        // Constrain each side to the matching side of the parent
        c_2.D(currentScope.e, parentScope.c, 0.0f, 6)
        c_2.D(currentScope.g, parentScope.e, 0.0f, 6)

        // These are the same four links as in CheckoutChainConstraints, without the extra call.
        g_2.A(currentScope.d, parentScope.b, 0.0f, 6)
        g_2.A(currentScope.f, parentScope.d, 0.0f, 6)
    }
}
