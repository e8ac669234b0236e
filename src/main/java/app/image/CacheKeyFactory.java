/*
 * Contract for turning an object plus request options into a cache-key string.
 */
package app.image;

import coil.request.Options;

public interface CacheKeyFactory {
    String createKey(Object obj, Options imageRequestContext);
}
