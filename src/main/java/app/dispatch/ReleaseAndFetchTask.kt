/*
 * Runs one of two blocking jobs on a worker thread, chosen by kind. Kind 0 flushes and releases an
 * AudioTrack. Whether or not that succeeds, it then posts a release notice to the listener's
 * handler, opens the caller's gate, and decrements a shared pending-release count, shutting the
 * shared executor down when the count reaches zero. Any other kind downloads a JSON object, stores
 * the string found under the key id into the shared reference, and signals a condition under the
 * caller's lock so that a waiting thread can read the result.
 */
package app.dispatch

import android.media.AudioTrack
import android.os.Handler
import android.util.Log
import androidx.media3.exoplayer.audio.AudioSink
import com.facebook.internal.security.OidcSecurityUtil
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import kotlin.io.readText
import org.json.JSONObject
import androidx.media3.common.util.ConditionVariable

/**
 * Kind 0 releases an audio track off the playback thread; any other kind fetches
 * a public key by its id and then signals the waiting thread.
 */
class ReleaseAndFetchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val audioTrack = first as AudioTrack
                val listener = second as AudioSink.Listener?
                val handler = third as Handler?
                val config = fourth as AudioSink.AudioTrackConfig?
                val releaseGate = fifth as ConditionVariable
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    if (listener != null) {
                        // The notice is posted only when a listener exists and the handler's
                        // looper thread is still alive. handler and config are force-unwrapped, so
                        // both must be set whenever a listener is.
                        if (handler!!.looper.thread.isAlive) {
                            handler.post { listener.onAudioTrackReleased(config!!) }
                        }
                    }
                    releaseGate.open()
                    // The count and the executor change only under the shared lock. When the last
                    // pending release finishes, the executor is shut down and cleared; for
                    // example, two queued releases take the count from 2 to 1 to 0, and only the
                    // second one shuts it down.
                    synchronized(AudioOutput.releaseLock) {
                        val i = AudioOutput.pendingReleaseCount - 1
                        AudioOutput.pendingReleaseCount = i
                        if (i == 0) {
                            AudioOutput.releaseExecutor.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }
            else -> {
                val url = first as URL
                val result = second as Ref.ObjectRef<String?>
                val keyId = third as String
                val writeLock = fourth as ReentrantLock
                val condition = fifth as Condition
                val httpURLConnection = url.openConnection() as HttpURLConnection
                try {
                    try {
                        val readText = BufferedReader(
                            InputStreamReader(httpURLConnection.inputStream, Charsets.UTF_8),
                            8192
                        ).readText()
                        httpURLConnection.inputStream.close()
                        // optString does not throw for an absent key. Any read or parse error
                        // leaves result unchanged and is only logged.
                        result.element = JSONObject(readText).optString(keyId)
                    } catch (e: Exception) {
                        val tag = OidcSecurityUtil::class.java.name
                        var exceptionMessage = e.message
                        if (exceptionMessage == null) {
                            exceptionMessage = "Error getting public key"
                        }
                        Log.d(tag, exceptionMessage)
                    }
                } finally {
                    // Signalling happens in finally, so the waiter wakes on both success and
                    // failure. The lock must be held while calling signal on its condition.
                    httpURLConnection.disconnect()
                    writeLock.lock()
                    try {
                        condition.signal()
                    } finally {
                        writeLock.unlock()
                    }
                }
            }
        }
    }
}
