/*
 * Orders Range objects by lower bound and, when the lower bounds tie, by upper bound, comparing
 * the Cut values through ComparisonChain. One shared INSTANCE is provided.
 */
package app.collect2;

import java.io.Serializable;

public final class RangeComparator extends Ordering implements Serializable {
    public static final RangeComparator INSTANCE = new RangeComparator();
    private static final long serialVersionUID = 0;

    @Override
    public final int compare(Object obj, Object obj2) {
        Range range = (Range) obj;
        Range range2 = (Range) obj2;
        Cut cut = range.lowerBound;
        return ComparisonChain.START.compare(cut, range2.lowerBound).compare(range.upperBound, range2.upperBound).result();
    }
}
