package ui;

import dimens.DimensionFactory;

import material.BoxScope;

public abstract class ShapeDefaults {
    /**
     * Sizes 4, 8 and 16 in ascending order; every mode 0 PanelContentLambda render uses this
     * shape.
     */
    public static final BoxScope defaultShape = new BoxScope(DimensionFactory.create(4), DimensionFactory.create(8),
            DimensionFactory.create(16), 17);
}
