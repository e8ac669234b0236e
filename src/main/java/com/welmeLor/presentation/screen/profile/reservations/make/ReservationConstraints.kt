package com.welmeLor.presentation.screen.profile.reservations.make

import m1.h_2

internal object ReservationConstraints : (h_2) -> Unit {

    // Anchors the element's edges to the matching edges of its parent
    override fun invoke(scope: h_2) {
        val parent = scope.c
        val parentStart = parent.c
        // Every edge link uses a zero margin, so the element's edges line up with the parent's.
        j7.c_2.D(scope.e, parentStart, 0.0f, 6)
        j7.c_2.D(scope.g, parent.e, 0.0f, 6)
        m4.g_2.A(scope.d, parent.b, 0.0f, 6)
        m4.g_2.A(scope.f, parent.d, 0.0f, 6)
    }
}
