package com.welmeLor.presentation.screen.menu

import app.support.c_2
import m1.ConstrainScope
import m1.ConstrainedLayoutReference
import m4.g_2

/**
 * e and g both link to box.e and only f goes to the parent; d stays unset.
 */
internal class ConstrainBox(private val box: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {

        // Links each side to an anchor; the margins keep their defaults
        c_2.D(constrainScope.e, box.e, 0f, 6)
        c_2.D(constrainScope.g, box.e, 0f, 6)

        g_2.A(constrainScope.f, constrainScope.c.d, 0f, 6)
    }
}
