/*
 * Immutable pair holding one BitmapCallback and one BitmapSink, both set once at construction.
 */
package bitmap.cache;

public final class BitmapLoaderPair {
    public final BitmapCallback loader;
    public final BitmapSink listener;

    public BitmapLoaderPair(BitmapCallback loader, BitmapSink listener) {
        this.loader = loader;
        this.listener = listener;
    }
}
