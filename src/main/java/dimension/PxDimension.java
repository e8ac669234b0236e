/*
 * Pixel-based dimension with a strictly positive size; the constructor throws
 * IllegalArgumentException for zero or negative values. Equality and hash code depend only on px,
 * and toString prints the bare number.
 */
package dimension;

import app.ui.Dimension;

public final class PxDimension extends Dimension {
    public final int px;

    public PxDimension(int px) {
        this.px = px;
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PxDimension) && this.px == ((PxDimension) obj).px;
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
