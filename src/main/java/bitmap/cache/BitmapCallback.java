/*
 * Declares error reporting by int, delivery of a keyed Bitmap with a Map, and lookup by Key.
 */
package bitmap.cache;

import android.graphics.Bitmap;

import java.util.Map;

import coil.memory.MemoryCache.Key;
import coil.memory.MemoryCache.Value;

public interface BitmapCallback {
    void onError(int what);
    void onLoaded(Key id, Bitmap bmp, Map what);
    Value fetch(Key key);
}
