/*
 * Holds a parsed menu (categories, products, raw materials, groups, offers, sizes, colors and
 * upsells) together with extension functions that post-process it and answer lookups. The
 * post-processing functions change the shared objects in place. They assign sorting numbers, turn
 * image paths into absolute URLs, and attach customizer lists to products. groupResponseData
 * builds groups through groupRawMaterialsBy before it hands copies of those groups to each
 * product. The has* members tell callers which menu sections contain data, and the boolean flags
 * gate the sections that depend on config. Lookups return the first match by id, or null.
 */
package com.welmeLor.data.model.menu

import com.welmeLor.data.model.menu.category.Category
import com.welmeLor.data.model.menu.group_quantity.GroupQuantity
import com.welmeLor.data.model.menu.materials_group.MaterialsGroup
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import androidx.compose.runtime.mutableStateOf
import com.welmeLor.data.model.menu.category.sortChildrenCategories
import com.welmeLor.data.model.menu.category.firstVisbleParentOfCat
import com.welmeLor.data.model.menu.category.getCategoryAllProducts
import com.welmeLor.data.model.menu.category.allParentCategoriesOfCat
import com.welmeLor.data.model.menu.category.runSubCategoriesOfCat
import com.welmeLor.data.model.menu.offers.guided.prod
import com.welmeLor.data.model.menu.offers.guided.getProducts
import com.welmeLor.data.model.menu.offers.guided.copiedGuided
import com.welmeLor.data.model.menu.product.copiedProduct
import com.welmeLor.data.model.menu.product.findProductRawMaterials
import com.welmeLor.data.model.menu.product.findSelectedSpec
import com.welmeLor.data.model.menu.product.groupRawMaterials
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.objects.images.getIconPng
import com.welmeLor.data.model.responses.config.ConfigResponse

/**
 * Gson payload in which every list may be null; upSelling is read from either the "upselling" or
 * the "upSelling" key.
 */
data class Menu(
    val store_data: StoreData?,
    val cats: List<Category>?,
    var products: List<Product>?,
    val raw_materials: List<RawMaterial>?,
    val materials_groups: List<MaterialsGroup>?,
    val group_quantities: List<GroupQuantity>?,
    val guided: List<Guided>?,
    val sizes: List<Size>?,
    val colors: List<ColorSpec>? = arrayListOf<ColorSpec>(),
    val tags: List<Tag>? = arrayListOf<Tag>(),
    val brands: List<Brand>?,
    @Expose @SerializedName(value = "upselling", alternate = ["upSelling"]) val upSelling: UpSelling?,
    val config: MenuConfig?,
    val rules: Rules?,
    val best_sellers: List<Int>?

) {
    /**
     * Builds a menu with every field null, including colors and tags, so those two lose their
     * empty-list defaults.
     */
    constructor(
    ) : this(
        null, null, null, null, null,
        null, null, null, null, null, null,null, null, null, null
    )

    /**
     * These are declared outside the primary constructor, so data class equals, hashCode and copy
     * ignore id and groups.
     */
    var id: Int?= 0
    /**
     * Filled by groupRawMaterialsBy with one customizer per materials group; products receive
     * copies of these entries.
     */
    var groups : ArrayList<Customizer>? = null


    /**
     * Root categories are those with parent_id 0; when cats is null, both this list and
     * subCategories are empty.
     */
    val parentCategories : List<Category>
        get() = cats?.filter { it.parent_id == 0 }?.toList() ?: arrayListOf()

    val subCategories : List<Category>
        get() = cats?.filter { it.parent_id != 0 }?.toList() ?: arrayListOf()

    /**
     * True only when the menu defines tags and at least one product carries tags.
     */
    val hasFilters : Boolean
        get() = !(tags.isNullOrEmpty()) && products?.any { !(it.tags.isNullOrEmpty()) }?:false

    fun hasBestSellers(isActiveFromConfig : Boolean) : Boolean {
        if (isActiveFromConfig){
            return (best_sellers?.size ?: 0) > 0
        }else return false
    }

    /**
     * Only offers for which isShownInOffers is true are counted.
     */
    fun hasGuidedOffers(isActiveFromConfig : Boolean) : Boolean {
        if (isActiveFromConfig){
            return (guided?.filter { it.isShownInOffers() }?.size ?: 0) > 0
        }else return false

    }

    /**
     * Only the first checkout rule is checked, and it counts when its spec_id is non-empty.
     */
    val hasRules : Boolean
        get() = !(rules?.checkout_rules?.takeIf { !it.isEmpty() }?.get(0)?.spec_id.isNullOrEmpty())

    /**
     * A null hidden counts as visible, because only hidden == true excludes a featured product.
     */
    fun hasFeatured(isActiveFromConfig : Boolean): Boolean = isActiveFromConfig && products?.any { it.featured == true && it.hidden != true }?:false

    val hasUpSelling : Boolean
        get() = upSelling?.upselling.isNullOrEmpty().not()


}

internal fun Menu.addSortingToCategories() {
    cats?.sortedBy { it.depth }

    // Roots are numbered in turn: each root takes the current counter, and the value that
    // sortChildrenCategories returns, plus one, becomes the next root's number.
    var startCounting = 0
    cats?.filter { it.parent_id == 0 }
        ?.forEachIndexed { _, category ->
            category.sorting = startCounting
            startCounting = category.sortChildrenCategories(cats, startCounting) + 1
        }

    cats?.sortedBy { it.sorting }
}

internal fun Menu.addSortingToGroups() {
    materials_groups?.forEachIndexed { index, materialsGroup ->
        materialsGroup.sorting = index
    }
}

internal fun Menu.addSortingToProducts() {
    // sorting keeps the product's index in products; visibleCat comes from the first category in
    // menu order that lists the product, resolved through firstVisbleParentOfCat, and is null when
    // no category matches.
    products?.forEachIndexed { index, product ->
        // First menu category the product belongs to, resolved to its first visible parent
        val visibleCatId = cats?.takeIf { it.isNotEmpty() }?.find { category ->
            product.cats?.contains(category.id) == true
        }?.firstVisbleParentOfCat(cats)

        product.apply {
            sorting = index
            visibleCat = visibleCatId?.id
        }
    }
}

internal fun Menu.configImagesBaseURl() {

    // Prefixes each path with config.base_image and turns null or empty paths into null; the
    // rewrite happens in place, so a second call would prefix the paths again.
    cats?.forEach { c ->
        c.imgs?.forEach {
            it.large = if (!it.large.isNullOrEmpty()) "${config?.base_image}${it.large}" else null
            it.medium = if (!it.medium.isNullOrEmpty()) "${config?.base_image}${it.medium}" else null
            it.thumb = if (!it.thumb.isNullOrEmpty()) "${config?.base_image}${it.thumb}" else null
        }
    }

    colors?.forEach { c ->
        c.image = if (!c.image.isNullOrEmpty()) "${config?.base_image}${c.image}" else null
    }

    sizes?.forEach { c ->
        c.image = if (!c.image.isNullOrEmpty()) "${config?.base_image}${c.image}" else null
    }

    // Both the spec images and the product's own images are rewritten.
    products?.forEach { p ->
        p.specs?.forEach { s ->
            s.imgs?.forEach {
                it.large = if (!it.large.isNullOrEmpty()) "${config?.base_image}${it.large}" else null
                it.medium = if (!it.medium.isNullOrEmpty()) "${config?.base_image}${it.medium}" else null
                it.thumb = if (!it.thumb.isNullOrEmpty()) "${config?.base_image}${it.thumb}" else null
            }
        }
        p.imgs?.forEach {
            it.large = if (!it.large.isNullOrEmpty()) "${config?.base_image}${it.large}" else null
            it.medium = if (!it.medium.isNullOrEmpty()) "${config?.base_image}${it.medium}" else null
            it.thumb = if (!it.thumb.isNullOrEmpty()) "${config?.base_image}${it.thumb}" else null
        }
    }

    guided?.forEach { g ->
        g.imgs?.forEach {
            it.large = if (!it.large.isNullOrEmpty()) "${config?.base_image}${it.large}" else null
            it.medium = if (!it.medium.isNullOrEmpty()) "${config?.base_image}${it.medium}" else null
            it.thumb = if (!it.thumb.isNullOrEmpty()) "${config?.base_image}${it.thumb}" else null
        }
    }

}

/**
 * Keeps the colors used by any of the given specs, then marks each kept color as selected only if
 * its id equals the color_id of the first selected spec. Example: specs with color_id 3 and 7,
 * where the spec with 7 is selected, return colors 3 and 7 with only 7 marked. With no selected
 * spec, the flags are left as they were.
 */
internal fun Menu.findColorsBySpec(selectedSpecs: List<Spec>?): List<ColorSpec>? {
    return colors
        ?.takeIf { it.isNotEmpty() }
        ?.filter { color ->
            selectedSpecs?.any { it.color_id == color.id } == true
        }?.also { colorss ->
            colorss.forEach { spec ->
                if (selectedSpecs != null) {
                    selectedSpecs.takeIf { it.isNotEmpty() }
                        ?.find { sel ->
                            sel.isSelected.value
                        }?.color_id?.toInt()?.let { selectedColorId ->
                            spec.isSelected.value = spec.id == selectedColorId
                        }
                }
            }
        }
}

internal fun Menu.findSize(sizeId: Int?): Size? {
    return sizes
        ?.find { it.id == sizeId }
}

/**
 * Output follows the order of ids, and each customizer whose group matches is copied, so
 * reassigning rawMaterials on a result leaves the shared groups entry unchanged.
 */
internal fun Menu.findCustomizersById(ids: MutableList<Int>, materials: List<Customizer>?): MutableList<Customizer> {
    val result = mutableListOf<Customizer>()

    ids.forEach { idid ->
        materials?.forEach { c ->
            c.group.id?.let { idc ->
                if (idid == idc) {
                    result.add(c.copy())
                }
            }
        }
    }

    return result
}

internal fun Menu.findGroupQuantity(id: Int): GroupQuantity? {
    return group_quantities
        ?.find { it.id == id }
}

/**
 * Only raw materials whose stock is not 0 are used. Each id is inserted at the front, so ids from
 * the second call come before those from the first, and each run is reversed; distinct then keeps
 * the first occurrence. Example: a first run of 1,2 and a second run of 3 give 3,2,1.
 */
internal fun Menu.findIdsByRawMaterials(product: Product): MutableList<Int> {
    val groupIdsList = mutableListOf<Int>()

    product.findProductRawMaterials(this)
        ?.filter { it.stock != 0 }
        ?.toMutableList()
        ?.groupRawMaterials(materials_groups, single = true)
        ?.mapNotNull { it?.groupId }
        ?.forEach {
            groupIdsList.add(0, it)
        }

    product.findProductRawMaterials(this)
        ?.filter { it.stock != 0 }
        ?.toMutableList()
        ?.groupRawMaterials(materials_groups, single = false)
        ?.mapNotNull { it?.groupId }
        ?.forEach {
            groupIdsList.add(0, it)
        }

    return groupIdsList.distinct().toMutableList()
}

/**
 * Returns the first product that has a spec with this id.
 */
fun Menu.findProduct(specId: Int?): Product? {
    return products
        ?.find { product ->
            product.specs?.any {
                it.id == specId
            } == true
        }
}

/**
 * Returns the menu's own raw material objects whose ids appear in raws, in menu order, or null
 * when the menu has none.
 */
internal fun Menu.findRawMaterials(raws: List<RawMaterial>?): List<RawMaterial>? {
    return raw_materials
        ?.takeIf { it.isNotEmpty() }
        ?.filter { r ->
            raws?.any { rr -> r.id == rr.id } == true
        }
}

fun Menu.findRawMaterial(id: Int?): RawMaterial? {
    return raw_materials
        ?.find { it.id == id }
}

/**
 * Rebuilds each offer's items; an item is preselected only when it lists exactly one product and
 * the copy of that product is not customizable, otherwise selection starts as null.
 */
fun Menu.updateGuidedOffersQuantity() {
    guided?.forEach { g ->
        g.items = g.getGuidedProductsList()
        g.items?.forEach { item ->
            item.selection = mutableStateOf<Product?>(
                if (item.prod?.size == 1) {
                    item.getProducts(this).takeIf { it.isNotEmpty() }?.get(0)?.copiedProduct()?.takeIf {
                        it.customizable != true
                    }
                } else null
            )
        }
    }
}

fun Menu.getMenuByCategory(category: Category?): List<Product> {
    return category.getCategoryAllProducts(
        products,
        cats
    )
}

/**
 * Unlike Menu.findOffer, this returns a copy of the matched offer.
 */
fun UpGrade.findOffer(menu: Menu?): Guided? {
    return menu?.guided?.find { it.id == offer_id }?.copiedGuided()
}

fun Menu.findOffer(id: Int?): Guided? {
    return guided
        ?.takeIf { it.isNotEmpty() }
        ?.find { it.id == id }
}

fun Menu.findCategoryById(id: Int?): Category? {
    return cats
        ?.find {
            it.id == id
        }
}

internal fun findCategoryById(categories: List<Category>, id: Int?): Category? {
    return categories
        .find {
            it.id == id
        }
}

/**
 * A non-root category recurses to its parent, so the result holds the products of the root
 * ancestor and not of the given category. Example: category 5, whose parent 2 has parent_id 0,
 * returns the products that list category 2. When products is null, the result is empty.
 */
fun Menu.getParentCategory(id: Int?): List<Product> {
    val idCategory = findCategoryById(id)
    val productOfCategory = mutableListOf<Product>()

    if (products != null) {
        products?.forEach { product ->
            if (product.cats?.contains(idCategory?.id) == true) {
                productOfCategory.add(product)
            }
        }

        // Walk up until a root category (parent_id == 0) is reached
        if (idCategory != null && idCategory.parent_id != 0) {
            return getParentCategory(idCategory.parent_id)
        }
    }

    return productOfCategory
}

/**
 * Creates one customizer per materials group, holding its group quantity and the in-stock raw
 * materials of that group; groups stays empty when either source list is null.
 */
internal fun Menu.groupRawMaterialsBy() {
    groups = ArrayList()

    if (materials_groups != null && raw_materials != null) {
        materials_groups?.forEach { groupObj ->
            val groupQuantity = groupObj.group_quantity_id?.let { findGroupQuantity(it.toInt()) }
            val tempList = mutableListOf<RawMaterial>()

            raw_materials?.forEach { rawMaterialsObjItem ->
                if (groupObj.id == rawMaterialsObjItem.groupId && rawMaterialsObjItem.stock != 0) {
                    tempList.add(rawMaterialsObjItem)
                }
            }

            groups?.add(Customizer(groupObj, groupQuantity, tempList))
        }
    }

}

/**
 * Each product gets copies of the customizers for its raw materials' groups, with rawMaterials
 * narrowed to the product's own in-stock materials in that group.
 */
internal fun Menu.groupResponseData() {
    groupRawMaterialsBy()
    products?.forEach { p ->
        val selectedCustomerizers = findCustomizersById(findIdsByRawMaterials(p), groups)
        selectedCustomerizers.forEach { s ->
            s.rawMaterials = p.findProductRawMaterials(this)?.filter { it.groupId == s.group.id && it.stock != 0 }?.toMutableList() ?: mutableListOf()
        }
        p.customizers = selectedCustomerizers
    }
}

/**
 * Falls back from the matching offer's icon to the config default photo, and then to an empty
 * string.
 */
internal fun UpGrade.findUpgradeImg(menu: Menu, config: ConfigResponse): String {
    return menu.guided?.find { it.id == offer_id }?.imgs?.getIconPng()
        ?: config.defaultPhoto
        ?: ""
}

/**
 * An upsell is kept when the cart holds its product, or holds a product whose category, or any
 * ancestor of that category, matches the upsell's cat_id. It is also required that no cart product
 * already has the upsell's spec selected. Only the first upsell for each spec_id is returned.
 */
internal fun Menu.findUpselling(prods: List<Product>): MutableList<UpSell> {
    val upsellings = mutableListOf<UpSell>()
    upSelling?.upselling?.forEach { us ->
        // Keep only upsells whose product, or one of whose categories (with their parents), is in the cart
        val inCart = prods.any { it.id == us.product_id } ||
            prods.any { prod ->
                prod.cats?.any { catId ->
                    findCategoryById(cats?.toList() ?: emptyList(), catId)?.let { category ->
                        category.allParentCategoriesOfCat(cats)?.plus(category)?.any { it?.id == us.cat_id }
                    } == true
                } == true
            }
        if (!inCart) return@forEach
        // Skip specs that are already selected in the cart
        if (prods.any { prod -> prod.findSelectedSpec()?.id == us.spec_id }) return@forEach
        upsellings.add(us)
    }

    return upsellings.distinctBy {
        it.spec_id
    }.toMutableList()
}

/**
 * Calls runSubCategoriesOfCat on every category, passing the full category list.
 */
internal fun Menu.populateDepth() {
    cats?.forEach {
        it.runSubCategoriesOfCat(cats)
    }
}
