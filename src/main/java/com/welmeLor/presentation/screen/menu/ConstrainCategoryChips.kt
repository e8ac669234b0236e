package com.welmeLor.presentation.screen.menu

import app.support.c_2
import m1.ConstrainScope
import m4.g_2

/**
 * Every link goes to the parent and nothing is held, so one shared object serves every call.
 */
internal object ConstrainCategoryChips : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {

        // Links each side to an anchor; the margins keep their defaults
        c_2.D(constraintScope.e, constraintScope.c.c, 0f, 6)
        c_2.D(constraintScope.g, constraintScope.c.e, 0f, 6)
        g_2.A(constraintScope.d, constraintScope.c.b, 0f, 6)
        g_2.A(constraintScope.f, constraintScope.c.d, 0f, 6)
    }
}
