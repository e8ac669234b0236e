/*
 * Singleton dimension with no value, printed as Dimension.Undefined and compared by identity.
 */
package dimension;

import app.ui.Dimension;

public final class UndefinedDimension extends Dimension {
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
