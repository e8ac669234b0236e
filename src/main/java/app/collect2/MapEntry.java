/*
 * Map entry bound to a CompactHashMap by its key plus a cached array index. When the map has a
 * delegate Map, reads and writes go there. Otherwise they use the cached index after refreshIndex
 * has re-checked it, so the entry stays correct after other insertions or removals.
 */
package app.collect2;

import java.util.Map;

import app.common.Equality;

public final class MapEntry extends ImmutableEntry {
    public int index;
    public final Object key;
    public final CompactHashMap map;

    public MapEntry(CompactHashMap compactHashMap, int i) {
        super();
        this.map = compactHashMap;
        this.key = compactHashMap.keyArray()[i];
        this.index = i;
    }

    // Re-locates the key when the map changed since the index was taken.
    public final void refreshIndex() {
        int i = this.index;
        Object entryKey = this.key;
        CompactHashMap compactHashMap = this.map;
        // The index is looked up again when it is -1, when it lies past the current size, or when
        // the key at that slot is no longer this key. The lookup gives -1 once the key is gone.
        if (i == -1 || i >= compactHashMap.size() || !Equality.equal(entryKey, compactHashMap.keyArray()[this.index])) {
            this.index = compactHashMap.indexOf(entryKey);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        CompactHashMap compactHashMap = this.map;
        Map map = compactHashMap.delegate();
        if (map != null) {
            return map.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return compactHashMap.valueArray()[i];
    }

    @Override
    public final Object setValue(Object value) {
        CompactHashMap compactHashMap = this.map;
        Map map = compactHashMap.delegate();
        Object entryKey = this.key;
        if (map != null) {
            return map.put(entryKey, value);
        }
        refreshIndex();
        int i = this.index;
        if (i != -1) {
            Object oldValue = compactHashMap.valueArray()[i];
            compactHashMap.valueArray()[this.index] = value;
            return oldValue;
        }
        // If the key is no longer present, setValue inserts it again through put and reports no
        // previous value.
        compactHashMap.put(entryKey, value);
        return null;
    }
}
