package com.welmeLor.data.model.menu.product.favorite

import T0.f_2

import Za.g_2

import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.group_quantity.GroupQuantity
import com.welmeLor.data.model.menu.raw_material.RawMaterial

data class FavoriteProduct(
    var f_id: Int?,
    val id: Int?,
    var friendly_name: String?,
    val spec_id: Int?,
    val mats: List<RawMaterial>?,
    val mats_description: List<RawMaterial>?,
    val success: Boolean?,
    var imageUlr: String?,
    var description: f_2?,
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
        // An unknown id or a missing menu or mats list gives an empty title rather than null.
        val foundMat = menu?.mats?.firstOrNull { it.id == id }
        return foundMat?.title ?: ""
    }

    private fun getRawMat(favoriteProduct: FavoriteProduct?): RawMaterial? {
        // Takes the first entry whose favoriteExtra is set either way; entries with a null flag
        // are skipped.
        return favoriteProduct?.mats_description?.firstOrNull { it.favoriteExtra == true || it.favoriteExtra == false }
    }

    fun findGroupQuantity(grpQId: Int?, favoriteMenu: FavoriteMenu?): GroupQuantity? {
        // A null grpQId matches nothing, even a group quantity whose id is also null.
        return favoriteMenu?.group_quantities?.firstOrNull { it.id == (grpQId ?: return@firstOrNull false) }
    }

    fun findGroupQuantityTitle(grpQId: Int?, favoriteMenu: FavoriteMenu?): String? {
        return findGroupQuantity(grpQId, favoriteMenu)?.title
    }

    fun getDefaultRawMaterials(): List<RawMaterial> {
        return this.mats?.let { mats ->
            g_2.T0(mats.filter { mat ->
                getRemovedRawMaterials().none { it?.id == mat.id } && getExtraRawMaterials().none { it.id == mat.id }
            })
        } ?: ArrayList()
    }

    fun getExtraRawMaterials(): List<RawMaterial> {
        return this.mats_description?.let { g_2.T0(it.filter { it.favoriteExtra == true }) } ?: ArrayList()
    }

    fun getRemovedRawMaterials(): List<RawMaterial> {
        return this.mats_description?.let { g_2.T0(it.filter { it.favoriteExtra == false }) } ?: ArrayList()
    }

    fun setFavoriteData(favoriteProduct: FavoriteProduct?, favoriteMenu: FavoriteMenu?, menu: Menu? = null) {
        val foundProduct = favoriteProduct?.let { state -> favoriteMenu?.products?.firstOrNull { it.id == state.id } }

        // An empty or null saved name falls back to the matching menu product's title.
        this.friendly_name = favoriteProduct?.friendly_name?.takeIf { it.isNotEmpty() } ?: foundProduct?.title
        this.imageUlr = foundProduct?.imgs?.firstOrNull()?.medium
        this.description = getDescription(this, favoriteMenu, menu)
    }
}
