/*
 * Cache key of resource id plus theme; its hash is theme hash times 31 plus id.
 */
package app.cache2

import android.content.res.Resources

internal data class ResourceCacheKey(
    val id: Int,
    val theme: Resources.Theme,
) {
    override fun hashCode(): Int = theme.hashCode() * 31 + id.hashCode()

    override fun toString(): String = "Key(theme=$theme, id=$id)"
}
