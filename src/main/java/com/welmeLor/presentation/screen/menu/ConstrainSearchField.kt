package com.welmeLor.presentation.screen.menu

import app.support.c_2
import m1.ConstrainScope
import m1.ConstrainedLayoutReference
import m1.v_2
import m1.w_2
import m4.g_2

/**
 * Two links go to search (d and e) and two to the parent (f and g), so this element follows search
 * on those sides.
 */
internal class ConstrainSearchField(private val search: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {

        constraintScope.d(w_2(v_2.s))
        constraintScope.c(w_2(v_2.s))

        // Links each side to an anchor; the margins keep their defaults
        g_2.A(constraintScope.d, search.b, 0f, 6)
        g_2.A(constraintScope.f, constraintScope.c.d, 0f, 6)

        c_2.D(constraintScope.e, search.e, 0f, 6)
        c_2.D(constraintScope.g, constraintScope.c.e, 0f, 6)
    }
}
