package com.welmeLor.data.model.menu.product

import android.content.Context
import android.support.v4.media.session.O
import android.support.v4.media.session.T
import android.text.SpannableStringBuilder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.welmeLor.data.model.menu.ColorSpec
import com.welmeLor.data.model.menu.Customizer
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.Tag
import com.welmeLor.data.model.menu.UpGrade
import com.welmeLor.data.model.menu.findCategoryById
import com.welmeLor.data.model.menu.findCustomizersById
import com.welmeLor.data.model.menu.findIdsByRawMaterials
import com.welmeLor.data.model.menu.findRawMaterials
import com.welmeLor.data.model.menu.category.Category
import com.welmeLor.data.model.menu.category.findRawMaterials
import com.welmeLor.data.model.menu.group_quantity.GroupQuantity
import com.welmeLor.data.model.menu.materials_group.MaterialsGroup
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.raw_material.RawMaterial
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
import strings.text

fun Product?.findDefaultSpec(): Spec? {
    return this?.specs?.takeIf { it.isNotEmpty() }?.get(0)
}

fun Product?.findDefaultImgsSpec(): Spec? {
    return this?.specs?.takeIf { it.isNotEmpty() }?.firstOrNull { it.imgs?.isNotEmpty() == true }
}

fun Product.findFirstCategory(menu: Menu): Category? {
    val id = this.cats?.takeIf { it.isNotEmpty() }?.first { menu.findCategoryById(it)?.id == 0 }
    return menu.findCategoryById(id)
}

fun Product?.findSelectedSpec(): Spec? {
    // Falls back to the first spec when none is selected; null for a null product or empty specs.
    return this?.specs?.takeIf { it.isNotEmpty() }?.firstOrNull { it.isSelected.value } ?: findDefaultSpec()
}

fun Product?.findSelectedSpec(specId: Int?): Spec? {
    return this?.specs?.takeIf { it.isNotEmpty() }?.firstOrNull { it.id == specId }
}

fun Product?.findSelectedColor(spec: Spec?, menu: Menu?): ColorSpec {
    return menu?.colors?.firstOrNull { it.id == spec?.color_id } ?: ColorSpec()
}

fun Product.findSpecsOfColor(colorSpec: ColorSpec?): List<Spec>? {
    return this.specs?.filter { (this@findSpecsOfColor.specs?.size ?: 0) == 1 || it.size_id != null }
        ?.takeIf { it.isNotEmpty() }
        ?.filter { it.color_id == colorSpec?.id }
}

fun Product.findSpecsByColor(colorSpec: ColorSpec): List<Spec>? {
    // Falls back to all specs when none has this color.
    this.specs?.groupBy { it.color_id }?.get(colorSpec.id)?.let {
        return it
    }
    return this.specs
}

fun Product.findGroupedSpecs(colorSpec: ColorSpec?, spec: Spec?): List<Spec>? {
    // The mark-all path applies when colorSpec is null or non-empty and no eligible spec carries
    // its color. A null colorSpec matches specs whose color_id is null.
    if (colorSpec == null || !colorSpec.isEmpty()) {
        // No grouped spec has the requested color: just mark the selected spec
        val noColorMatch = this.specs?.filter {
            (this@findGroupedSpecs.specs?.size ?: 0) == 1 || it.size_id != null
        }?.none { colorSpec?.id == it.color_id } ?: false
        if (noColorMatch) {
            return this.specs?.map {
                it.isSelected.value = spec?.id == it.id
                it
            }
        }
    }

    // Eligible specs are every spec of a single-spec product, otherwise only those with a size_id.
    // One spec per size_id is kept: the one in the requested color, else the selected one, else
    // the first.
    return this.specs?.filter { (this@findGroupedSpecs.specs?.size ?: 0) == 1 || it.size_id != null }
        ?.groupBy { it.size_id }
        ?.map { entry ->
            val filtered = entry.value
            colorSpec?.id?.let { colorId ->
                filtered.takeIf { it.isNotEmpty() }?.firstOrNull { it.color_id == colorId }
            } ?: filtered.takeIf { it.isNotEmpty() }?.firstOrNull { it.isSelected.value } ?: filtered[0]
        }
        ?.map {
            // This mutates isSelected on the product's own Spec objects, so only the spec with
            // spec's id stays selected.
            it.apply {
                isSelected.value = spec?.id == this.id
            }
        }
}

fun Product?.isSingleSpec(): Boolean? {
    // A null product or null specs counts as single-spec, so this never returns null.
    return (this?.specs?.size ?: 0) < 2
}

fun List<Spec>.findSameGroupedSpecs(spec: Spec?): List<Spec> {
    // Selected specs sort first; the sort is stable, so the rest keep list order.
    return this.filter { it.size_id == spec?.size_id }
        .sortedWith { t1, t2: Spec ->
            t2.isSelected.value.compareTo(t1.isSelected.value)
        }
}

fun Product.findSameGroupedSpecs(spec: Spec?): List<Spec>? {
    return this.specs?.filter { it.size_id == spec?.size_id }?.sortedWith { t1, t2: Spec ->
        t2.isSelected.value.compareTo(t1.isSelected.value)
    }
}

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
                // Each menu material sharing a category with the product is copied with the
                // product's quantity for the same id, limited to selected entries when
                // needsSelected. Otherwise the menu quantity is kept.
                products.add(rawMaterial.copy(
                    quantity = this.raw_materials?.takeIf { it.isNotEmpty() }
                        ?.firstOrNull() { it.id == rawMaterial.id && (!needsSelected || it.isSelected.value) }
                        .let { if (it != null) it.quantity else rawMaterial.quantity }
                ))
            }
        }
    }

    return products.distinct().toMutableList()
}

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

fun Product.findProductRawMaterials(
    category: Category,
    menuRawMaterials: List<RawMaterial>?
): List<RawMaterial> {
    return category.findRawMaterials(menuRawMaterials)
}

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

fun Product.getCustomizers(menu: Menu): List<Customizer> {
    val customizers =
        menu.findCustomizersById(menu.findIdsByRawMaterials(this), menu.groups)
    customizers.forEach { customizer ->
        findProductRawMaterials(menu).filter { it.groupId == customizer.group.id }
            .toMutableList().let {
                customizer.rawMaterials = it
            }
    }
    return customizers
}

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

fun Product.hasUpgrades(menu: Menu?): Boolean {

    return menu?.upSelling?.upgrades?.takeIf {
        it.isNotEmpty()
    }?.any {
        it.product_id == this.id || this.cats?.contains(it.cat_id) == true
    } ?: false
}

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

fun List<RawMaterial>.findQuantities(groupId: Int?): Int {
    var sum = 0
    forEach {
        if (it.groupId == groupId) {
            // Quantities are truncated per material, so 1.5 counts as 1.
            sum += it.quantity?.toInt() ?: 0
        }
    }
    return sum
}

fun List<RawMaterial>?.groupRawMaterials(materialGroups: List<MaterialsGroup>?, single: Boolean): List<RawMaterial> {
    val list = mutableListOf<RawMaterial>()
    this?.forEach { material ->
        materialGroups?.takeIf { it.isNotEmpty() }?.firstOrNull {
            // Keeps copies of materials whose group's single_use equals single; materials with no
            // such group are dropped.
            it.single_use == single && it.id == material.groupId
        }?.let {
            list.add(material.copy())
        }
    }
    return list
}

fun Product?.isDefaultMaterial(rawMaterial: RawMaterial?, groupQuantities: List<GroupQuantity>): Boolean {
    // True when the product lists this material and either its group has no default quantity or
    // the quantities agree.
    return this?.raw_materials?.takeIf { it.isNotEmpty() }?.firstOrNull { material ->
        material.id == rawMaterial?.id && (!material.hasDefaultQuantity(groupQuantities)
                || material.quantity?.toFloat() == rawMaterial?.findQuantity(groupQuantities))
    } != null
}

fun Product.search(searchQuery: String): Boolean {

    // A blank query matches nothing rather than everything.
    if (searchQuery.isBlank()) {
        return false
    }

    this.title?.let { title ->
        if (title.T().uppercase().contains(searchQuery.uppercase())) {
            return true
        }
    }

    this.description?.let { description ->
        if (description.T().uppercase().contains(searchQuery.uppercase())) {
            return true
        }
    }

    this.keywords?.let { keywords ->
        if (keywords.T().uppercase().contains(searchQuery.uppercase())) {
            return true
        }
    }

    return false
}

/**
 * A call passing only four arguments resolves to the other overload, since Kotlin prefers the
 * candidate that uses no default values. This one is reached only when useProductQuantity is
 * passed.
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
        // An extra is a selected material whose id is not among the product's raw_materials. Null
        // raw_materials makes this false for every material, so nothing counts as extra.
        this?.raw_materials?.none { item -> item.id == it.id } == true
    }?.sortedBy {
        it.sellPrice
    }
    // Only extras beyond free_mats are charged. When there are more extras than free_mats, the
    // first free_mats entries (the cheapest) go into filteredMats and are left out of the sum;
    // otherwise every extra is free. With free_mats 2 and extras at 0.50, 1.00 and 2.00, only the
    // 2.00 one is charged.
    val filteredMats = extraMats?.filterIndexed { index, rawMaterial ->
        if (extraMats.size > (this?.free_mats ?: 0)) index < (this?.free_mats ?: 0) else true
    }

    val price = (selectedRawMaterials?.filter {
        !(filteredMats?.takeIf {
            it.isNotEmpty()
        }?.any { item -> item.id == it.id } ?: false)
    }?.run {

        var sum = 0.0

        forEach {
            // Units charged per material: a material the product includes by default is charged
            // only above its default quantity, so q 3 over a default of 1 bills 2. At or below the
            // default it costs 0 when isDefault with the menu products also holds, else 1 unit.
            // Any other material bills its full q, or 1.0 when groupQuantityData is absent.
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
                this.price ?: 0.0
            } ?: run {
                it.sellPrice ?: 0.0
            }) * 100.0).roundToLong() / 100.0
        }

        sum
    } ?: 0.0) + (spec?.price ?: findSelectedSpec()?.price ?: 0.0)

    // Product quantity multiplies the spec price and materials together, then the total is rounded
    // to cents again.
    return ((price.times(
        if (useProductQuantity) {
            this?.quantity ?: (1.0)
        } else {
            1.0
        }
    ) * 100.0).roundToLong() / 100.0).run {
        // A zero total falls back to the selected spec's price, not multiplied by quantity.
        if (this == 0.0) {
            findSelectedSpec()?.price ?: 0.0
        } else {
            this
        }
    }
}

/**
 * Same pricing as the overload above, but the total is not multiplied by product quantity. With
 * useTaxReduction, size and spec prices are taken net of VAT.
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
                    // Net price = gross / (1 + percent_vat / 100), e.g. 12.40 at 24 gives 10.00. A
                    // missing percent_vat leaves the price unchanged.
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

    return ((price * 100.0).roundToLong() / 100.0).run {
        if (this == 0.0) {
            findSelectedSpec()?.price ?: 0.0
        } else {
            this
        }
    }
}

fun Product.calculateTax(config: ConfigResponse, price: Double?): Double? {
    return price
}

fun Product.copiedProduct(
    selectedSpec: Spec? = null,
    selectedRaws: List<RawMaterial>? = null,
    filteredSpecs: List<Spec>? = null,
    quantity: Int? = null,
    comments: String? = null
): Product {

    val productQuantity = quantity?.toDouble() ?: this.quantity

    val newSpecs = (filteredSpecs?.toMutableList() ?: this.specs?.toMutableList())?.mapIndexed { i, it ->
        it.copy().apply {
            // Spec selection precedence: the passed spec, then the favourite's spec_id, then the
            // first spec.
            isSelected.value = if (selectedSpec != null) {
                selectedSpec.id == it.id
            } else if (this@copiedProduct.favoriteProduct != null) {
                this@copiedProduct.favoriteProduct?.spec_id == it.id
            } else {
                i == 0
            }
        }
    }

    val newRawMaterials = this.raw_materials?.toMutableList()?.map {
        it.copy().apply {
            // Every base material of the copy starts selected.
            isSelected.value = true
        }
    }

    val newMats = (selectedRaws?.toMutableList() ?: this.mats?.toMutableList()) ?: mutableListOf()

    return this.copy(
        specs = newSpecs,
        raw_materials = newRawMaterials,
        mats = newMats,
        comment = comments ?: this.comment,
        quantity = productQuantity
    ).apply {
        // With no mats passed or stored, the copy starts from its base raw_materials.
        if (this.mats.isNullOrEmpty()) {
            this.mats?.addAll(this.raw_materials ?: listOf())
        }
        // Only the list is new. The Customizer and material objects are those of the source
        // product, so the selection and quantities set here show there too.
        customizers = this@copiedProduct.customizers?.toMutableList()?.map { customizer ->
            customizer.rawMaterials = customizer.rawMaterials.map { material ->
                material.isSelected.value = false
                // Materials not in mats reset to unselected with quantity 1.
                material.quantity = 1.0
                this.mats?.takeIf { it.isNotEmpty() }?.firstOrNull { item ->
                    item.id == material.id
                }?.let { mat ->
                    material.isSelected.value = true
                    material.groupQuantityData = mat.groupQuantityData
                    // The stored quantity is count times group q, e.g. 2 × 0.5 gives 1.0.
                    material.quantity = mat.quantity?.times(mat.groupQuantityData?.q ?: 1.0)
                }
                material
            }.toMutableList()
            customizer
        }


        this.techSpecs = this@copiedProduct.techSpecs
        this.calculatedItem = this@copiedProduct.calculatedItem
        this.isFromOffer = this@copiedProduct.isFromOffer
        this.isFromUpsell = this@copiedProduct.isFromUpsell
        this.offerIndex = this@copiedProduct.offerIndex
    }
}

fun Product?.findFavoriteProduct(
    favorites: List<FavoriteProduct>? = arrayListOf(),
    selectedRawMaterials: List<RawMaterial>? = null,
    selectedSpec: Spec? = null
): Boolean {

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
        // For customizable products with a favourite spec, the selected spec must also match and
        // every favourite mat must be selected. A null selectedRawMaterials is accepted.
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

fun Product.findAllCategories(menu: Menu): List<Category> {

    val categories = mutableListOf<Category>()

    this.cats?.forEach { catId ->
        menu.findCategoryById(catId)?.let {
            categories.add(it)
        }
    }

    return categories
}

fun Product.filtering(activeFilters: List<Tag>): Boolean {

    val tags = activeFilters.mapNotNull { it?.id }.toMutableList().takeIf { it.isNotEmpty() && it.size == 1 }

    // One active tag requires that tag and several require all of them. With no active tags the
    // null result lets every product through.
    return if (tags != null) {
        tags.any { tag -> this.tags?.any { it == tag } ?: false }
    } else {
        activeFilters.mapNotNull { it?.id }.toMutableList().takeIf { it.isNotEmpty() && it.size > 1 }
            ?.all { tag -> this.tags?.any { it == tag } ?: false }
    } != false
}

fun Product?.findFavoriteProduct(
    favorites: List<FavoriteProduct>? = arrayListOf()
): FavoriteProduct? {

    return favorites?.takeIf { it.isNotEmpty() }?.firstOrNull { favProduct ->
        this?.id == favProduct.id
    }
}

fun Product?.proMatsDescription(menu: Menu): SpannableStringBuilder {

    val proMatsDescription = SpannableStringBuilder()
    // Lists only materials the product marks selected, comma-separated.
    val rawMats = this?.findProductRawMaterials(menu, true)

    rawMats?.forEach {

        if (proMatsDescription.isNotEmpty()) {
            proMatsDescription.append(", ")
        }

        proMatsDescription.append(it.title)
    }

    return proMatsDescription
}

fun FavoriteProduct.favoriteToProduct(menu: Menu?): Product? {
    return menu?.products?.takeIf {
        it.isNotEmpty()
    }?.firstOrNull {
        it.id == id
    }?.run {
        val spec =
            this.specs?.takeIf { it.isNotEmpty() }?.firstOrNull { it.id == this@favoriteToProduct.spec_id }?.apply {
                // Marks the menu's own Spec instance selected by giving it a new state object
                // before copying.
                isSelected = mutableStateOf(true)
            }
        copiedProduct(
            spec,
            menu.findRawMaterials(this@favoriteToProduct.mats?.toMutableList())?.map {
                it.copy().apply {
                    // Quantity comes from the matching favourite mat; group-quantity data comes
                    // from the menu.
                    quantity =
                        this@favoriteToProduct.mats?.firstOrNull { mat ->
                            mat.id == this.id
                        }?.quantity
                    groupQuantityData = it.findGroupQuantityData(it.findGroupQuantity(menu))?.copy()
                }
            }?.toMutableList()
        )
    }
}

fun Product?.isMinMaxValid(context: Context, menu: Menu?, showRawMatDialog: MutableState<String?>): Boolean {

    var valid = true
    // Set once a group has failed, so later groups do not replace the first message
    var errorShown = false

    // Groups are checked in group sorting order, so the first reported failure of the tier and
    // mgmin checks follows that order.
    val customizers = this?.customizers?.sortedBy { it.group.sorting }
    if (this != null && customizers != null) {
        customizerLoop@ for (customizer in customizers) {
            if (customizer.group.hasCustomMinMax()) {
                val mat = this.mats?.firstOrNull { mat ->
                    mat.groupId == customizer.group.id
                }

                val quantity = this.mats?.findQuantities(mat?.groupId) ?: 0

                val min = customizer.group.customMin
                val max = customizer.group.customMax

                // In the custom range branch, a total of 0 or exactly min or max passes.
                if (quantity != 0 && quantity != min && quantity != max) {
                    if (quantity < min) {
                        showRawMatDialog.value = context.text("error_minimum_materials").replace("__COUNT_MATS__", " " + min + " ") + customizer.group.title
                        valid = false
                        continue@customizerLoop
                    }
                    if (quantity > max) {
                        showRawMatDialog.value = context.text("error_maximum_materials").replace("__COUNT_MATS__", " " + max + " ") + customizer.group.title
                        valid = false
                        continue@customizerLoop
                    }
                } else {
                    valid = true
                }
            } else {
                var failed = false

                val groupQuantities = customizer.group.group_quantities
                if (groupQuantities != null) {
                    for (quantities in groupQuantities) {

                        val min = quantities.min
                        val max = quantities.max

                        val groupMat = this.mats?.takeIf {
                            it.isNotEmpty()
                        }?.filter { mat ->
                            val filteredRawMaterial =
                                menu?.raw_materials?.firstOrNull { rawMaterial -> rawMaterial.id == mat.id }
                            val groupQ = filteredRawMaterial?.findGroupQuantity(menu)?.id
                            groupQ == quantities.id
                                    && filteredRawMaterial?.findMaterialGroup(menu?.materials_groups) == customizer.group
                        }

                        if (groupMat != null) {
                            var quantity = 0.0
                            groupMat.forEach {
                                // Adds q for each material, or its quantity when q is absent.
                                quantity += it.groupQuantityData?.q ?: it.quantity ?: 0.0
                            }

                            if (max != null && min != null && max >= quantity && quantity >= min) {
                                // One tier in range accepts the whole customizer, skipping the
                                // remaining tiers and the mgmin check.
                                continue@customizerLoop
                            } else if (max != null && max < quantity) {
                                if (!errorShown) {
                                    showRawMatDialog.value =
                                        "${context.text("select_up_to_product")} ${max.toInt()} ${context.text("products_to_select")} ${context.text("in_section_group")} ${customizer.group.title}"
                                }
                                failed = true
                                break
                            } else if (min != null && min > quantity) {
                                if (!errorShown) {
                                    showRawMatDialog.value =
                                        "${context.text("select_atleast_product")} ${min.toInt()} ${context.text("products_to_select")} ${context.text("in_section_group")} ${customizer.group.title}"
                                }
                                failed = true
                                break
                            }
                        } else if (min != null && min > 0.0) {
                            if (!errorShown) {
                                showRawMatDialog.value =
                                    "${context.text("select_atleast_product")} ${min.toInt()} ${context.text("products_to_select")} ${context.text("in_section_group")} ${customizer.group.title}"
                            }
                            failed = true
                            break
                        }
                    }
                }

                if (!failed) {
                    val groupMins = this.mgmin
                    if (groupMins != null) {
                        for (groupMin in groupMins) {
                            if (customizer.group.id == groupMin.id) {

                                val groupMat = this.mats?.takeIf {
                                    it.isNotEmpty()
                                }?.filter { mat ->
                                    val filteredRawMaterial =
                                        menu?.raw_materials?.firstOrNull { rawMaterial -> rawMaterial.id == mat.id }
                                    // mgmin counts materials in the group, not their quantities.
                                    customizer.rawMaterials.firstOrNull { rawMaterial -> filteredRawMaterial?.id == rawMaterial.id }
                                        ?.findMaterialGroup(menu?.materials_groups)?.id == customizer.group.id
                                }?.size ?: 0

                                if (groupMat < (groupMin.min ?: 0)) {
                                    if (!errorShown) {
                                        showRawMatDialog.value =
                                            "${context.text("select_atleast_product")} ${groupMin.min ?: 0} ${context.text("products_to_select")} ${context.text("in_section_group")} ${customizer.group.title}"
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
        // toInt truncates matsMax, e.g. 3.9 allows up to 3.
        val matsMax = this.matsMax?.toInt()
        if (matsMax != null) {
            this.mats?.takeIf { it.isNotEmpty() }?.let { mats ->
                var result = 0.0
                mats.forEach { d ->
                    result += d.groupQuantityData?.q ?: d.quantity ?: 0.0
                }
                // Compared against the sum over all mats, whatever their group.
                if (matsMax < result) {
                    if (!errorShown) {
                        showRawMatDialog.value =
                            "${context.text("select_up_to_product")} $matsMax ${context.text("products_to_select")}"
                    }
                    valid = false
                }
            }
        }
    }

    return valid
}

fun Product?.sum(config: ConfigResponse): String {
    return this?.specs?.takeIf {
        it.isNotEmpty()
    }?.get(0)?.price?.let {
        it.toDouble().O(config.exchangeSymbol, config.isCurrencyAfter)
    } ?: ""
}
