package app.image;

import T3.l_2;

/**
 * Turns a request object into a string key. Implementations may ignore the request context.
 */
public interface CacheKeyFactory {
    String createKey(Object obj, l_2 imageRequestContext);
}
