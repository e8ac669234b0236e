/*
 * Base iterator that walks a CompactHashMap by array position from 0 to size - 1; subclasses turn
 * each position into a key, entry or value. It fails fast by comparing the map's modCount with the
 * count captured at creation. remove deletes the last returned key through the map and adjusts its
 * own expected count.
 */
package app.collect2;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.util.StringResources;

public abstract class MapItr<T> implements Iterator<T> {
    public int lastReturned;
    public final CompactHashMap map;
    public int expectedModCount;
    public int nextIndex;

    public MapItr(CompactHashMap compactHashMap) {
        this.map = compactHashMap;
        this.expectedModCount = compactHashMap.modCount;
        // -1 marks exhaustion, so an empty map reports hasNext as false straight away.
        this.nextIndex = compactHashMap.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public abstract Object elementAt(int i);

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final T next() {
        CompactHashMap compactHashMap = this.map;
        if (compactHashMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.nextIndex;
        this.lastReturned = i;
        T t = (T) elementAt(i);
        int next = this.nextIndex + 1;
        // With size 3, returning position 2 makes next 3, so nextIndex becomes -1 and iteration
        // ends.
        if (next >= compactHashMap.size) {
            next = -1;
        }
        this.nextIndex = next;
        return t;
    }

    @Override
    public final void remove() {
        CompactHashMap compactHashMap = this.map;
        if (compactHashMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        StringResources.checkState("no calls to next() since the last call to remove()", this.lastReturned >= 0);
        // Advanced by 32, the same step MapViewSet.remove adds to modCount, so the next call to
        // next expects the change this removal makes.
        this.expectedModCount += 32;
        compactHashMap.remove(compactHashMap.keyArray()[this.lastReturned]);
        this.nextIndex--;
        this.lastReturned = -1;
    }
}
