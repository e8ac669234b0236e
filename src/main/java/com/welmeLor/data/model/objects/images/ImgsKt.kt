/*
 * Picks an icon URL from a list of images that may itself be null.
 */
package com.welmeLor.data.model.objects.images

// First image whose large URL matches a known image format.
fun List<Imgs>?.getIconPng(): String? {
    val imgs = this?.find {
        when {
            // Matching is case-sensitive and needs no dot, so a URL ending in "PNG" fails but any
            // URL ending in "png" passes.
            it.large?.let { large -> large.endsWith("png", false) } == true -> true
            it.large?.let { large -> large.endsWith("jpg", false) } == true -> true
            it.large?.let { large -> large.endsWith("jpeg", false) } == true -> true
            it.large?.let { large -> large.endsWith("svg", false) } == true -> true
            else -> false
        }
    }
    return imgs?.large
}
