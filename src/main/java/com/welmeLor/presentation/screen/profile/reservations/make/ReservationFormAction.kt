/*
 * Turns onDateSelected into a two-argument function value: each call forwards the five captured
 * constructor values plus its own String and Int arguments and returns the result.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import ui.sheet.SheetState as X_2
import ec.B_2
import jc.c_2
import kotlin.jvm.internal.Ref
import viewstate.MakeReservationViewState

class ReservationFormAction(
    val valueRef: Ref.ObjectRef<*>,
    val viewState: MakeReservationViewState,
    val onChange: (Function0<Unit>) -> Unit,
    scope: c_2,
    val resources: X_2
) : Function2<String, Int, Any?> {
    val coroutineScope: B_2 = scope

    override operator fun invoke(p1: String, p2: Int): Any? {
        // The scope is stored as B_2, so it is cast back to c_2 before it is passed on.
        val scope = coroutineScope as c_2
        return onDateSelected(
            valueRef,
            viewState,
            onChange,
            scope,
            resources,
            p1,
            p2
        )
    }
}
