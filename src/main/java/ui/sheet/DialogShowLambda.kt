/*
 * A suspend lambda that never suspends: each run rethrows a failed result, then shows the dialog
 * only if the sheet state is visible and the dialog is not already showing, and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ui.sheet

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class DialogShowLambda(@JvmField val state: SheetState,
                       @JvmField val dialog: SheetDialog,
                       completion: Continuation<Any?>?) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy takes the same state and dialog and ignores the value passed to create.
        return DialogShowLambda(state, dialog, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as DialogShowLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (state.visible) {
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
        return Unit
    }
}
