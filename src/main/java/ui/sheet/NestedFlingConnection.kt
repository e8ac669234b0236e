/*
 * Connects nested scroll and fling callbacks to a SheetDragState. q0 records the current phase
 * and, like N, passes an offset from source 1 to consumeOffset only when its r0.b_2.e value has
 * the right sign: negative for q0, positive for N. consumeOffset launches a SettleSuspendLambda in
 * scope and reports the offset as consumed. F may first await a FlingSettleLambda, then reports
 * either zero or the whole velocity, depending on the phase q0 recorded.
 */
package ui.sheet

import com.google.common.util.concurrent.q_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class NestedFlingConnection(@JvmField val state: SheetDragState, scope: jc.c_2) : D0.a_2 {
    @JvmField var lastPhase: SheetPhase? = null
    @JvmField val scope: ec.B_2 = scope

    /**
     * A FlingContinuation with the sign bit set is a resume, and clearing the bit leaves its saved
     * state, 0 or 1, in flags. Any other continuation is wrapped in a new frame that starts at
     * state 0.
     */
    override fun F(velocity: Long, continuation: Continuation<Any?>): Any? {
        val n0: FlingContinuation =
            if (continuation is FlingContinuation && (continuation.flags and Int.MIN_VALUE) != 0) {
                continuation.flags -= Int.MIN_VALUE
                continuation
            } else {
                FlingContinuation(this, continuation)
            }
        val t = n0.result
        var available = velocity
        val r: NestedFlingConnection
        when (n0.flags) {
            0 -> {
                t.getOrThrow()
                val r1 = state
                // When this condition fails, nothing is awaited and r is this.
                if (!(r1.offsetAnimatable.d.value as Boolean) && !r1.skipPartiallyExpanded && r1.anchorOffset() != 0f) {
                    n0.connection = this
                    n0.velocity = available
                    n0.flags = 1
                    if (ec.C_2.c(FlingSettleLambda(r1, null), n0) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                r = this
            }

            1 -> {
                available = n0.velocity
                r = n0.connection
                t.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val j2 =
            if (r.lastPhase == SheetPhase.Expanded && r.state.currentState() != SheetPhase.Peeked) {
                0L
            } else {
                available
            }
        return g1.o_2(j2)
    }

    override fun N(source: Int, consumed: Long, available: Long): Long {
        return if (source == 1 && r0.b_2.e(available) > 0f) consumeOffset(available) else 0L
    }

    fun consumeOffset(offset: Long): Long {
        val anchor = state.anchorOffset()
        // Example: anchor -50f and an offset value of 30f sum to -20f, so nothing is consumed or
        // launched.
        val offset2 = if (r0.b_2.e(offset) + anchor >= 0f) {
            val settle = SettleSuspendLambda(this, offset, null)
            ec.F_2.l(scope, null, null, settle, 3)
            q_2.h(0f, r0.b_2.e(offset))
        } else {
            0L
        }
        return offset2
    }

    override fun q0(source: Int, available: Long): Long {
        lastPhase = state.currentState()
        return if (source == 1 && r0.b_2.e(available) < 0f) consumeOffset(available) else 0L
    }
}
