/*
 * A suspend lambda that NestedFlingConnection.consumeOffset launches: it awaits settleOffset on
 * the owner's SheetDragState with the r0.b_2.e value of the stored velocity. label 0 starts the
 * call and becomes 1 first, so a resume only rethrows a failure before returning Unit. Any other
 * label throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ui.sheet

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SettleSuspendLambda(@JvmField val owner: NestedFlingConnection,
                          @JvmField val velocity: Long,
                          completion: Continuation<Any?>?) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps owner and velocity but starts at label 0, so every launch settles once.
        return SettleSuspendLambda(owner, velocity, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ec.B_2, p2 as Continuation<*>) as SettleSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val j1 = owner.state
                val j2 = r0.b_2.e(velocity)
                label = 1
                if (j1.settleOffset(j2, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
