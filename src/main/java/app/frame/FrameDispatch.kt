/*
 * Suspends a coroutine until the next display frame and resumes it with that frame's time in
 * nanoseconds. The main thread's Choreographer is cached in a volatile field. The first call
 * routes through the main looper to fetch it, and later calls post straight to the cached
 * instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package app.frame

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object FrameDispatch {

    const val ZERO = 0

    /**
     * Built by reflection; if the lookup or the call fails, this stays null instead of failing
     * object initialisation.
     */
    private val asyncHandler = runCatching {
        createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    suspend fun awaitNextFrame(): Long = suspendCoroutineUninterceptedOrReturn { completion ->
        val choreographer = choreographer
        if (choreographer != null) {
            // Mode 1 makes the continuation cancellable. initCancellability must run before
            // getResult, which returns the suspension marker until the frame callback resumes.
            val continuation = CancellableContinuationImpl(completion.intercepted(), 1)
            continuation.initCancellability()
            // When the continuation already runs on Dispatchers.Main, resumeUndispatched resumes
            // it inline within the frame callback, so no further message dispatch follows.
            choreographer.postFrameCallback(Choreographer.FrameCallback { nanos -> with(continuation) { Dispatchers.Main.resumeUndispatched(nanos) } })
            return@suspendCoroutineUninterceptedOrReturn continuation.getResult()
        }
        val continuation = CancellableContinuationImpl(completion.intercepted(), 1)
        continuation.initCancellability()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postOnFrame(continuation)
        } else {
            // The value is not used; only the read itself is performed here.
            Dispatchers.Main
            // Choreographer.getInstance is per thread, so fetching it on the main thread is what
            // makes the cache hold the main thread's instance.
            Dispatchers.Main.dispatch(continuation.context, Runnable { postOnFrame(continuation) })
        }
        continuation.getResult()
    }

    fun postOnFrame(continuation: CancellableContinuation<Long>) {
        val choreographer = choreographer ?: Choreographer.getInstance()!!.also { choreographer = it }
        choreographer.postFrameCallback(Choreographer.FrameCallback { nanos -> with(continuation) { Dispatchers.Main.resumeUndispatched(nanos) } })
    }

    fun createAsyncHandler(looper: Looper) = Handler::class.java.getDeclaredMethod(
        "createAsync", Looper::class.java
    ).invoke(null, looper) as Handler
}
