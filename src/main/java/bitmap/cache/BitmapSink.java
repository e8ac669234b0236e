/*
 * Mirrors BitmapCallback, but onLoaded also takes an int amount, trimTo takes a size, and no error
 * method exists.
 */
package bitmap.cache;

import android.graphics.Bitmap;

import java.util.Map;

import coil.memory.MemoryCache.Key;
import coil.memory.MemoryCache.Value;

public interface BitmapSink {
    void trimTo(int newSize);
    void onLoaded(Key id, Bitmap bmp, Map what, int amount);
    Value fetch(Key key);
}
