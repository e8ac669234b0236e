package com.welmeLor.presentation.screen.checkout

import I0.u_2
import r0.b_2
import Y.b0_2
import Y.k0_2

class InvoicePositionTracker(private val invoicePosition: b0_2): (u_2) -> Unit {
    override fun invoke(coordinates: u_2) {
        // Remember where the section was placed so the screen can scroll to it
        (invoicePosition as k0_2).l(b_2.e(coordinates.N(0L)))
    }
}
