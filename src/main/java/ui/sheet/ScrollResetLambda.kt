/*
 * A suspend lambda that awaits SheetDragState.resetScroll on its state, passing itself as
 * continuation, then returns Unit. label 0 makes the call. A resume arrives with label 1 and only
 * rethrows any failure, while any other label throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ui.sheet

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScrollResetLambda(
    @JvmField val state: SheetDragState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ScrollResetLambda(state, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ec.B_2, p2 as Continuation<*>) as ScrollResetLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the call so a resume does not reset the scroll a second time.
                label = 1
                if (SheetDragState.resetScroll(state, null, this, 3) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
