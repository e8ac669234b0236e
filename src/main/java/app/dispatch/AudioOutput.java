package app.dispatch;

// Stand-in for the static release state of media3's DefaultAudioSink (private to the library):
// audio tracks are released on a shared executor, and the last pending release shuts it down.

import java.util.concurrent.ExecutorService;

public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioOutput() {
    }
}
