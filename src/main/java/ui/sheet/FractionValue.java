/*
 * Peek-height setting fixed at one half, with equals and hashCode based on that float, so any two
 * instances compare equal and hash alike.
 */
package ui.sheet;

public final class FractionValue implements PeekHeight {
    public final float value;

    public FractionValue() {
        this.value = 0.5f;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FractionValue) && Float.compare(this.value, ((FractionValue) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Fraction(value=" + this.value + ")";
    }
}
