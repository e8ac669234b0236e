/*
 * A two-argument suspend lambda: invoke calls create, which copies the three optional callbacks
 * into a fresh instance holding the first argument as scope, then runs invokeSuspend on that copy.
 * The first run wraps scope and callbacks in a ScreenActionRunner and passes it, with this
 * continuation, to ec.C_2.c. After that, label decides that a resume only rethrows a failure and
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ui.sheet

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ActionSuspendLambda(
    @JvmField val onAction: Function1<*, *>?,
    @JvmField val onResult: Function1<*, *>?,
    @JvmField val onDone: Function0<*>?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the runner is handed off, 1 after it; any other value makes invokeSuspend throw.
     */
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val j0 = ActionSuspendLambda(onAction, onResult, onDone, completion as Continuation<Any?>)
        j0.scope = value
        return j0
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as E0.I_2, p2 as Continuation<*>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val j1 = scope as E0.I_2
                val runner = ScreenActionRunner(j1, onAction, onResult, onDone, null)
                // Set before the call so a resume lands in branch 1 instead of building a second
                // runner.
                label = 1
                if (ec.C_2.c(runner, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
