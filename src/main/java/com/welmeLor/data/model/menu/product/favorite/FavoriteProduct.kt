/*
 * Describes a product saved as a favorite and turns it into display text. The mats list is the
 * base recipe, while mats_description holds the customer's changes, flagged favoriteExtra true for
 * additions and false for removals; the getters split these into default, removed and extra lists.
 * setFavoriteData looks up the name and image in a FavoriteMenu, then calls getDescription, which
 * builds a colored AnnotatedString of defaults, then removals, then extras. filtering checks
 * whether the product passes the active tag filters.
 */
package com.welmeLor.data.model.menu.product.favorite

import androidx.compose.ui.text.AnnotatedString

import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.group_quantity.GroupQuantity
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.welmeLor.data.model.menu.Tag
import com.welmeLor.data.model.menu.findRawMaterial
import ui.AppColors

/**
 * Every property is nullable so the no-argument constructor can start from an empty instance;
 * f_id, friendly_name, imageUlr, description and price are var so they can be filled in later.
 */
data class FavoriteProduct(
    var f_id: Int?,
    val id: Int?,
    var friendly_name: String?,
    val spec_id: Int?,
    val mats: List<RawMaterial>?,
    val mats_description: List<RawMaterial>?,
    val success: Boolean?,
    var imageUlr: String?,
    var description: AnnotatedString?,
    var price: String?,
    val error: String?,
    val tags: List<Int>?,
    val hidden: Boolean?
) {

    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null)

    constructor(friendlyName: String?) : this() {
        this.friendly_name = friendlyName
    }

    private fun findMatTitle(id: Int?, menu: FavoriteMenu?): String {
        val foundMat = menu?.mats?.firstOrNull { it.id == id }
        return foundMat?.title ?: ""
    }

    private fun getRawMat(favoriteProduct: FavoriteProduct?): RawMaterial? {
        return favoriteProduct?.mats_description?.firstOrNull { it.favoriteExtra == true || it.favoriteExtra == false }
    }

    fun findGroupQuantity(grpQId: Int?, favoriteMenu: FavoriteMenu?): GroupQuantity? {
        // A null grpQId makes the predicate return false for every entry, so the result is null
        // and never a match on a null id.
        return favoriteMenu?.group_quantities?.firstOrNull { it.id == (grpQId ?: return@firstOrNull false) }
    }

    fun findGroupQuantityTitle(grpQId: Int?, favoriteMenu: FavoriteMenu?): String? {
        return findGroupQuantity(grpQId, favoriteMenu)?.title
    }

    /**
     * A base mat is dropped when any removed or extra entry has the same id. Example: mats ids 1,
     * 2 and 3, with removed id 2 and extra id 3, leave only id 1.
     */
    fun getDefaultRawMaterials(): List<RawMaterial> {
        return this.mats?.let { mats ->
            ArrayList(mats.filter { mat ->
                getRemovedRawMaterials().none { it?.id == mat.id } && getExtraRawMaterials().none { it.id == mat.id }
            })
        } ?: ArrayList()
    }

    fun getExtraRawMaterials(): List<RawMaterial> {
        return this.mats_description?.let { ArrayList(it.filter { it.favoriteExtra == true }) } ?: ArrayList()
    }

    fun getRemovedRawMaterials(): List<RawMaterial> {
        return this.mats_description?.let { ArrayList(it.filter { it.favoriteExtra == false }) } ?: ArrayList()
    }

    fun setFavoriteData(favoriteProduct: FavoriteProduct?, favoriteMenu: FavoriteMenu?, menu: Menu? = null) {
        // The catalog product is matched by the passed favorite's id; if either argument is null
        // or no id matches, the image below becomes null.
        val foundProduct = favoriteProduct?.let { state -> favoriteMenu?.products?.firstOrNull { it.id == state.id } }

        this.friendly_name = favoriteProduct?.friendly_name?.takeIf { it.isNotEmpty() } ?: foundProduct?.title
        this.imageUlr = foundProduct?.imgs?.firstOrNull()?.medium
        // getDescription reads this object's own mats and mats_description, not those of
        // favoriteProduct, so those lists must already be set here.
        this.description = this.getDescription(favoriteMenu, menu)
    }
}

// A single active tag passes products carrying it; several active tags pass only products carrying all of them.
// Without any active tag id the product always passes.
fun FavoriteProduct.filtering(activeFilters: List<Tag?>): Boolean =
    (activeFilters
        .mapNotNull { it?.id }
        .toMutableList()
        .takeIf {
            // takeIf yields null when its size test fails, so the elvis falls through to the
            // multi-tag branch; with no ids both branches are null, and null != false counts as a
            // pass. A product whose tags is null fails any non-empty filter.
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
 * Pushes the default material style for a single comma and pops back to the returned index in
 * finally, so the style does not carry over into later text.
 */
private fun AnnotatedString.Builder.appendComma() {
    val start = pushStyle(
        SpanStyle(
            color = AppColors.defaultMat,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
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
        getDefaultRawMaterials().forEachIndexed { i, it ->
            val rmTitleId = menu?.findRawMaterial(it?.id)?.title
            val rmTitleFavoriteMenu = favoriteMenu?.mats
                ?.takeIf { mats -> mats.isNotEmpty() }
                ?.firstOrNull { r -> r.id == it?.id }?.title
            // A title from the full Menu wins over one from the FavoriteMenu; a default with
            // neither is skipped, but its index still counts in the separator check.
            val rmTitle = rmTitleId ?: rmTitleFavoriteMenu ?: ""
            if (rmTitle.isNotEmpty()) {
                withStyle(
                    SpanStyle(
                        color = AppColors.defaultMat,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    // Every default except the one at the last index gets a trailing ", ".
                    // Example: Cheese and Ham give "Cheese, Ham".
                    if ((getDefaultRawMaterials().size - 1) == i) {
                        append(rmTitle)
                    } else {
                        append(rmTitle + ", ")
                    }
                }
            }
        }
        if (getRemovedRawMaterials().isNotEmpty()) {
            getRemovedRawMaterials().forEach {
                val rmTitleId = menu?.findRawMaterial(it?.id)?.title
                val rmTitleFavoriteMenu = favoriteMenu?.mats
                    ?.takeIf { mats -> mats.isNotEmpty() }
                    ?.firstOrNull { r ->
                        r.id == it?.id
                    }
                val rmTitle = rmTitleId ?: rmTitleFavoriteMenu?.title
                if (rmTitle != null) {
                    withStyle(
                        SpanStyle(
                            color = AppColors.removedMat,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        // length is the text built so far, so the comma appears only when
                        // something precedes this entry: "Cheese, Ham, -Onion", but only " -Onion"
                        // when there are no defaults.
                        if (length > 0) {
                            appendComma()
                        }
                        append(" -$rmTitle")
                    }
                }
            }
        }

        if (getExtraRawMaterials().isNotEmpty()) {
            getExtraRawMaterials().forEach {
                val groupQuantityTitle = findGroupQuantityTitle(
                    grpQId = it?.favoriteGroupQuantityId?.toInt(),
                    favoriteMenu = favoriteMenu
                )
                // A group quantity title is used first; otherwise the numeric quantity is cut to
                // an integer and followed by x, so a quantity of 2 gives "2x". With neither, no
                // prefix is written.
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
                            color = AppColors.addedMat,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        if (length > 0) {
                            appendComma()
                        }
                        // Example: after earlier text, quantity 2 and title Bacon append ", +2x
                        // Bacon", with the comma in the default style and the rest in the added
                        // style.
                        append(" +${quantity?.let { q -> "$q " } ?: ""}$rmTitle")
                    }
                }
            }
        }
    }

    resultBuilder.append(result)
    return resultBuilder.toAnnotatedString()

}
