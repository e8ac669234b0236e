/*
 * LRU cache that measures each entry by its BitmapEntry weight and forwards every removed entry's
 * key, bitmap, extras and weight to a BitmapSink.
 */
package bitmap.cache;

import androidx.collection.LruCache;

import coil.memory.MemoryCache.Key;

public final class BitmapWeigher extends LruCache {
    public final BitmapSink listener;
    public BitmapWeigher(int size, BitmapSink weigher) {
        super(size);
        listener = weigher;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Key bitmapKey = (Key) key;
        BitmapEntry entry = (BitmapEntry) oldValue;
        listener.onLoaded(bitmapKey, entry.bitmap, entry.extras, entry.weight);
    }

    @Override
    public final int sizeOf(Object key, Object entry) {
        // Size is counted in weight units, so a cache built with size 100 keeps entries whose
        // weights sum to at most 100.
        return ((BitmapEntry) entry).weight;
    }
}
