/*
 * Models a menu product and supplies extension functions that pick specs and images, classify
 * ingredients, compute prices, match favourites and validate ingredient choices. Selection state
 * lives in Compose MutableState objects on the product and on its specs. findSelectedSpec reads
 * that state and findGroupedSpecs writes it, so pricing, images and the cart title follow whatever
 * spec is marked selected. copiedProduct builds a new instance with a chosen spec and ingredient
 * list and carries over body properties that the data-class copy() leaves out. isMinMaxValid reads
 * the product's mats and customizers against menu group rules and reports the first failure
 * through a shared MutableState.
 */
package com.welmeLor.data.model.menu.product

import com.google.gson.annotations.SerializedName

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.unit.sp

import com.welmeLor.data.model.menu.Customizer
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.group_quantity.GroupQuantity
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.data.model.menu.raw_material.isSingleUse
import com.welmeLor.data.model.menu.tech_specs.TechSpec
import com.welmeLor.data.model.objects._options.Quantable
import com.welmeLor.data.model.objects._options.Selectable
import com.welmeLor.data.model.objects.images.Imgs
import com.welmeLor.data.model.responses.CalculateItem

import ui.AppColors
import android.content.Context
import com.welmeLor.util.formatPrice
import com.welmeLor.util.removeAccents
import android.text.SpannableStringBuilder
import com.welmeLor.data.model.menu.ColorSpec
import com.welmeLor.data.model.menu.Tag
import com.welmeLor.data.model.menu.UpGrade
import com.welmeLor.data.model.menu.findCategoryById
import com.welmeLor.data.model.menu.findCustomizersById
import com.welmeLor.data.model.menu.findIdsByRawMaterials
import com.welmeLor.data.model.menu.findRawMaterials
import com.welmeLor.data.model.menu.category.Category
import com.welmeLor.data.model.menu.category.findRawMaterials
import com.welmeLor.data.model.menu.materials_group.MaterialsGroup
import com.welmeLor.data.model.menu.raw_material.findDefaultQuantity
import com.welmeLor.data.model.menu.raw_material.findGroupQuantity
import com.welmeLor.data.model.menu.raw_material.findGroupQuantityByIds
import com.welmeLor.data.model.menu.raw_material.findGroupQuantityData
import com.welmeLor.data.model.menu.raw_material.findMaterialGroup
import com.welmeLor.data.model.menu.raw_material.findQuantity
import com.welmeLor.data.model.menu.raw_material.hasDefaultQuantity
import com.welmeLor.data.model.menu.raw_material.isDefault
import com.welmeLor.data.model.responses.config.ConfigResponse
import kotlin.math.roundToLong
import localization.StringResources

/**
 * A menu product as received from the backend, together with its
 * selection state and quantity ([Selectable], [Quantable]).
 */
data class Product(
    val id: Int,
    var custom: Custom? = null,
    val perma_name: String?,
    val featured: Boolean?,
    val featured_ordering: Int?,
    val title: String?,
    val description: String? = "",
    val content: String?,
    val customizable: Boolean?,
    val serialized: Boolean?,
    val imgs: List<Imgs>?,
    var specs: List<Spec>?,
    var raw_materials: List<RawMaterial>?,
    val cats: List<Int>?,
    val tags: List<Int>?,
    val related: List<Int>?,
    @SerializedName("mats_max") val matsMax: Int?,
    val hidden: Boolean?,
    val mgmin: List<Mgmin>?,
    val group_quantities: List<GroupQuantity>?,
    var mats: List<RawMaterial>?,
    val percent_vat: Double?,
    val catch_weight: Boolean?,
    var free_mats: Int? = null,
    var keywords: String? = null,
    var comment: String? = null,
    var sorting: Int = 0,
    var visibleCat: Int? = null,
    var favoriteRawMaterials: List<RawMaterial>? = ArrayList(),
    var isAutoItem: Boolean = false,
    override var quantity: Double? = null,
) : Selectable, Quantable {

    /**
     * Declared in the class body, so every instance, including each result of copy(), starts with
     * its own unselected state instead of sharing one.
     */
    override val isSelected: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Prefers the given spec's images when that list is non-empty; a null spec, or one with null
     * or empty images, falls back to findDefaultImgs.
     */
    fun findSelectedImgs(spec: Spec?): List<Imgs>? {
        return spec?.imgs?.takeIf { it.isNotEmpty() } ?: findDefaultImgs
    }

    /**
     * Uses the first spec that has a non-empty image list; when no spec has images, the product's
     * own imgs are used.
     */
    val findDefaultImgs: List<Imgs>?
        get() = this.findDefaultImgsSpec()?.imgs ?: imgs

    /**
     * Uses the selected spec, or the first spec when none is selected. Only a null image list
     * falls through to findDefaultImgs, so a selected spec with an empty list yields that empty
     * list.
     */
    val findSelectedImgs: List<Imgs>?
        get() = this.findSelectedSpec()?.imgs ?: findDefaultImgs

    /**
     * Builds a one-line ingredient summary using menu titles: defaults in plain style, removed
     * ones as " -Title", added ones as " +label Title". Ingredients come from the three
     * classifiers, which use calculatedItem.mats when it is set and otherwise compare
     * raw_materials (defaults) with mats (chosen) by id. For example, raw_materials {1,2} and mats
     * {2,3} give default {2}, extra {3} and removed {1}. A null menu yields an empty string
     * because no title can be resolved.
     */
    fun getDescription(menu: Menu?): AnnotatedString {

        val builder = AnnotatedString.Builder()
        val annotated = AnnotatedString.Builder().apply {
            // Separator between ingredients, always in the default ingredient style
            fun appendComma() {
                // pop(styleIndex) sits in finally so the style stack is restored even if append
                // throws. This keeps the next span from inheriting this style.
                val styleIndex = pushStyle(
                    SpanStyle(
                        AppColors.defaultMat,
                        14.sp,
                        FontWeight.Normal
                    )
                )
                try {
                    append(",")
                } finally {
                    pop(styleIndex)
                }
            }

            // Titles are looked up in the menu by id. Materials with no title there are skipped,
            // and only the last list index gets no trailing ", ".
            getDefaultRawMaterials().forEachIndexed { index, it ->
                val test = menu?.raw_materials?.takeIf { it.isNotEmpty() }
                    ?.firstOrNull { raw -> raw.id == it.id }?.title ?: ""
                if (test.isNotEmpty()) {
                    val styleIndex = pushStyle(
                        SpanStyle(
                            AppColors.defaultMat,
                            14.sp,
                            FontWeight.Normal
                        )
                    )
                    try {
                        append(if (getDefaultRawMaterials().lastIndex == index) test else "$test, ")
                    } finally {
                        pop(styleIndex)
                    }
                }
            }
            // Removed ingredients whose isSingleUse check holds for this product are left out of
            // the summary. The others are written after a comma with a leading minus sign.
            if (getRemovedRawMaterials().isNotEmpty()) {
                getRemovedRawMaterials().forEach {
                    menu?.raw_materials?.takeIf { it.isNotEmpty() }
                        ?.firstOrNull { raw -> raw.id == it.id }?.run {
                            if (!this.isSingleUse(menu, this@Product)) {
                                this.title?.run {
                                    val styleIndex = pushStyle(
                                        SpanStyle(
                                            AppColors.removedMat,
                                            14.sp,
                                            FontWeight.Normal
                                        )
                                    )
                                    try {
                                        appendComma()
                                        append(" -$this")
                                    } finally {
                                        pop(styleIndex)
                                    }
                                }
                            }
                        }
                }
            }
            // The label is the group quantity title when present, else the truncated count. For
            // example, quantity 2.0 with no group data gives " +2x Title", and neither value
            // present gives " +Title".
            if (getExtraRawMaterials().isNotEmpty()) {
                getExtraRawMaterials().forEach { raw ->
                    val title = raw.groupQuantityData?.title ?: raw.quantity?.run {
                        "${this.toInt()}x"
                    }
                    menu?.raw_materials?.takeIf { it.isNotEmpty() }
                        ?.find { it.id == raw.id }?.title?.run {
                            val styleIndex = pushStyle(
                                SpanStyle(
                                    AppColors.addedMat,
                                    14.sp,
                                    FontWeight.Normal
                                )
                            )
                            try {
                                appendComma()
                                append(" +${if (title == null) "" else "$title "}$this")
                            } finally {
                                pop(styleIndex)
                            }
                        }
                }
            }
        }
        builder.append(annotated.toAnnotatedString())

        return builder.toAnnotatedString()
    }

    /** Ingredients kept at their default quantity. */
    fun getDefaultRawMaterials(): List<RawMaterial> =
        calculatedItem?.mats?.filter {
            (it.quantity ?: 0.0) == (it.defaultquantity ?: 0.0)
        }?.toList() ?: raw_materials?.filter { mat_item ->
            mats?.any { defaultRaw ->
                defaultRaw.id == mat_item.id
            } ?: false
        }?.toList() ?: ArrayList()

    /** Ingredients added above their default quantity. */
    fun getExtraRawMaterials(): List<RawMaterial> =
        calculatedItem?.mats?.filter {
            (it.quantity ?: 0.0) > (it.defaultquantity ?: 0.0)
        }?.toList() ?: mats?.filter { mat_item ->
            !(raw_materials?.any { defaultRaw ->
                defaultRaw.id == mat_item.id
            } ?: false)
        }?.toList() ?: ArrayList()

    /** Ingredients lowered below their default quantity. */
    fun getRemovedRawMaterials(): List<RawMaterial> =
        calculatedItem?.mats?.filter {
            (it.quantity ?: 0.0) < (it.defaultquantity ?: 0.0)
        }?.toList() ?: raw_materials?.filter { mat_item ->
            !(mats?.any { selectedRaw ->
                selectedRaw.id == mat_item.id
            } ?: false)
        }?.toList() ?: ArrayList()

    val hasTechSpecs: Boolean
        get() = techSpecs != null
    val hasFavorite: Boolean
        get() = favoriteProduct != null

    /**
     * With zero or one spec this is just the title, or an empty string when the title is null.
     * With several specs it appends the title of the spec whose id equals calculatedItem.id.
     */
    val cartTitle: String
        get() {
            var titleComplete: String = title ?: ""
            if (specs.orEmpty().isNotEmpty()) {
                if (specs?.size == 1) {
                    titleComplete = title ?: ""
                } else {
                    // For example, title "Pizza" and a matching spec "Large" give "Pizza Large".
                    // With no match, or with calculatedItem null, the result is "Pizza " with a
                    // trailing space.
                    titleComplete =
                        "${title ?: ""} ${specs.takeIf { !it.isNullOrEmpty() }?.find { it.id == calculatedItem?.id }?.title ?: ""}"
                }
            }
            return titleComplete
        }


    /**
     * Lists only the constructor properties; body state such as calculatedItem, customizers or
     * offerIndex is not printed.
     */
    override fun toString(): String {
        return "Product(id=$id, custom=$custom, perma_name=$perma_name, featured=$featured, featured_ordering=$featured_ordering, title=$title, description=$description, content=$content, customizable=$customizable, serialized=$serialized, imgs=$imgs, specs=$specs, raw_materials=$raw_materials, cats=$cats, tags=$tags, related=$related, matsMax=$matsMax, hidden=$hidden, mgmin=$mgmin, group_quantities=$group_quantities, mats=$mats, percent_vat=$percent_vat, catch_weight=$catch_weight, free_mats=$free_mats, keywords=$keywords, comment=$comment, sorting=$sorting, visibleCat=$visibleCat, favoriteRawMaterials=$favoriteRawMaterials, isAutoItem=$isAutoItem, quantity=$quantity)"
    }

    /**
     * These body properties are outside the data-class copy(), so copiedProduct assigns techSpecs,
     * calculatedItem, isFromOffer, isFromUpsell and offerIndex by hand after copying.
     */
    var calculatedItem: CalculateItem? = null
    var techSpecs: List<TechSpec>? = null
    /**
     * Part of equals, so the same product taken from two different offers counts as two distinct
     * items.
     */
    var offerIndex: Int? = null
    var customizers: List<Customizer>? = null
    var favoriteProduct: FavoriteProduct? = null
    var isFromOffer = false
    var isFromUpsell = false

    /**
     * Identity for cart purposes is id plus chosen mats, quantity, offerIndex, selected spec,
     * calculatedItem and favourite f_id. Titles, images and other catalogue fields are ignored.
     * The exact javaClass check rejects subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Product::class.java) return false

        other as Product

        if (id != other.id) return false
        // Null mats compares equal to an empty list, so a null side and an empty side do not make
        // two products differ.
        if ((mats ?: emptyList<RawMaterial>()) != (other.mats ?: emptyList<RawMaterial>())) return false
        if (quantity != other.quantity) return false
        if (offerIndex != other.offerIndex) return false
        // The selected spec is resolved through findSelectedSpec, so two products with no spec
        // marked still compare their first specs.
        if (this.findSelectedSpec() != other.findSelectedSpec()) return false
        if (calculatedItem != other.calculatedItem) return false
        if (favoriteProduct?.f_id != other.favoriteProduct?.f_id) return false

        return true
    }

    /**
     * Uses only id. Products equal under equals always share an id, so the equals/hashCode
     * contract holds, while variants of one product share a hash bucket.
     */
    override fun hashCode(): Int {
        return id
    }

}

/**
 * First spec in the list, or null for a null product, null specs or an empty list.
 */
fun Product?.findDefaultSpec(): Spec? {
    return this?.specs?.takeIf { it.isNotEmpty() }?.get(0)
}

/**
 * First spec whose image list is non-empty. It is null when none has images.
 */
fun Product?.findDefaultImgsSpec(): Spec? {
    return this?.specs?.takeIf { it.isNotEmpty() }?.firstOrNull { it.imgs?.isNotEmpty() == true }
}

fun Product.findFirstCategory(menu: Menu): Category? {
    val id = this.cats?.takeIf { it.isNotEmpty() }?.firstOrNull { menu.findCategoryById(it)?.id == 0 }
    return menu.findCategoryById(id)
}

/**
 * The spec whose isSelected state is true. With none selected it falls back to the first spec, and
 * with no specs it returns null.
 */
fun Product?.findSelectedSpec(): Spec? {
    return this?.specs?.takeIf { it.isNotEmpty() }?.firstOrNull { it.isSelected.value } ?: findDefaultSpec()
}

/**
 * Exact id lookup with no fallback. A null specId matches only a spec whose id is null.
 */
fun Product?.findSelectedSpec(specId: Int?): Spec? {
    return this?.specs?.takeIf { it.isNotEmpty() }?.firstOrNull { it.id == specId }
}

/**
 * Looks the spec's color_id up in menu.colors. With no match, a null spec or a null menu it
 * returns a newly built ColorSpec().
 */
fun Product?.findSelectedColor(spec: Spec?, menu: Menu?): ColorSpec {
    return menu?.colors?.firstOrNull { it.id == spec?.color_id } ?: ColorSpec()
}

/**
 * Keeps specs that carry a size_id, or every spec when the product has exactly one. It then keeps
 * those whose color_id equals the given color's id, so a null colorSpec matches specs with a null
 * color_id. Returns null when the size filter leaves nothing.
 */
fun Product.findSpecsOfColor(colorSpec: ColorSpec?): List<Spec>? {
    return this.specs?.filter { (this@findSpecsOfColor.specs?.size ?: 0) == 1 || it.size_id != null }
        ?.takeIf { it.isNotEmpty() }
        ?.filter { it.color_id == colorSpec?.id }
}

/**
 * Specs sharing the given color's id. When no spec has that color it returns the full specs list,
 * which is null if specs is null.
 */
fun Product.findSpecsByColor(colorSpec: ColorSpec): List<Spec>? {
    this.specs?.groupBy { it.color_id }?.get(colorSpec.id)?.let {
        return it
    }
    return this.specs
}

/**
 * Returns one spec per size_id. Within a size it prefers the spec of the requested colour, then
 * the selected one, then the first. For example, A(size1,red), B(size1,blue) and C(size2,red) with
 * colour blue give B for size1 and, for size2, C or whichever size2 spec is selected. It also sets
 * isSelected on each returned spec to whether its id equals spec's id.
 */
fun Product.findGroupedSpecs(colorSpec: ColorSpec?, spec: Spec?): List<Spec>? {
    if (colorSpec == null || !colorSpec.isEmpty()) {
        // No grouped spec has the requested color: just mark the selected spec
        val noColorMatch = this.specs?.filter {
            (this@findGroupedSpecs.specs?.size ?: 0) == 1 || it.size_id != null
        }?.none { colorSpec?.id == it.color_id } ?: false
        if (noColorMatch) {
            // Writes into the product's own Spec objects, so the new selection is visible through
            // findSelectedSpec afterwards.
            return this.specs?.map {
                it.isSelected.value = spec?.id == it.id
                it
            }
        }
    }

    // Only specs with a size_id are grouped unless the product has a single spec. groupBy keeps
    // first-seen order, so sizes appear in list order.
    return this.specs?.filter { (this@findGroupedSpecs.specs?.size ?: 0) == 1 || it.size_id != null }
        ?.groupBy { it.size_id }
        ?.map { entry ->
            val filtered = entry.value
            colorSpec?.id?.let { colorId ->
                filtered.takeIf { it.isNotEmpty() }?.firstOrNull { it.color_id == colorId }
            } ?: filtered.takeIf { it.isNotEmpty() }?.firstOrNull { it.isSelected.value } ?: filtered[0]
        }
        ?.map {
            it.apply {
                isSelected.value = spec?.id == this.id
            }
        }
}

/**
 * True for a null product, null specs, or zero or one spec.
 */
fun Product?.isSingleSpec(): Boolean? {
    return (this?.specs?.size ?: 0) < 2
}

/**
 * Specs with the same size_id as the given spec, selected ones first. sortedWith is stable, so the
 * rest keep their list order. A null spec matches specs whose size_id is null.
 */
fun List<Spec>.findSameGroupedSpecs(spec: Spec?): List<Spec> {
    return this.filter { it.size_id == spec?.size_id }
        .sortedWith { t1, t2: Spec ->
            t2.isSelected.value.compareTo(t1.isSelected.value)
        }
}

/**
 * Same filter and ordering as the list overload, applied to this product's specs. It returns null
 * when specs is null.
 */
fun Product.findSameGroupedSpecs(spec: Spec?): List<Spec>? {
    return this.specs?.filter { it.size_id == spec?.size_id }?.sortedWith { t1, t2: Spec ->
        t2.isSelected.value.compareTo(t1.isSelected.value)
    }
}

/**
 * Collects menu raw materials that share any category with the product and copies each one. The
 * copy takes its quantity from the product's raw_materials entry with the same id, or keeps the
 * menu quantity when there is no entry. With needsSelected set, only entries whose isSelected is
 * true supply a quantity.
 */
fun Product.findProductRawMaterials(menu: Menu, needsSelected: Boolean = false): List<RawMaterial> {
    val products = mutableListOf<RawMaterial>()
    val categories = mutableListOf<Int>().apply {
        this@findProductRawMaterials.cats?.let {
            addAll(it)
        }
    }

    menu.raw_materials?.forEach { rawMaterial ->
        rawMaterial.cats?.forEach { catId ->
            if (categories.contains(catId) && !products.contains(rawMaterial)) {
                products.add(rawMaterial.copy(
                    quantity = this.raw_materials?.takeIf { it.isNotEmpty() }
                        ?.firstOrNull() { it.id == rawMaterial.id && (!needsSelected || it.isSelected.value) }
                        .let { if (it != null) it.quantity else rawMaterial.quantity }
                ))
            }
        }
    }

    // distinct() drops any equal copies still left after the loop.
    return products.distinct().toMutableList()
}

/**
 * Finds this product's entry for the material, resolves its group quantity from the given list and
 * returns the q of the first data row. It returns 1f whenever any step yields nothing.
 */
fun Product?.defaultMatQuantity(rawMaterial: RawMaterial?, groupQuantity: List<GroupQuantity>): Float {
    return this?.raw_materials
        ?.takeIf { it.isNotEmpty() }
        ?.firstOrNull { it.id == rawMaterial?.id }
        ?.let {
            it.findGroupQuantityByIds(groupQuantity)
        }?.data
        ?.takeIf {
            it.isNotEmpty()
        }?.firstOrNull()?.q?.toFloat() ?: 1f
}

/**
 * Delegates to the category's own lookup; product fields do not affect the result.
 */
fun Product.findProductRawMaterials(
    category: Category,
    menuRawMaterials: List<RawMaterial>?
): List<RawMaterial> {
    return category.findRawMaterials(menuRawMaterials)
}

/**
 * Material groups of the category's materials, in first-seen order. Each group is copied, and a
 * copy equal to one already collected is skipped.
 */
fun Product.findMaterialGroups(
    category: Category,
    menuRawMaterials: List<RawMaterial>?,
    menuMaterialGroup: List<MaterialsGroup>?
): List<MaterialsGroup> {
    val productGroups = arrayListOf<MaterialsGroup>()
    val category_raw_materials = category.findRawMaterials(menuRawMaterials)
    category_raw_materials.forEach {
        it?.findMaterialGroup(menuMaterialGroup)?.copy()?.let { x ->
            if (!productGroups.contains(x))
                productGroups.add(x)
        }
    }
    return productGroups
}

/**
 * Customizers come from the menu by ids derived from this product's raw materials. Each one then
 * gets the product's materials whose groupId matches its group id.
 */
fun Product.getCustomizers(menu: Menu): List<Customizer> {
    val customizers =
        menu.findCustomizersById(menu.findIdsByRawMaterials(this), menu.groups)
    // findProductRawMaterials(menu) is recomputed for each customizer. Assigning rawMaterials
    // changes the customizer objects that findCustomizersById returned.
    customizers.forEach { customizer ->
        findProductRawMaterials(menu).filter { it.groupId == customizer.group.id }
            .toMutableList().let {
                customizer.rawMaterials = it
            }
    }
    return customizers
}

/**
 * Upgrades from the menu's up-selling list that target this product's id or any of its categories,
 * in list order.
 */
fun Product.findUpgrades(menu: Menu?): List<UpGrade> {

    val items = mutableListOf<UpGrade>()

    val upgrades = menu?.upSelling?.upgrades

    upgrades?.forEach {
        if (it.product_id == this.id || this.cats?.contains(it.cat_id) == true) {
            items.add(it)
        }
    }

    return items.toList()
}

/**
 * Same match rule as findUpgrades, stopping at the first hit. It is false when the menu or the
 * upgrade list is missing or empty.
 */
fun Product.hasUpgrades(menu: Menu?): Boolean {

    return menu?.upSelling?.upgrades?.takeIf {
        it.isNotEmpty()
    }?.any {
        it.product_id == this.id || this.cats?.contains(it.cat_id) == true
    } ?: false
}

/**
 * One menu material group per distinct groupId among the product's materials, in first-seen order.
 * Group ids that are absent from menu.materials_groups are skipped.
 */
fun Product.findMaterialGroups(menu: Menu): List<MaterialsGroup> {
    val list = mutableListOf<MaterialsGroup>()
    findProductRawMaterials(menu).distinctBy { it.groupId }
        .forEach { rawMaterial ->
            menu.materials_groups?.takeIf { it.isNotEmpty() }
                ?.firstOrNull { it.id == rawMaterial.groupId }?.let {
                    list.add(it)
                }
        }
    return list
}

/**
 * Sums the quantities, truncated to Int, of materials in the group. For example, quantities 1.5
 * and 2.0 give 1 + 2 = 3. A null groupId sums the materials whose groupId is null.
 */
fun List<RawMaterial>.findQuantities(groupId: Int?): Int {
    var sum = 0
    forEach {
        if (it.groupId == groupId) {
            sum += it.quantity?.toInt() ?: 0
        }
    }
    return sum
}

/**
 * Copies the materials whose group exists in materialGroups with single_use equal to single.
 * Materials with no matching group are dropped, as are all materials when the group list is null
 * or empty.
 */
fun List<RawMaterial>?.groupRawMaterials(materialGroups: List<MaterialsGroup>?, single: Boolean): List<RawMaterial> {
    val list = mutableListOf<RawMaterial>()
    this?.forEach { material ->
        materialGroups?.takeIf { it.isNotEmpty() }?.firstOrNull {
            it.single_use == single && it.id == material.groupId
        }?.let {
            list.add(material.copy())
        }
    }
    return list
}

/**
 * True when the product lists the material and either that entry has no default group quantity or
 * its quantity equals the material's resolved quantity.
 */
fun Product?.isDefaultMaterial(rawMaterial: RawMaterial?, groupQuantities: List<GroupQuantity>): Boolean {
    return this?.raw_materials?.takeIf { it.isNotEmpty() }?.firstOrNull { material ->
        material.id == rawMaterial?.id && (!material.hasDefaultQuantity(groupQuantities)
                || material.quantity?.toFloat() == rawMaterial?.findQuantity(groupQuantities))
    } != null
}

/**
 * Case- and accent-insensitive substring match over title, then description, then keywords,
 * returning on the first hit. A blank query matches nothing.
 */
fun Product.search(searchQuery: String): Boolean {

    if (searchQuery.isBlank()) {
        return false
    }

    this.title?.let { title ->
        if (title.removeAccents().uppercase().contains(searchQuery.removeAccents().uppercase())) {
            return true
        }
    }

    this.description?.let { description ->
        if (description.removeAccents().uppercase().contains(searchQuery.removeAccents().uppercase())) {
            return true
        }
    }

    this.keywords?.let { keywords ->
        if (keywords.removeAccents().uppercase().contains(searchQuery.removeAccents().uppercase())) {
            return true
        }
    }

    return false
}

/**
 * Builds a price from the charged ingredients plus the spec price, optionally removing VAT, then
 * multiplies by the product quantity when useProductQuantity is set. Each ingredient line and the
 * final total are rounded to cents. For example, with VAT 10 and tax reduction on, an extra with
 * size price 2.2 and q 2 costs 2 × 2.0 = 4.0. A spec priced 11 adds 10.0, and quantity 2 gives
 * 28.0.
 */
fun Product?.calculatePrice(
    spec: Spec?,
    selectedRawMaterials: List<RawMaterial>?,
    menu: Menu?,
    useTaxReduction: Boolean,
    useProductQuantity: Boolean = true
): Double {

    // Extra materials sorted by price; the cheapest free_mats of them are not charged
    val extraMats = selectedRawMaterials?.filter {
        this?.raw_materials?.none { item -> item.id == it.id } == true
    }?.sortedBy {
        it.sellPrice
    }
    // free_mats counts the cheapest extras that are free. For example, free_mats 2 with extras
    // priced 1.0, 0.5 and 2.0 makes 0.5 and 1.0 free and charges 2.0. When the extras number no
    // more than free_mats, every extra is free, and with free_mats 0 none is.
    val filteredMats = extraMats?.filterIndexed { index, rawMaterial ->
        if (extraMats.size > (this?.free_mats ?: 0)) index < (this?.free_mats ?: 0) else true
    }

    // Everything selected except the free extras is charged, defaults included; defaults are
    // mostly priced at zero by the unit rule below.
    val price = (selectedRawMaterials?.filter {
        !(filteredMats?.takeIf {
            it.isNotEmpty()
        }?.any { item -> item.id == it.id } ?: false)
    }?.run {

        var sum = 0.0

        forEach {
            // Units charged: q from groupQuantityData, or 1. For a default ingredient only the
            // part above its default quantity is charged; at or below the default it is 0 when
            // isDefault also holds against menu.products, otherwise 1. For example, q 3 with
            // default 1 charges 2 units.
            sum += ((it.groupQuantityData?.q ?: 1.0).run {
                if (it.isDefault(this@calculatePrice)) {
                    val quantity = it.findDefaultQuantity(this@calculatePrice)
                    if (this > quantity) {
                        this - quantity
                    } else if (it.isDefault(this@calculatePrice, menu?.products)) {
                        0.0
                    } else {
                        1.0
                    }
                } else {
                    this
                }
            }.times(it.sizes?.takeIf {
                it.isNotEmpty()
            }?.firstOrNull {
                it.id == (spec?.size_id ?: findSelectedSpec()?.size_id)
            }?.run {
                if (useTaxReduction) {
                    this.price?.div((this@calculatePrice?.percent_vat?.div(100.0) ?: 0.0) + 1.0) ?: 0.0
                } else
                    this.price ?: 0.0
            } ?: run {
                it.sellPrice ?: 0.0
            }) * 100.0).roundToLong() / 100.0
        }

        sum
    } ?: 0.0) + (if (useTaxReduction) {
        // The spec price is divided by 1 + VAT/100 when tax reduction is on. A null percent_vat
        // divides by 1.
        spec?.price?.let { it / (1.0 + (this?.percent_vat?.div(100.0) ?: 0.0)) }
            ?: findSelectedSpec()?.price?.let { it / ((this?.percent_vat?.div(100.0) ?: 0.0) + 1.0) }
            ?: 0.0
    } else {
        spec?.price ?: findSelectedSpec()?.price ?: 0.0
    })

    // A null product quantity counts as 1.
    return ((price.times(
        if (useProductQuantity) {
            this?.quantity ?: (1.0)
        } else {
            1.0
        }
    ) * 100.0).roundToLong() / 100.0).run {
        // A zero total is replaced by the selected spec's price as stored; no VAT division is
        // applied to this fallback.
        if (this == 0.0) {
            findSelectedSpec()?.price ?: 0.0
        } else {
            this
        }
    }
}

/**
 * Same as the overload above but never multiplies by the product quantity. A call with exactly
 * these four arguments matches both overloads; Kotlin prefers the candidate that needs no default
 * values, so such calls resolve here.
 */
fun Product?.calculatePrice(
    spec: Spec?,
    selectedRawMaterials: List<RawMaterial>?,
    menu: Menu?,
    useTaxReduction: Boolean
): Double {

    // Extra materials sorted by price; the cheapest free_mats of them are not charged
    val extraMats = selectedRawMaterials?.filter {
        this?.raw_materials?.none { item -> item.id == it.id } == true
    }?.sortedBy {
        it.sellPrice
    }
    val filteredMats = extraMats?.filterIndexed { index, rawMaterial ->
        if (extraMats.size > (this?.free_mats ?: 0)) index < (this?.free_mats ?: 0) else true
    }

    val price = (selectedRawMaterials?.filter {
        !(filteredMats?.takeIf { it.isNotEmpty() }?.any { item -> item.id == it.id } ?: false)
    }?.run {

        var sum = 0.0

        forEach {
            sum += ((it.groupQuantityData?.q ?: 1.0).run {
                if (it.isDefault(this@calculatePrice)) {
                    val quantity = it.findDefaultQuantity(this@calculatePrice)
                    if (this > quantity) {
                        this - quantity
                    } else if (it.isDefault(this@calculatePrice, menu?.products)) {
                        0.0
                    } else {
                        1.0
                    }
                } else {
                    this
                }
            }.times(it.sizes?.takeIf {
                it.isNotEmpty()
            }?.firstOrNull {
                it.id == (spec?.size_id ?: findSelectedSpec()?.size_id)
            }?.run {
                if (useTaxReduction) {
                    this.price?.div((this@calculatePrice?.percent_vat?.div(100.0) ?: 0.0) + 1.0) ?: 0.0
                } else
                    this.price ?: 0.0
            } ?: run {
                it.sellPrice ?: 0.0
            }) * 100.0).roundToLong() / 100.0
        }

        sum
    } ?: 0.0) + (if (useTaxReduction) {
        spec?.price?.let { it / (1.0 + (this?.percent_vat?.div(100.0) ?: 0.0)) }
            ?: findSelectedSpec()?.price?.let { it / ((this?.percent_vat?.div(100.0) ?: 0.0) + 1.0) }
            ?: 0.0
    } else {
        spec?.price ?: findSelectedSpec()?.price ?: 0.0
    })

    // Rounds to cents once and applies the same zero fallback to the selected spec's stored price.
    return ((price * 100.0).roundToLong() / 100.0).run {
        if (this == 0.0) {
            findSelectedSpec()?.price ?: 0.0
        } else {
            this
        }
    }
}

/**
 * Returns the given price unchanged; neither config nor the product affects the result.
 */
fun Product.calculateTax(config: ConfigResponse, price: Double?): Double? {
    return price
}

/**
 * Produces a new Product whose specs are copied and marked selected, whose defaults are all
 * selected, and whose mats are the given or the current ones. It then carries over body properties
 * that copy() does not include.
 */
fun Product.copiedProduct(
    selectedSpec: Spec? = null,
    selectedRaws: List<RawMaterial>? = null,
    filteredSpecs: List<Spec>? = null,
    quantity: Int? = null,
    comments: String? = null
): Product {

    val productQuantity = quantity?.toDouble() ?: this.quantity

    // Selection precedence is the given spec's id, then the favourite's spec_id, then the first
    // spec. filteredSpecs, when given, replaces the spec list.
    val newSpecs = (filteredSpecs?.toMutableList() ?: this.specs?.toMutableList())?.mapIndexed { i, it ->
        it.copy().apply {
            isSelected.value = if (selectedSpec != null) {
                selectedSpec.id == it.id
            } else if (this@copiedProduct.favoriteProduct != null) {
                this@copiedProduct.favoriteProduct?.spec_id == it.id
            } else {
                i == 0
            }
        }
    }

    // Every default raw material is copied and marked selected.
    val newRawMaterials = this.raw_materials?.toMutableList()?.map {
        it.copy().apply {
            isSelected.value = true
        }
    }

    // Falls back to an empty list, so mats on the copy is never null.
    val newMats = (selectedRaws?.toMutableList() ?: this.mats?.toMutableList()) ?: mutableListOf()

    return this.copy(
        specs = newSpecs,
        raw_materials = newRawMaterials,
        mats = newMats,
        comment = comments ?: this.comment,
        quantity = productQuantity
    ).apply {
        // An empty mats list is replaced with the default raw materials, so a product with no
        // chosen ingredients starts from its defaults.
        if (this.mats.isNullOrEmpty()) {
            this.mats = this.mats?.plus(this.raw_materials ?: listOf())
        }
        // The customizer objects and their materials are the same instances held by the source
        // product. Resetting and marking them here changes what the source's customizers hold as
        // well.
        customizers = this@copiedProduct.customizers?.toMutableList()?.map { customizer ->
            customizer.rawMaterials = customizer.rawMaterials.map { material ->
                material.isSelected.value = false
                material.quantity = 1.0
                this.mats?.takeIf { it.isNotEmpty() }?.firstOrNull { item ->
                    item.id == material.id
                }?.let { mat ->
                    material.isSelected.value = true
                    material.groupQuantityData = mat.groupQuantityData
                    // Quantity becomes count × group q. For example, mat quantity 2 with q 0.5
                    // sets 1.0, and with no group data q is taken as 1.
                    material.quantity = mat.quantity?.times(mat.groupQuantityData?.q ?: 1.0)
                }
                material
            }.toMutableList()
            customizer
        }


        // These body properties are outside the data-class copy(), so they are assigned here;
        // customizers is handled above.
        this.techSpecs = this@copiedProduct.techSpecs
        this.calculatedItem = this@copiedProduct.calculatedItem
        this.isFromOffer = this@copiedProduct.isFromOffer
        this.isFromUpsell = this@copiedProduct.isFromUpsell
        this.offerIndex = this@copiedProduct.offerIndex
    }
}

/**
 * True when a favourite with this id matches the selected spec and has all of its mats contained
 * in selectedRawMaterials, or has no mats. For customizable products with a spec_id the spec and
 * mats are checked again, and a null selection counts as a match there.
 */
fun Product?.findFavoriteProduct(
    favorites: List<FavoriteProduct>? = arrayListOf(),
    selectedRawMaterials: List<RawMaterial>? = null,
    selectedSpec: Spec? = null
): Boolean {

    // When neither selectedSpec nor a selected spec id exists, the comparison falls back to
    // favProduct.spec_id, which equals itself and so accepts any spec. contains relies on
    // RawMaterial equality.
    val favoriteProduct =
        favorites?.takeIf { it.isNotEmpty() }?.firstOrNull { favProduct ->
            this?.id?.let { id ->
                favProduct.id == id
            } ?: false && favProduct.id != null && favProduct.spec_id == (selectedSpec?.id
                ?: this?.findSelectedSpec()?.id ?: favProduct.spec_id) && (favProduct.mats.let { mats ->
                mats?.isEmpty() ?: true
            } || selectedRawMaterials?.let { selected ->
                favProduct.mats?.all {
                    selected.contains(it)
                } ?: false
            } ?: false)
        }

    return if (favoriteProduct != null) {
        // Non-customizable favourites, or ones without a spec_id, match on the first-pass result
        // alone.
        if (this?.customizable == true && favoriteProduct.spec_id != null) {
            favoriteProduct.spec_id == (selectedSpec?.id ?: this?.findSelectedSpec()?.id) && (selectedRawMaterials?.let { selected ->
                favoriteProduct.mats?.all {
                    selected.contains(it)
                } ?: false
            } ?: true)
        } else {
            true
        }
    } else
        false
}

/**
 * Resolves each category id in order and skips ids the menu does not know.
 */
fun Product.findAllCategories(menu: Menu): List<Category> {

    val categories = mutableListOf<Category>()

    this.cats?.forEach { catId ->
        menu.findCategoryById(catId)?.let {
            categories.add(it)
        }
    }

    return categories
}

/**
 * With one active tag the product must carry it; with several it must carry all of them. With no
 * active tags the expression is null, and null != false makes the result true, so every product
 * passes.
 */
fun Product.filtering(activeFilters: List<Tag>): Boolean {

    // For example, filters [5] keep products whose tags include 5, while [5,7] need both 5 and 7.
    val tags = activeFilters.mapNotNull { it?.id }.toMutableList().takeIf { it.isNotEmpty() && it.size == 1 }

    return if (tags != null) {
        tags.any { tag -> this.tags?.any { it == tag } ?: false }
    } else {
        activeFilters.mapNotNull { it?.id }.toMutableList().takeIf { it.isNotEmpty() && it.size > 1 }
            ?.all { tag -> this.tags?.any { it == tag } ?: false }
    } != false
}

/**
 * First favourite sharing this product's id, ignoring spec and mats. A null product matches
 * favourites whose id is null.
 */
fun Product?.findFavoriteProduct(
    favorites: List<FavoriteProduct>? = arrayListOf()
): FavoriteProduct? {

    return favorites?.takeIf { it.isNotEmpty() }?.firstOrNull { favProduct ->
        this?.id == favProduct.id
    }
}

/**
 * Comma-separated titles of the product's category raw materials. Quantities are taken only from
 * selected entries, although only titles are written.
 */
fun Product?.proMatsDescription(menu: Menu): SpannableStringBuilder {

    val proMatsDescription = SpannableStringBuilder()
    val rawMats = this?.findProductRawMaterials(menu, true)

    rawMats?.forEach {

        if (proMatsDescription.isNotEmpty()) {
            proMatsDescription.append(", ")
        }

        proMatsDescription.append(it.title)
    }

    return proMatsDescription
}

/**
 * Rebuilds a cart-ready product from a favourite: it finds the menu product by id, selects the
 * favourite's spec and resolves the favourite's mats to menu materials with their saved quantities
 * and group data. Returns null when the menu or product is missing.
 */
fun FavoriteProduct.favoriteToProduct(menu: Menu?): Product? {
    return menu?.products?.takeIf {
        it.isNotEmpty()
    }?.firstOrNull {
        it.id == id
    }?.run {
        // apply replaces isSelected on the menu's own Spec object, so that spec stays marked
        // selected in the menu. copiedProduct then selects the copied spec by id.
        val spec =
            this.specs?.takeIf { it.isNotEmpty() }?.firstOrNull { it.id == this@favoriteToProduct.spec_id }?.apply {
                isSelected = mutableStateOf(true)
            }
        copiedProduct(
            spec,
            menu.findRawMaterials(this@favoriteToProduct.mats?.toMutableList())?.map {
                it.copy().apply {
                    quantity =
                        this@favoriteToProduct.mats?.firstOrNull { mat ->
                            mat.id == this.id
                        }?.quantity
                    // Group data is resolved afresh from the menu and copied, so later edits do
                    // not reach menu objects.
                    groupQuantityData = it.findGroupQuantityData(it.findGroupQuantity(menu))?.copy()
                }
            }?.toMutableList()
        )
    }
}

/**
 * Checks the chosen mats against each customizer group's limits, in group sorting order, then
 * against the product-wide matsMax. Only the first failure writes a message to showRawMatDialog,
 * but every failure makes the result false.
 */
fun Product?.isMinMaxValid(context: Context, menu: Menu?, showRawMatDialog: MutableState<String?>): Boolean {

    var valid = true
    // Set once a group has failed, so later groups do not replace the first message
    var errorShown = false

    // Sorting by group.sorting means the reported message belongs to the first failing group in
    // display order.
    val customizers = this?.customizers?.sortedBy { it.group.sorting }
    if (this != null && customizers != null) {
        customizerLoop@ for (customizer in customizers) {
            // The custom limit uses the integer total of the group's mats. A total of 0, or one
            // equal to min or max, passes at once. For example, min 2 and max 4 with a total of 1
            // reports the minimum message.
            if (customizer.group.hasCustomMinMax()) {
                val mat = this.mats?.firstOrNull { mat ->
                    mat.groupId == customizer.group.id
                }

                // The group id comes from the first mat in this group. If no mat belongs to it,
                // the id is null and the total counts mats with no group id.
                val quantity = this.mats?.findQuantities(mat?.groupId) ?: 0

                val min = customizer.group.customMin
                val max = customizer.group.customMax

                if (quantity != 0 && quantity != min && quantity != max) {
                    if (quantity < min) {
                        if (!errorShown) {
                            showRawMatDialog.value = StringResources.getString(context, "error_minimum_materials").replace("__COUNT_MATS__", " " + min + " ") + customizer.group.title
                        }
                        valid = false
                        errorShown = true
                        continue@customizerLoop
                    }
                    if (quantity > max) {
                        if (!errorShown) {
                            showRawMatDialog.value = StringResources.getString(context, "error_maximum_materials").replace("__COUNT_MATS__", " " + max + " ") + customizer.group.title
                        }
                        valid = false
                        errorShown = true
                        continue@customizerLoop
                    }
                } else {
                    continue@customizerLoop
                }
            } else {
                var failed = false

                val groupQuantities = customizer.group.group_quantities
                if (groupQuantities != null) {
                    // Each group quantity entry is checked in turn, and the first entry whose
                    // total lies within min and max passes the whole customizer.
                    for (quantities in groupQuantities) {

                        val min = quantities.min
                        val max = quantities.max

                        // Only mats whose menu material resolves to this group quantity id and to
                        // this customizer's group are counted. The result is null only when mats
                        // is null or empty.
                        val groupMat = this.mats?.takeIf {
                            it.isNotEmpty()
                        }?.filter { mat ->
                            val filteredRawMaterial =
                                menu?.raw_materials?.firstOrNull { rawMaterial -> rawMaterial.id == mat.id }
                            val groupQ = filteredRawMaterial?.findGroupQuantity(menu)?.id
                            groupQ == quantities.id
                                    && filteredRawMaterial?.findMaterialGroup(menu?.materials_groups) == customizer.group
                        }

                        // An empty filtered list still counts as a total of 0 against min. Only
                        // null mats take the separate min > 0 branch.
                        if (groupMat != null) {
                            var quantity = 0.0
                            groupMat.forEach {
                                quantity += it.groupQuantityData?.q ?: it.quantity ?: 0.0
                            }

                            // Passing here jumps to the next customizer, so the mgmin check below
                            // runs only for groups that did not pass this way.
                            if (max != null && min != null && max >= quantity && quantity >= min) {
                                continue@customizerLoop
                            } else if (max != null && max < quantity) {
                                if (!errorShown) {
                                    showRawMatDialog.value =
                                        "${StringResources.getString(context, "select_up_to_product")} ${max.toInt()} ${StringResources.getString(context, "products_to_select")} ${StringResources.getString(context, "in_section_group")} ${customizer.group.title}"
                                }
                                failed = true
                                break
                            } else if (min != null && min > quantity) {
                                if (!errorShown) {
                                    showRawMatDialog.value =
                                        "${StringResources.getString(context, "select_atleast_product")} ${min.toInt()} ${StringResources.getString(context, "products_to_select")} ${StringResources.getString(context, "in_section_group")} ${customizer.group.title}"
                                }
                                failed = true
                                break
                            }
                        } else if (min != null && min > 0.0) {
                            if (!errorShown) {
                                showRawMatDialog.value =
                                    "${StringResources.getString(context, "select_atleast_product")} ${min.toInt()} ${StringResources.getString(context, "products_to_select")} ${StringResources.getString(context, "in_section_group")} ${customizer.group.title}"
                            }
                            failed = true
                            break
                        }
                    }
                }

                if (!failed) {
                    // mgmin entries set a minimum count of distinct selected mats for the group
                    // with the same id, counted by list size rather than quantity.
                    val groupMins = this.mgmin
                    if (groupMins != null) {
                        for (groupMin in groupMins) {
                            if (customizer.group.id == groupMin.id) {

                                val groupMat = this.mats?.takeIf {
                                    it.isNotEmpty()
                                }?.filter { mat ->
                                    val filteredRawMaterial =
                                        menu?.raw_materials?.firstOrNull { rawMaterial -> rawMaterial.id == mat.id }
                                    customizer.rawMaterials.firstOrNull { rawMaterial -> filteredRawMaterial?.id == rawMaterial.id }
                                        ?.findMaterialGroup(menu?.materials_groups)?.id == customizer.group.id
                                }?.size ?: 0

                                if (groupMat < (groupMin.min ?: 0)) {
                                    if (!errorShown) {
                                        showRawMatDialog.value =
                                            "${StringResources.getString(context, "select_atleast_product")} ${groupMin.min ?: 0} ${StringResources.getString(context, "products_to_select")} ${StringResources.getString(context, "in_section_group")} ${customizer.group.title}"
                                    }
                                    failed = true
                                    break
                                }
                            }
                        }
                    }
                }

                if (failed) {
                    valid = false
                    errorShown = true
                }
            }
        }
    }

    if (this != null) {
        val matsMax = this.matsMax?.toInt()
        // The product-wide cap sums q, or quantity when q is missing, over every chosen mat. For
        // example, matsMax 3 with q values 2 and 2 gives 4 and fails.
        if (matsMax != null) {
            this.mats?.takeIf { it.isNotEmpty() }?.let { mats ->
                var result = 0.0
                mats.forEach { d ->
                    result += d.groupQuantityData?.q ?: d.quantity ?: 0.0
                }
                if (matsMax < result) {
                    if (!errorShown) {
                        showRawMatDialog.value =
                            "${StringResources.getString(context, "select_up_to_product")} $matsMax ${StringResources.getString(context, "products_to_select")}"
                    }
                    valid = false
                }
            }
        }
    }

    return valid
}

/**
 * Formats the first spec's price with the config's currency symbol and position. It returns an
 * empty string when there is no spec or price.
 */
fun Product?.sum(config: ConfigResponse): String {
    return this?.specs?.takeIf {
        it.isNotEmpty()
    }?.get(0)?.price?.let {
        it.toDouble().formatPrice(config.exchangeSymbol, config.isCurrencyAfter())
    } ?: ""
}
