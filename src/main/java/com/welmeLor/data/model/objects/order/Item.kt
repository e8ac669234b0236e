/*
 * Order item whose title and default mats are resolved by id against an OrderMenu.
 */
package com.welmeLor.data.model.objects.order

import com.google.gson.annotations.SerializedName
import com.welmeLor.data.model.menu.raw_material.RawMaterial

data class Item(
    @SerializedName("id") val id: String?,
    var title: String?,
    @SerializedName("q") val quantity: String?,
    @SerializedName("mats") val mats: List<Mats>?,
    @SerializedName("mats_description") val matsDescription: List<RawMaterial>?
) {
    /**
     * Matches the passed id, not this item's own id; a null menu or no match sets title to null.
     */
    fun setTitle(id: String?, orderMenu: OrderMenu?) {
        title = orderMenu?.specs?.find { it.id == id }?.title
    }

    fun getDefaultMatsFromMenu(menu: OrderMenu?): ArrayList<Mat> {
        val matsList: ArrayList<Mat> = ArrayList()
        // Keeps the order of mats; ids not found in the menu are dropped, so the list may be
        // shorter.
        mats?.forEach { itemMat ->
            val mat = menu?.mats?.find {
                it.id == itemMat.id
            }
            mat?.let {
                matsList.add(it)
            }
        }
        return matsList
    }
}
