package app.ui;

/**
 * A side of an image request's size: a pixel count ({@link dimension.PxDimension}) or undefined
 * ({@link dimension.UndefinedDimension}), as Coil's size.Dimension, whose subclasses the tree keeps.
 */
public abstract class Dimension {
}
