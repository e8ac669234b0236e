/*
 * Resolves a square size from the display, setting both sides to the larger of the screen's pixel
 * width and height. Resolvers compare and hash by their Context, so two built from the same
 * Context are equal.
 */
package dimension

import android.content.Context
import kotlin.math.max

class DisplaySizeResolver(
  private val context: Context,
) : DimensionResolver {
  override suspend fun resolve(): Size2 {
    val displayMetrics = context.resources.displayMetrics
    // For example, a 1080 by 2400 display gives 2400 for both width and height.
    val maxSize = PxDimension(max(displayMetrics.widthPixels, displayMetrics.heightPixels))
    return Size2(maxSize, maxSize)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is DisplaySizeResolver) return context == other.context
    return false
  }

  override fun hashCode(): Int {
    return context.hashCode()
  }
}
