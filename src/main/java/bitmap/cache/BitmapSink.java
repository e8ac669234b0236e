package bitmap.cache;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Receiver for loaded bitmaps; each one is reported with its weight amount.
 */
public interface BitmapSink {
    void trimTo(int newSize);
    void onLoaded(BitmapKey id, Bitmap bmp, Map what, int amount);
    MpData fetch(BitmapKey key);
}
