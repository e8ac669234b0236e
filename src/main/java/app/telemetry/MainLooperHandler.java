/*
 * Handler subclass bound to whichever Looper is passed in, with an optional Callback passed on to
 * Handler.
 */
package app.telemetry;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    /**
     * Every branch only calls Looper.getMainLooper(), so the handler still runs on the looper it
     * was given.
     */
    public MainLooperHandler(Looper looper, int kind) {
        super(looper);
        switch (kind) {
            case 2:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
    }

    public MainLooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
