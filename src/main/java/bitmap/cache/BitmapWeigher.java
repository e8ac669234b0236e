package bitmap.cache;

import K6.r;

import w.v_2;

/**
 * Size-bounded store where each entry counts by its own weight rather than as one.
 */
public final class BitmapWeigher extends v_2 {
    public final r listener;
    public BitmapWeigher(int size, r weigher) {
        super(size);
        listener = weigher;
    }

    @Override
    public final void a(Object key, Object oldValue, Object newValue) {
        // Reports the old entry to the sink with its bitmap, extras and weight; newValue is not
        // read.
        BitmapKey bitmapKey = (BitmapKey) key;
        BitmapEntry entry = (BitmapEntry) oldValue;
        ((BitmapSink) listener.s).onLoaded(bitmapKey, entry.bitmap, entry.extras, entry.weight);
    }

    @Override
    public final int e(Object key, Object entry) {
        return ((BitmapEntry) entry).weight;
    }
}
