/*
 * Resumable frame for NestedFlingConnection.F: it holds the connection and velocity across a
 * suspension, and on resume stores the result and sets the sign bit of flags so F reuses this
 * frame instead of wrapping it again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.sheet

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlingContinuation(@JvmField val owner: NestedFlingConnection, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    lateinit var connection: NestedFlingConnection
    @JvmField var velocity: Long = 0L
    @JvmField var result: Result<Any?> = Result.success(null)
    @JvmField var flags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        flags = flags or Int.MIN_VALUE
        return owner.F(0L, this)
    }
}
