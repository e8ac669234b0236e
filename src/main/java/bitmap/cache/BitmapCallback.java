package bitmap.cache;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Callback for bitmap loads; errors arrive only as an int code.
 */
public interface BitmapCallback {
    void onError(int what);
    void onLoaded(BitmapKey id, Bitmap bmp, Map what);
    MpData fetch(BitmapKey key);
}
