package com.welmeLor.data.model.objects.images

import cc.i_2

// First image whose large URL matches a known image format.
fun List<Imgs>?.getIconPng(): String? {
    // Returns null for a null list or no match. Entries with a null large never match.
    val imgs = this?.find {
        // The first entry matching any check wins; the check order does not rank entries.
        when {
            it.large?.let { large -> i_2.M(large, "png", false) } == true -> true
            it.large?.let { large -> i_2.M(large, "jpg", false) } == true -> true
            it.large?.let { large -> i_2.M(large, "jpeg", false) } == true -> true
            it.large?.let { large -> i_2.M(large, "svg", false) } == true -> true
            else -> false
        }
    }
    return imgs?.large
}
