/*
 * Iterator over a CompactHashMap in which kind decides what each position yields. Kind 0 gives
 * keys, kind 1 gives MapEntry objects tied to the map, and any other value gives values. Position
 * tracking and modification checks come from MapItr.
 */
package app.collect2;

public final class ImmutableMapIterator extends MapItr {
    public final int kind;
    public final CompactHashMap source;

    public ImmutableMapIterator(CompactHashMap compactHashMap, int i) {
        this.kind = i;
        this.source = compactHashMap;
        super(compactHashMap);
    }

    @Override
    public final Object elementAt(int i) {
        switch (this.kind) {
            case 0:
                return this.source.keyArray()[i];
            case 1:
                CompactHashMap map = this.source;
                return new MapEntry(map, i);
            default:
                return this.source.valueArray()[i];
        }
    }
}
