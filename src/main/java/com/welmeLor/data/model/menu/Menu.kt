package com.welmeLor.data.model.menu

import com.welmeLor.data.model.menu.category.Category
import com.welmeLor.data.model.menu.group_quantity.GroupQuantity
import com.welmeLor.data.model.menu.materials_group.MaterialsGroup
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Menu(
    val store_data: StoreData?,
    val cats: List<Category>?,
    var products: List<Product>?,
    val raw_materials: List<RawMaterial?>?,
    val materials_groups: List<MaterialsGroup?>?,
    val group_quantities: List<GroupQuantity?>?,
    val guided: List<Guided>?,
    val sizes: List<Size?>?,
    val colors: List<ColorSpec?>? = arrayListOf<ColorSpec?>(),
    val tags: List<Tag?>? = arrayListOf<Tag?>(),
    val brands: List<Brand?>?,
    @Expose @SerializedName(value = "upselling", alternate = ["upSelling"]) val upSelling: UpSelling?,
    val config: MenuConfig?,
    val rules: Rules?,
    val best_sellers: List<Int>?

) {
    /**
     * Passes null for all fifteen fields, so colors and tags end up null rather than their
     * empty-list defaults.
     */
    constructor(
    ) : this(
        null, null, null, null, null,
        null, null, null, null, null, null,null, null, null, null
    )

    var id: Int?= 0
    var groups : ArrayList<Customizer>? = null


    val parentCategories : List<Category>
        get() = cats?.filter { it.parent_id == 0 }?.toList() ?: arrayListOf()

    val subCategories : List<Category>
        get() = cats?.filter { it.parent_id != 0 }?.toList() ?: arrayListOf()

    /**
     * True only when the menu lists tags and at least one product carries tags.
     */
    val hasFilters : Boolean
        get() = !(tags.isNullOrEmpty()) && products?.any { !(it.tags.isNullOrEmpty()) }?:false

    fun hasBestSellers(isActiveFromConfig : Boolean) : Boolean {
        if (isActiveFromConfig){
            return (best_sellers?.size ?: 0) > 0
        }else return false
    }

    fun hasGuidedOffers(isActiveFromConfig : Boolean) : Boolean {
        if (isActiveFromConfig){
            return (guided?.filter { it.isShownInOffers }?.size ?: 0) > 0
        }else return false

    }

    /**
     * Only the first checkout rule is checked: an empty list, a null first entry or a null or
     * empty spec_id gives false.
     */
    val hasRules : Boolean
        get() = !(rules?.checkout_rules?.takeIf { !it.isEmpty() }?.get(0)?.spec_id.isNullOrEmpty())

    /**
     * A null hidden flag counts as visible, while featured must be exactly true.
     */
    fun hasFeatured(isActiveFromConfig : Boolean): Boolean = isActiveFromConfig && products?.any { it.featured == true && it.hidden != true }?:false

    val hasUpSelling : Boolean
        get() = upSelling?.upselling.isNullOrEmpty().not()


}
