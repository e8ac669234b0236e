package com.welmeLor.data.model.menu.product.favorite

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.Tag
import com.welmeLor.data.model.menu.findRawMaterial

import ui.AppColors

// A single active tag passes products carrying it; several active tags pass only products carrying all of them.
// Without any active tag id the product always passes.
fun FavoriteProduct.filtering(activeFilters: List<Tag?>): Boolean =
    (activeFilters
        .mapNotNull { it?.id }
        .toMutableList()
        .takeIf {
            it.isNotEmpty() && it.size == 1
        }
        ?.any { activeId ->
            this.tags?.any { tagItem -> activeId == tagItem } ?: false
        }
        ?: activeFilters
            .mapNotNull { it?.id }
            .toMutableList()
            .takeIf {
                it.isNotEmpty() && it.size > 1
            }?.all { activeId ->
                this.tags?.any { tagItem -> activeId == tagItem } ?: false
            }) != false

/**
 * The comma always uses the default-material style, even inside a removed or extra span, because
 * the pushed style overrides the outer color; finally pops it even if append throws.
 */
private fun AnnotatedString.Builder.appendComma() {
    val start = pushStyle(
        SpanStyle(
            color = AppColors.defaultMaterial,
            fontSize = 14.sp,
            fontWeight = FontWeight.y
        )
    )
    try {
        append(",")
    } finally {
        pop(start)
    }
}


fun FavoriteProduct.getDescription(
    favoriteMenu: FavoriteMenu?,
    menu: Menu? = null
): AnnotatedString {
    val resultBuilder = AnnotatedString.Builder()
    val result = buildAnnotatedString {
        defaultRawMaterials.forEachIndexed { i, it ->
            val rmTitleId = menu?.findRawMaterial(it?.id)?.title
            val rmTitleFavoriteMenu = favoriteMenu?.mats
                ?.takeIf { mats -> mats.isNotEmpty() }
                ?.firstOrNull { r -> r.id == it?.id }?.title
            // The menu title wins over the favorite menu's title; an empty result skips the
            // material entirely.
            val rmTitle = rmTitleId ?: rmTitleFavoriteMenu ?: ""
            if (rmTitle.isNotEmpty()) {
                withStyle(
                    SpanStyle(
                        color = AppColors.defaultMaterial,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.y
                    )
                ) {
                    // Only the last default material gets no trailing ", "; a skipped last title
                    // leaves the previous one ending in ", ".
                    if ((defaultRawMaterials.size - 1) == i) {
                        append(rmTitle)
                    } else {
                        append(rmTitle + ", ")
                    }
                }
            }
        }
        if (removedRawMaterials.isNotEmpty()) {
            removedRawMaterials.forEach {
                val rmTitleId = menu?.findRawMaterial(it?.id)?.title
                val rmTitleFavoriteMenu = favoriteMenu?.mats
                    ?.takeIf { mats -> mats.isNotEmpty() }
                    ?.firstOrNull { r ->
                        r.id == it?.id
                    }
                val rmTitle = rmTitleId ?: rmTitleFavoriteMenu?.title
                // A removed material with no title in either source is left out of the
                // description.
                if (rmTitle != null) {
                    withStyle(
                        SpanStyle(
                            color = AppColors.removedMaterial,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.y
                        )
                    ) {
                        // A comma is added only when text already precedes, so a removed or extra
                        // item never starts the description, e.g. "Cheese, Ham, -Onion, +2x
                        // Bacon".
                        if (length > 0) {
                            appendComma()
                        }
                        append(" -$rmTitle")
                    }
                }
            }
        }

        if (extraRawMaterials.isNotEmpty()) {
            extraRawMaterials.forEach {
                val groupQuantityTitle = findGroupQuantityTitle(
                    id = it?.favoriteGroupQuantityId?.toInt(),
                    favoriteMenu = favoriteMenu
                )
                // A group quantity title is preferred; otherwise the numeric quantity is
                // truncated, so 2.7 gives "2x".
                val quantity = groupQuantityTitle ?: it?.quantity?.let { q -> "${q.toInt()}x" }
                val rmTitleId = menu?.findRawMaterial(it.id)?.title
                val rmTitleFavoriteMenu = favoriteMenu?.mats
                    ?.takeIf { mats -> mats.isNotEmpty() }
                    ?.firstOrNull { r ->
                        r.id == it.id
                    }?.title
                val rmTitle = rmTitleId ?: rmTitleFavoriteMenu
                if (rmTitle != null) {
                    withStyle(
                        SpanStyle(
                            color = AppColors.extraMaterial,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.y
                        )
                    ) {
                        if (length > 0) {
                            appendComma()
                        }
                        // A missing quantity drops the prefix, giving " +Bacon" instead of " +2x
                        // Bacon".
                        append(" +${quantity?.let { q -> "$q " } ?: ""}$rmTitle")
                    }
                }
            }
        }
    }

    resultBuilder.append(result)
    return resultBuilder.toAnnotatedString()

}
