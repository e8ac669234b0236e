package com.welmeLor.presentation.screen.menu

import app.support.c_2
import m1.ConstrainScope
import m1.ConstrainedLayoutReference
import m1.v_2
import m1.w_2
import m4.g_2

/**
 * Only d, f and e are linked; g stays unset. e follows appbar, while d and f go to the parent.
 */
internal class ConstrainAppBar(private val appbar: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {

        constraintScope.d(w_2(v_2.s))

        // Links each side to an anchor; the margins keep their defaults
        g_2.A(constraintScope.d, constraintScope.c.b, 0f, 6)
        g_2.A(constraintScope.f, constraintScope.c.d, 0f, 6)
        c_2.D(constraintScope.e, appbar.e, 0f, 6)
    }
}
