package com.welmeLor.presentation.screen.menu

import app.support.c_2
import m1.ConstrainScope
import m1.ConstrainedLayoutReference
import m1.v_2
import m1.w_2
import m4.g_2

internal class ConstrainFilters(
    private val filtersConst: ConstrainedLayoutReference,
    private val box: ConstrainedLayoutReference,
) :
        (ConstrainScope) -> Unit {
    /**
     * d goes to the parent and f to filtersConst.b. e and g both follow box.e, matching
     * ConstrainBox on those sides.
     */
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.d(w_2(v_2.s))

        // Links each side to an anchor; the margins keep their defaults
        g_2.A(constraintScope.d, constraintScope.c.b, 0f, 6)
        g_2.A(constraintScope.f, filtersConst.b, 0f, 6)

        c_2.D(constraintScope.e, box.e, 0f, 6)
        c_2.D(constraintScope.g, box.e, 0f, 6)
    }
}
