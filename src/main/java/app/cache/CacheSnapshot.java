/*
 * Read handle on one CacheEntry; close releases the lock that CacheEntry.snapshot took.
 */
package app.cache;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.text.Regex;

public final class CacheSnapshot implements Closeable {
    public boolean closed;
    public final CacheJournal cache;
    public final CacheEntry entry;

    public final void close() {
        // The closed flag makes a second close a no-op, so lockCount drops only once per snapshot.
        if (!closed) {
            closed = true;
            CacheJournal journal = cache;
            synchronized (journal) {
                CacheEntry entry = this.entry;
                // Under the journal's monitor, lockCount 1 going to 0 on a zombie entry removes
                // it, while 2 going to 1 leaves it.
                if (--entry.lockCount == 0 && entry.zombie) {
                    Regex regex = CacheJournal.legalKeyPattern;
                    journal.removeEntry(entry);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public CacheSnapshot(CacheJournal cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }
}
