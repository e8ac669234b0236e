/*
 * Immutable list backed by an array, exposing the first size slots of an Object array. get checks
 * the index against size and rejects null slots. copyTo and the backing accessors let
 * ImmutableList read the array directly instead of element by element.
 */
package app.collect2;

import java.util.Objects;

import app.util.StringResources;

public final class ImmutableArrayList extends ImmutableList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int size;

    /**
     * Keeps a reference to the given array rather than copying it. size may be smaller than the
     * array length, and only slots below it are visible.
     */
    public ImmutableArrayList(int i, Object[] objArr) {
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final int copyTo(int offset, Object[] destination) {
        Object[] source = this.elements;
        int count = this.size;
        // Returns the next free destination index: offset 3 with size 4 fills slots 3 to 6 and
        // returns 7.
        System.arraycopy(source, 0, destination, offset, count);
        return offset + count;
    }

    @Override
    public final Object get(int i) {
        StringResources.checkElementIndex(i, this.size);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int backingEnd() {
        return this.size;
    }

    @Override
    public final int backingStart() {
        return 0;
    }

    @Override
    public final boolean isView() {
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
