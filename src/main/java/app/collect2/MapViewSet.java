/*
 * Set view over a CompactHashMap: kind 0 acts as the entry set and any other kind as the key set.
 * Each operation first asks the map for a delegate Map. If there is one, the call goes to that
 * map's entrySet or keySet. Otherwise the view works on the map's key, value and entry arrays
 * directly. Changes made through the view go straight into the map, and size and clear behave the
 * same for both kinds.
 */
package app.collect2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.common.Equality;

public final class MapViewSet extends AbstractSet {
    public final int kind;
    public final CompactHashMap map;

    public MapViewSet(CompactHashMap compactHashMap, int i) {
        this.kind = i;
        this.map = compactHashMap;
        super();
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean result;
        switch (this.kind) {
            // An entry is contained only when its key is present and the stored value is equal;
            // the same key with a different value does not count.
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map delegate = compactHashMap.delegate();
                if (delegate != null) {
                    result = delegate.entrySet().contains(obj);
                } else {
                    // Objects that are not Map.Entry can never be in the entry set, so they are
                    // rejected before any lookup.
                    if (!(obj instanceof Map.Entry)) {
                        return false;
                    }
                    Map.Entry entry = (Map.Entry) obj;
                    int index = compactHashMap.indexOf(entry.getKey());
                    result = index != -1 && Equality.equal(compactHashMap.valueArray()[index], entry.getValue());
                }
                return result;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map delegate = compactHashMap.delegate();
                // In ImmutableMapIterator, kind 1 yields MapEntry objects and kind 0 yields keys.
                return delegate != null ? delegate.entrySet().iterator() : new ImmutableMapIterator(compactHashMap, 1);
            default:
                CompactHashMap compactHashMap2 = this.map;
                Map delegate2 = compactHashMap2.delegate();
                return delegate2 != null ? delegate2.keySet().iterator() : new ImmutableMapIterator(compactHashMap2, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean result;
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map delegate = compactHashMap.delegate();
                if (delegate != null) {
                    result = delegate.entrySet().remove(obj);
                } else if (!(obj instanceof Map.Entry)) {
                    return false;
                } else {
                    Map.Entry entry = (Map.Entry) obj;
                    // The table search runs only once the map no longer needs allocation; before
                    // that the entry is reported absent.
                    if (!compactHashMap.needsAllocation()) {
                        int mask = compactHashMap.hashMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = compactHashMap.table;
                        Objects.requireNonNull(table);
                        // removeEntry matches key and value together and returns the array index
                        // it removed, or -1 when nothing matched, in which case the map is left
                        // unchanged.
                        int removedIndex = BasketStateUpdate.removeEntry(key, value, mask, table, compactHashMap.entryArray(), compactHashMap.keyArray(), compactHashMap.valueArray());
                        if (removedIndex != -1) {
                            // After the slot is refilled, size and modCount are updated here
                            // directly. The step of 32 is the same one MapItr.remove adds to its
                            // expected count.
                            compactHashMap.fillRemovedSlot(removedIndex, mask);
                            compactHashMap.size--;
                            compactHashMap.modCount += 32;
                            return true;
                        }
                    }
                    return false;
                }
                return result;
            default:
                CompactHashMap compactHashMap2 = this.map;
                Map delegate2 = compactHashMap2.delegate();
                // Key removal counts as a success whenever removeKey returns anything other than
                // the NOT_FOUND marker.
                return delegate2 != null ? delegate2.keySet().remove(obj) : compactHashMap2.removeKey(obj) != CompactHashMap.NOT_FOUND;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
