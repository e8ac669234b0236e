package app.cache;

import ec.v_2;

import tc.I_2;
import tc.t_2;

public final class CacheBundle {
    public final CacheJournal cache;
    public final t_2 fileSystem;

    public CacheBundle(long maxSize, v_2 dispatcher, t_2 fileSystem, I_2 directory) {
        this.fileSystem = fileSystem;
        // The journal gets the builder's maxSize, which is 0 when no positive fraction was set.
        cache = new CacheJournal(maxSize, dispatcher, fileSystem, directory);
    }
}
