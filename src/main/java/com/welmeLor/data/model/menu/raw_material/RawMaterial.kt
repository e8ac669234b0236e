/*
 * Models a menu raw material as read by Gson, with Compose selection state, plus extension
 * functions that resolve its materials group, group quantity and quantity option from Menu or
 * Product data. The private equal checks back the equals overloads, which the list helpers remove,
 * contain and equal use to compare and edit selections. update keeps one entry per id, and
 * filterByQuantity sets isSelected on a single-use customizer's default materials.
 */
package com.welmeLor.data.model.menu.raw_material

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.welmeLor.data.model.menu.group_quantity.GroupQuantityData
import com.welmeLor.data.model.objects._options.Quantable
import com.welmeLor.data.model.objects._options.Selectable
import com.welmeLor.data.model.menu.Customizer
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.group_quantity.GroupQuantity
import com.welmeLor.data.model.menu.materials_group.MaterialsGroup
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.objects.order.Mats

data class RawMaterial (
    @field:Expose
    var cats: List<Int>? = arrayListOf(),

    @field:Expose
    @field:SerializedName(value = "id", alternate = ["r_id"])
    var id: Int? = null,

    @field:Expose
    var title: String? = null,

    @field:Expose
    @field:SerializedName("group_id")
    var groupId: Int? = null,

    @field:Expose
    @field:SerializedName("group_quantity_id")
    var groupQuantityId: Int? = null,

    @field:Expose
    var img: String? = null,

    @field:Expose
    @field:SerializedName("sell_price")
    var sellPrice: Double? = null,

    @field:Expose
    var sizes : MutableList<Size>? = arrayListOf(),

    @field:Expose
    @field:SerializedName("extra")
    var favoriteExtra: Boolean? = false,

    @field:Expose
    @field:SerializedName("g_id")
    var favoriteGroupQuantityId: String? = null,

    @field:Expose
    @field:SerializedName("def_q")
    var defaultquantity: Double? = null,

    @field:Expose
    @field:SerializedName("stock")
    var stock: Int? = null,

    @field:Expose
    @field:SerializedName("q")
    override var quantity: Double? = null,

    var groupQuantityData: GroupQuantityData? = null



) : Selectable, Quantable {
    /**
     * Not a constructor property, so copy() creates a new state set to false; update reassigns it
     * to keep the original state object.
     */
    override var isSelected: MutableState<Boolean> = mutableStateOf(false)

    private fun equal(other: RawMaterial, isCalculatedItemResponse: Boolean = false): Boolean {
        return equal(other, isCalculatedItemResponse, false)
    }

    // Same id and, unless removing, same group quantity data (when both have it) or same quantity
    private fun equal(other: RawMaterial, isCalculatedItemResponse: Boolean = false, isRemove: Boolean = false): Boolean {

        // isRemove reduces the check to id alone; e.g. id 5 with quantity 1.0 against id 5 with
        // quantity 2.0, neither having group quantity data, is unequal unless isRemove is true.
        val isEqualObject:Boolean = id == other.id && (
                isRemove || if (groupQuantityData != null && other.groupQuantityData != null){groupQuantityData == other.groupQuantityData}
            else quantity == other.quantity
                )
        // Stricter than the default check, e.g. equal groupQuantityData but quantities 1.0 and 2.0
        // match normally and fail here.
        return if (isCalculatedItemResponse){
            isEqualObject && quantity == other.quantity && defaultquantity == other.defaultquantity
        }else isEqualObject
    }

    fun equals(other: Any?, isCalculatedItemResponse: Boolean = false): Boolean {
        return if (other is RawMaterial) equal(other, isCalculatedItemResponse) else false
    }

    fun equals(other: Any?, isCalculatedItemResponse: Boolean = false, isRemove: Boolean = false): Boolean {
        return if (other is RawMaterial) equal(other, isCalculatedItemResponse, isRemove) else false
    }
    override fun equals(other: Any?): Boolean {
        return  if (other is RawMaterial) equal(other) else false
    }

    /**
     * Uses only id, which every equality mode requires to match, so equal objects share a hash.
     */
    override fun hashCode(): Int = id.hashCode()
}

/**
 * Returns single_use of the first customizer of the matching product whose group id equals
 * groupId, and false when anything on that path is missing or single_use is null.
 */
fun RawMaterial.isSingleUse(menu: Menu?, product: Product?): Boolean {
    return menu?.products?.takeIf { it.isNotEmpty() }
        ?.firstOrNull { product != null && it.id == product.id }
        ?.customizers?.let { list ->
            list.forEach {
                if (it.group.id == groupId)
                    // forEach is inline, so this returns from isSingleUse itself, not just from
                    // the lambda.
                    return it.group.single_use ?: false
            }
            null
        } ?: false
}

/**
 * Looks up by groupQuantityId when it is set, otherwise through the material's group:
 * first by its group_quantity_id, then by the first entry of its group_quantities.
 */
fun RawMaterial.findGroupQuantity(menu: Menu?): GroupQuantity? {
    return if (groupQuantityId == null) {
        val group = menu?.materials_groups?.takeIf { it.isNotEmpty() }?.firstOrNull { it.id == groupId }
        menu?.group_quantities?.takeIf { it.isNotEmpty() }
            ?.firstOrNull { group != null && it.id == group.group_quantity_id }?.copy()
            ?: menu?.group_quantities?.takeIf { it.isNotEmpty() }?.firstOrNull { groupQuantity ->
                group?.group_quantities?.size != 0 &&
                    group?.group_quantities?.takeIf { it.isNotEmpty() }?.get(0)
                        ?.let { groupQuantity.id == it.id } == true
            }?.copy()
    } else
        menu?.group_quantities?.takeIf { it.isNotEmpty() }?.firstOrNull { it.id == groupQuantityId }?.copy()
}

/**
 * Null when groupQuantityId is null or absent from the list; the materials group is never
 * consulted.
 */
fun RawMaterial.findGroupQuantityByIds(groupQuantities: List<GroupQuantity>): GroupQuantity? {
    return groupQuantityId?.let { groupQuantityId ->
        groupQuantities.takeIf { it.isNotEmpty() }?.firstOrNull { it.id == groupQuantityId }?.copy()
    }
}

fun RawMaterial.findGroupQuantityByMaterialGroup(materialGroups: List<MaterialsGroup>, groupQuantities: List<GroupQuantity>):
        GroupQuantity? {
    return findMaterialGroup(materialGroups)?.group_quantity_id?.let { groupQuantityId ->
        groupQuantities.takeIf { it.isNotEmpty() }?.firstOrNull { it?.id == groupQuantityId }
    }
}

fun RawMaterial.findMaterialGroup(materialGroups: List<MaterialsGroup>?): MaterialsGroup? {
    return groupId?.let { groupId ->
        materialGroups?.takeIf { it.isNotEmpty() }?.firstOrNull { it?.id == groupId }
    }
}

/**
 * Price of the size whose id equals the spec's size_id, else sellPrice, else 0.0; e.g. sizes (1,
 * 2.5) and (2, 3.0) give 3.0 for size_id 2 and sellPrice for size_id 7. A matching size with a
 * null price also falls through to sellPrice.
 */
fun RawMaterial.calcSellPrice(hasManualTax: Boolean, product: Product?, selectedSpec: Spec?): Double {
    return sizes?.takeIf { it.isNotEmpty() }?.let { sizes ->
        sizes.firstOrNull { it?.id == selectedSpec?.size_id }?.price
    } ?: sellPrice ?: 0.0
}

fun MutableList<RawMaterial>.remove(element: RawMaterial?, calculatedItemResponse: Boolean,
                                    isRemove: Boolean): Boolean {
    // Returning right after the removal ends the iteration once the list has changed; only the
    // first match is removed.
    forEach { rawMaterial ->
        if (rawMaterial.equals(element, calculatedItemResponse, isRemove)) {
            remove(rawMaterial)
            return true
        }
    }
    return false
}

fun List<RawMaterial>.contain(element: RawMaterial, calculatedItemResponse: Boolean): Boolean {
    return any { it.equals(element, calculatedItemResponse) }
}

/**
 * A null id or quantity becomes the string "null" through Kotlin's nullable toString.
 */
fun RawMaterial.toMats() = Mats(id = id.toString(),
    quantity = quantity.toString()
)

/**
 * Yields the material's own quantity when it is one of its group quantity's q values, else 1f;
 * e.g. options 0.5, 1.0, 2.0 give 2f for quantity 2.0 and 1f for 3.0.
 */
fun RawMaterial?.findQuantity(groupQuantity: List<GroupQuantity>): Float {
    return if (this == null)
        1f
    else
        findGroupQuantityByIds(groupQuantity)?.data?.takeIf { it.isNotEmpty() }?.find { it.q == quantity }?.q
            ?.toFloat() ?: 1f
}

fun RawMaterial?.hasDefaultQuantity(groupQuantity: List<GroupQuantity>): Boolean {
    return if (this == null)
        false
    else
        findGroupQuantityByIds(groupQuantity)?.data?.takeIf { it.isNotEmpty() }?.any { it.q == quantity } ?: false
}

fun RawMaterial?.findQuantityData(groupQuantity: List<GroupQuantity>): GroupQuantityData? {
    return if (this == null)
        null
    else
        findGroupQuantityByIds(groupQuantity)?.data?.takeIf { it.isNotEmpty() }?.find { it?.q == quantity }
}

fun RawMaterial?.findQuantityData(groupQuantity: GroupQuantity?): GroupQuantityData? {
    return groupQuantity?.data?.takeIf { it.isNotEmpty() }?.find { it?.q == this?.quantity }
}

// Falls back to the first option of the group quantity when none matches the material's quantity
fun RawMaterial?.findGroupQuantityData(quantity: GroupQuantity?): GroupQuantityData? {
    return quantity?.data?.takeIf { it.isNotEmpty() }?.firstOrNull { it?.q == this?.quantity }
        ?: quantity?.data?.takeIf { it.isNotEmpty() }?.get(0)
}

fun RawMaterial?.findDefaultQuantity(product: Product?): Float {
    return product?.raw_materials?.takeIf { it.isNotEmpty() }?.find { it.id == this?.id }?.quantity?.toFloat() ?: 1f
}

fun RawMaterial?.isDefault(product: Product?): Boolean {
    return product?.raw_materials?.takeIf { it.isNotEmpty() }?.any { it.id == this?.id } ?: false
}

/**
 * The product is looked up again by id in products, so that entry's raw_materials are checked, not
 * the passed instance's.
 */
fun RawMaterial?.isDefault(product: Product?, products: List<Product>?): Boolean {
    return products?.takeIf { it.isNotEmpty() }
        ?.firstOrNull { product != null && it.id == product.id }
        ?.raw_materials?.takeIf { it.isNotEmpty() }?.any { it.id == this?.id } ?: false
}

/**
 * An entry with the same id is replaced at its index by a copy of rawMaterial; a new id is
 * appended as given. Returns the same list.
 */
fun MutableList<RawMaterial>.update(rawMaterial: RawMaterial, customizer: Customizer? = null): MutableList<RawMaterial> {
    val rawMaterialIndex = indexOfFirst { it.id == rawMaterial.id }
    if (isEmpty() || rawMaterialIndex < 0)
        add(rawMaterial)
    else {
        removeAt(rawMaterialIndex)
        // The copy gets its own cats and sizes lists, keeps the isSelected object and takes
        // quantity from groupQuantityData when set, e.g. q 2.0 overrides quantity 1.0.
        rawMaterial.copy().apply {
            cats = rawMaterial.cats?.let { ArrayList(it) }
            sizes = rawMaterial.sizes?.let { ArrayList(it) }
            isSelected = rawMaterial.isSelected
            groupQuantityData = rawMaterial.groupQuantityData
            quantity = groupQuantityData?.q ?: quantity
        }.apply {
            add(rawMaterialIndex, this)
        }
    }
    // For a single-use group, removes only the first entry whose id belongs to another material of
    // the same customizer.
    if (customizer?.group?.single_use == true) {

        firstOrNull { existingOne ->
            customizer.rawMaterials.filter { it.id != rawMaterial.id }.any { it.id == existingOne.id }
        }?.let {
            remove(it)
        }
    }
    return this
}

// True when every material of this list is contained in [other]
fun List<RawMaterial>?.equal(other: List<RawMaterial>?, isCalculatedItemResponse: Boolean = false): Boolean {
    // A null receiver gives false and an empty one gives true even for a null other; [a] against
    // [a, b] is true.
    this?.let {
        if (this.isEmpty())
            return true
        else {
            this.forEach {
                if (other?.contain(it, isCalculatedItemResponse) != true)
                    return false
            }
            return true
        }
    } ?: return false
}

/**
 * Changes only isSelected on customizer materials that are defaults of the product, and only for
 * single-use groups.
 */
fun List<RawMaterial>.filterByQuantity(product: Product?, menu: Menu?, customizer: Customizer?) {
    if (customizer == null || customizer.group?.single_use != true)
        return
    // Filter default selected
    customizer.rawMaterials.filter {
        it.isDefault(product)
    }.let { customizerDefaults ->
        // Filter default selected with quantity groups set only
        val customizerDefaultsWithQuantityGroups = customizerDefaults.filter {
            it.findGroupQuantity(menu) != null
        }
        // Every default has a group quantity, which also holds when there are no defaults: all are
        // deselected.
        if (customizerDefaults.size == customizerDefaultsWithQuantityGroups.size) {
            customizerDefaults.forEach { it.isSelected.value = false }
        } else if (customizerDefaultsWithQuantityGroups.size == 1) { // Only one with group quantity set
            (customizerDefaultsWithQuantityGroups[0].quantity ?: 0.0).let { quantity ->
                return@filterByQuantity if (quantity <= (customizerDefaultsWithQuantityGroups[0].findGroupQuantity(menu)?.data?.firstOrNull()?.q ?: .0)) {
                    customizerDefaults.forEach { defaults ->
                        defaults.isSelected.value = defaults.equals(customizerDefaultsWithQuantityGroups[0])
                    }
                } else
                    Unit
            }
        } else if (customizerDefaults.all { it.findGroupQuantity(menu) == null }) {
            // No default has a group quantity: all are deselected, then the first with quantity at
            // most 1 (null as 0.0) is selected. Mixes with two or more group quantities change
            // nothing.
            customizerDefaults.forEach { it.isSelected.value = false }
            customizerDefaults.filter { (it.quantity ?: 0.0) <= 1 }.takeIf { it.isNotEmpty() }?.firstOrNull()?.apply {
                isSelected?.value = true
            }
        }
    }
}
