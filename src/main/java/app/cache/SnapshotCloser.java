/*
 * Closeable that only closes its CacheSnapshot, whose closed flag makes repeat calls harmless.
 */
package app.cache;

import java.io.Closeable;

public final class SnapshotCloser implements Closeable {
    public final CacheSnapshot snapshot;

    public final void close() {
        this.snapshot.close();
    }

    public SnapshotCloser(CacheSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
