/*
 * Data-class cache key pairing an image vector with configuration flags, equal only when both
 * match.
 */
package app.cache2

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ImageVectorCacheKey(
    val imageVector: ImageVector,
    val configFlags: Int,
) {
    override fun toString(): String = "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
}
