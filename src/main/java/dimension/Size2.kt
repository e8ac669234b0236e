/*
 * Holds a pair of width and height Dimensions with value equality, so two Size2 objects with equal
 * sides are equal and hash alike.
 */
package dimension

import app.ui.Dimension

class Size2(
  val width: Dimension,
  val height: Dimension,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Size2) return false

    if (width != other.width) return false
    if (height != other.height) return false

    return true
  }

  override fun hashCode(): Int {
    var result = width.hashCode()
    // The 31 multiplier makes the hash depend on order, so swapped width and height usually hash
    // differently.
    result = 31 * result + height.hashCode()
    return result
  }

  override fun toString(): String {
    return "Size(width=$width, height=$height)"
  }

  companion object {
    /**
     * Exposed to Java as a static field, and both of its sides are UndefinedDimension.UNDEFINED.
     */
    @JvmField
    val ORIGINAL_SIZE = Size2(UndefinedDimension.UNDEFINED, UndefinedDimension.UNDEFINED)
  }
}
