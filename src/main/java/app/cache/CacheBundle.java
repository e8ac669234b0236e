/*
 * Pairs the file system with a CacheJournal built from the given size limit, dispatcher, file
 * system and directory.
 */
package app.cache;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.FileSystem;
import okio.Path;

public final class CacheBundle {
    public final CacheJournal cache;
    public final FileSystem fileSystem;

    public CacheBundle(long maxSize, CoroutineDispatcher dispatcher, FileSystem fileSystem, Path directory) {
        this.fileSystem = fileSystem;
        cache = new CacheJournal(maxSize, dispatcher, fileSystem, directory);
    }
}
