package bitmap.cache;

// Stand-in for Coil's RealStrongMemoryCache.InternalValue (private to the library): one cached
// bitmap with its extras and its weight in the strong cache.

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapEntry {
    public final Bitmap bitmap;
    public final Map extras;
    public final int weight;

    public BitmapEntry(Bitmap bitmap, Map extras, int weight) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.weight = weight;
    }
}
