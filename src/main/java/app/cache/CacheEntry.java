/*
 * Tracks one cache key: clean files key.0 and key.1 in the journal's directory, matching .tmp
 * dirty files, their lengths, and state shared with the journal and snapshots. snapshot() returns
 * a CacheSnapshot only for a readable entry with no current editor, not a zombie, whose clean
 * files all exist; a missing file makes it remove the entry and return null. Each snapshot raises
 * lockCount, which CacheSnapshot.close lowers.
 */
package app.cache;

import coil.disk.DiskLruCache.Editor;

import java.io.IOException;
import java.util.ArrayList;

import okio.Path;

public final class CacheEntry {
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public Editor currentEditor;
    public boolean zombie;
    /**
     * Number of open snapshots; CacheSnapshot.close removes a zombie entry once this falls back to
     * 0.
     */
    public int lockCount;
    public final CacheJournal cache;

    public final CacheSnapshot snapshot() {
        try {
            if (!readable) return null;
            Editor stateUpdate = currentEditor;
            if (stateUpdate != null || zombie)
                return null;
            ArrayList list = cleanFiles;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // One missing clean file of the two is enough to drop the whole entry.
                if (!cache.fileSystem.exists((Path) list.get(i))) {
                    try {
                        // removeEntry declares no IOException but may throw one
                        if (false) {
                            throw (IOException) null;
                        }
                        // Any IOException from the removal is ignored; null is returned either
                        // way.
                        cache.removeEntry(this);
                    }
                    catch (IOException unused) {
                    }
                    return null;
                }
            }
            lockCount++;
            return new CacheSnapshot(cache, this);
        }
        catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked ones included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public CacheEntry(CacheJournal journal, String key) {
        this.cache = journal;
        this.key = key;
        // two files per entry
        lengths = new long[2];
        cleanFiles = new ArrayList(2);
        dirtyFiles = new ArrayList(2);

        // For key "abc": clean files abc.0 and abc.1, dirty files abc.0.tmp and abc.1.tmp;
        // setLength(length) cuts the builder back to "abc." before the next index.
        StringBuilder sb = new StringBuilder(key).append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            cleanFiles.add(cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            dirtyFiles.add(cache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    // Rethrows checked exceptions from Kotlin code without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
