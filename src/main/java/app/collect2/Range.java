/*
 * Interval over Comparable values bounded by two Cut objects, also usable as a Predicate through
 * apply. The constructor rejects a lower bound above the upper bound, a lower bound of AboveAll
 * and an upper bound of BelowAll. contains tests a value against both cuts, and equals, hashCode
 * and toString are built from the two bounds.
 */
package app.collect2;

import java.util.Objects;

import app.base.Predicate;

public final class Range extends RangeBase implements Predicate {
    public static final Range ALL = new Range(BelowAll.INSTANCE, AboveAll.INSTANCE);
    private static final long serialVersionUID = 0;
    public final Cut lowerBound;
    public final Cut upperBound;

    public Range(Cut cut, Cut cut2) {
        cut.getClass();
        this.lowerBound = cut;
        cut2.getClass();
        this.upperBound = cut2;
        if (cut.compareWith(cut2) > 0 || cut == AboveAll.INSTANCE || cut2 == BelowAll.INSTANCE) {
            StringBuilder sb = new StringBuilder(16);
            cut.describeAsLowerBound(sb);
            sb.append("..");
            cut2.describeAsUpperBound(sb);
            throw new IllegalArgumentException("Invalid range: ".concat(sb.toString()));
        }
    }

    public static Range closed(Comparable comparable, Comparable comparable2) {
        // closed wraps the lower value in BelowValue and the upper value in AboveValue; a null
        // endpoint fails at requireNonNull.
        return new Range(new BelowValue(Objects.requireNonNull(comparable)), new AboveValue((Comparable) Objects.requireNonNull(comparable2)));
    }

    @Override
    public final boolean apply(Object obj) {
        return contains((Comparable) obj);
    }

    public final boolean contains(Comparable comparable) {
        comparable.getClass();
        // A value is inside the range when the lower cut is below it and the upper cut is not.
        return this.lowerBound.isLessThan(comparable) && !this.upperBound.isLessThan(comparable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Range)) {
            return false;
        }
        Range range = (Range) obj;
        return this.lowerBound.equals(range.lowerBound) && this.upperBound.equals(range.upperBound);
    }

    @Override
    public final int hashCode() {
        return this.upperBound.hashCode() + (this.lowerBound.hashCode() * 31);
    }

    public Object readResolve() {
        // Deserialising an unbounded range returns the shared ALL instance instead of a new copy.
        if (equals(ALL)) {
            return ALL;
        }
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(16);
        this.lowerBound.describeAsLowerBound(sb);
        sb.append("..");
        this.upperBound.describeAsUpperBound(sb);
        return sb.toString();
    }
}
