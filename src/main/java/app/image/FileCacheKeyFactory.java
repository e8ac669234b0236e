/*
 * Makes cache keys for File objects: the path alone, or the path plus the last-modified time so
 * that a changed file gets a new key.
 */
package app.image;

import coil.request.Options;

import java.io.File;

public final class FileCacheKeyFactory implements CacheKeyFactory {
    public final boolean useLastModified;

    public FileCacheKeyFactory(boolean z) {
        this.useLastModified = z;
    }

    @Override
    public final String createKey(Object obj, Options imageRequestContext) {
        File file = (File) obj;
        // Example: path "/a.png" last modified at 5000 gives "/a.png:5000".
        return this.useLastModified ? ((Object) file.getPath()) + ":" + file.lastModified() : file.getPath();
    }
}
