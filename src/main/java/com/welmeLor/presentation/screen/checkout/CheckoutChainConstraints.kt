package com.welmeLor.presentation.screen.checkout

import app.support.c_2
import m1.h_2
import m1.v_2
import m1.w_2
import m4.g_2

object CheckoutChainConstraints: (h_2) -> Unit {
    override fun invoke(currentScope: h_2) {
        val parentScope = currentScope.c

        // Unlike CheckoutBottomConstraints, this one makes an extra call between the two c_2.D
        // links, so that call runs in between them.
        c_2.D(currentScope.g, parentScope.e, 0.0f, 6)

        currentScope.c(w_2(v_2.s))
        c_2.D(currentScope.e, parentScope.c, 0.0f, 6)

        g_2.A(currentScope.d, parentScope.b, 0.0f, 6)
        g_2.A(currentScope.f, parentScope.d, 0.0f, 6)
    }
}
