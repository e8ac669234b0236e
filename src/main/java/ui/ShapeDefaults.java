/*
 * Holds one Material3 Shapes set: the library's default extra-small and extra-large shapes, with
 * rounded corners of 4, 8 and 16 for small, medium and large.
 */
package ui;

import androidx.compose.material3.Shapes;

import app.ui.ComposeBridge;

public abstract class ShapeDefaults {
    public static final Shapes defaultShape = new Shapes(androidx.compose.material3.ShapeDefaults.INSTANCE.getExtraSmall(),
            ComposeBridge.roundedCornerShape(4), ComposeBridge.roundedCornerShape(8),
            ComposeBridge.roundedCornerShape(16), androidx.compose.material3.ShapeDefaults.INSTANCE.getExtraLarge());
}
