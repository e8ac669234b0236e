package com.welmeLor.presentation.screen.other.tracker

import app.support.c_2
import m1.h_2
import m4.g_2

// Links the four edge anchors to the parent's anchors.
private object RowConstraints : (h_2) -> Unit {
    override fun invoke(invoke: h_2) {
        invoke.run {
            // These are the same four links as ChainedRowConstraints, without its extra call.
            c_2.D(e, c.c, 0.0f, 6)
            c_2.D(g, c.e, 0.0f, 6)
            g_2.A(d, c.b, 0.0f, 6)
            g_2.A(f, c.d, 0.0f, 6)
        }
    }
}
