package app.cache2

import y0.f_2

/**
 * The same vector with different configFlags makes a separate key.
 */
internal data class ImageVectorCacheKey(
    val imageVector: f_2,
    val configFlags: Int,
) {
    override fun toString(): String = "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
}
