package app.frame

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.callbacks.DispatchWrapper
import app.coroutines.CancellableFrameContinuation
import app.coroutines.MainDispatchers
import app.dispatchers.DispatcherHolder
import app.runnables.ResumeRunnable
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object FrameDispatch {

    const val ZERO = 0

    private val asyncHandler = runCatching {
        HandlerDispatch(createAsyncHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    suspend fun awaitNextFrame(): Long = suspendCoroutineUninterceptedOrReturn { completion ->
        val choreographer = choreographer
        if (choreographer != null) {
            val continuation = CancellableFrameContinuation(1, completion.intercepted())
            continuation.initCancellability()
            choreographer.postFrameCallback(DispatchWrapper(2, continuation))
            return@suspendCoroutineUninterceptedOrReturn continuation.getResult()
        }
        val continuation = CancellableFrameContinuation(1, completion.intercepted())
        continuation.initCancellability()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postOnFrame(continuation)
        } else {
            // The value is not used; only the read itself is performed here.
            MainDispatchers.defaultDispatcher
            DispatcherHolder.dispatcher.dispatch(continuation.context, ResumeRunnable(continuation, 15))
        }
        continuation.getResult()
    }

    fun postOnFrame(continuation: CancellableFrameContinuation<Long>) {
        val choreographer = choreographer ?: Choreographer.getInstance()!!.also { choreographer = it }
        choreographer.postFrameCallback(DispatchWrapper(2, continuation))
    }

    fun createAsyncHandler(looper: Looper) = Handler::class.java.getDeclaredMethod(
        "createAsync", Looper::class.java
    ).invoke(null, looper) as Handler
}
