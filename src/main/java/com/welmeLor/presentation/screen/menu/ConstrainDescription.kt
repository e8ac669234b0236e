package com.welmeLor.presentation.screen.menu

import app.support.c_2
import m1.ConstrainScope
import m1.ConstrainedLayoutReference
import m1.v_2
import m1.w_2
import m4.g_2

internal class ConstrainDescription(
    private val back: ConstrainedLayoutReference,
    private val desc: ConstrainedLayoutReference,
) :
        (ConstrainScope) -> Unit {
    /**
     * Two sides follow other elements: d follows back and g follows desc. The other two sides, f
     * and e, go to the parent.
     */
    override fun invoke(constraintScope: ConstrainScope) {

        constraintScope.d(w_2(v_2.s))

        // Links each side to an anchor; the margins keep their defaults
        g_2.A(constraintScope.d, back.d, 0f, 6)
        g_2.A(constraintScope.f, constraintScope.c.d, 0f, 6)

        c_2.D(constraintScope.e, constraintScope.c.c, 0f, 6)
        c_2.D(constraintScope.g, desc.c, 0f, 6)
    }
}
