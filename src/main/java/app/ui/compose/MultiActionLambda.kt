/*
 * Runs one of several handlers chosen by type, each reading or writing the shared e0_2 state:
 * gated drawing, swipe marking, offset building, bounds capture, boolean toggles, string storage,
 * and map updates for any other type.
 */
package app.ui.compose

import I8.v0_2
import V.r2_2
import Y.e0_2
import com.welmeLor.presentation.screen.other.tracker.status.maps.TrackerStatusMapsScreenUIKt
import kotlin.jvm.functions.Function1

class MultiActionLambda(val state: e0_2, val type: Int) : Function1<Any?, Any?> {

    override fun invoke(event: Any?): Any? = when (type) {
        0 -> {
            val drawScope = event as K0.K_2
            // Content is drawn only while the flag is set
            if (state.value as Boolean) {
                drawScope.a()
            }
            Unit
        }
        1 -> {
            val r2 = event as r2_2
            if (r2 == r2_2.EndToStart) {
                state.value = true
            }
            // This branch always returns false, even after it records an EndToStart swipe.
            false
        }
        2 -> {
            event as g1.b_2
            // The offset takes the state's a_3 value truncated to an Int for x and 0 for y, so
            // 12.7 gives 12.
            val offset = A4.a_2.c((state.value as r0.c_2).a_3.toInt(), 0)
            g1.h_2(offset)
        }
        3 -> {
            val coordinates = event as I0.u_2
            val bounds = com.google.common.util.concurrent.r.e(coordinates.N(0L), v0_2.R(coordinates.K()))
            state.value = bounds
            Unit
        }
        // Types 4 to 7 ignore the incoming Boolean and flip the stored value, so two calls in a
        // row restore it.
        4 -> { val boolean = event as Boolean; state.value = !(state.value as Boolean); Unit }
        5 -> { val boolean = event as Boolean; state.value = !(state.value as Boolean); Unit }
        6 -> { val boolean = event as Boolean; state.value = !(state.value as Boolean); Unit }
        7 -> { val boolean = event as Boolean; state.value = !(state.value as Boolean); Unit }
        8 -> { val string = event as String; state.value = string; Unit }
        9 -> { val string = event as String; state.value = string; Unit }
        10 -> { val string = event as String; state.value = string; Unit }
        else -> {
            // Any type outside 0 to 10, negatives included, reaches this branch and casts the
            // event to M9.h_2.
            TrackerStatusMapsScreenUIKt.updateMapState(state, event as M9.h_2)
        }
    }
}
