/*
 * Read-only list view of a RegularImmutableMap's entries, built on demand from the map's
 * interleaved keysAndValues array. Each get creates a new SimpleImmutableEntry, and size always
 * follows the parent map.
 */
package app.collect2;

import java.util.AbstractMap;
import java.util.Objects;

import app.util.StringResources;

public final class ImmutableEntryList extends ImmutableList {
    public final RegularImmutableMap parent;

    public ImmutableEntryList(RegularImmutableMap regularImmutableMap) {
        this.parent = regularImmutableMap;
    }

    @Override
    public final Object get(int i) {
        RegularImmutableMap regularImmutableMap = this.parent;
        StringResources.checkElementIndex(i, regularImmutableMap.size);
        // Each entry spans two slots. With keyOffset 0, entry 2 reads its key from slot 4 and its
        // value from slot 5, since 0 ^ 1 = 1. With keyOffset 1 the two roles swap.
        int offset = i * 2;
        int keyOffset = regularImmutableMap.keyOffset;
        Object[] keysAndValues = regularImmutableMap.keysAndValues;
        Object key = keysAndValues[offset + keyOffset];
        Objects.requireNonNull(key);
        Object value = keysAndValues[offset + (keyOffset ^ 1)];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean isView() {
        return true;
    }

    @Override
    public final int size() {
        return this.parent.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
