/*
 * Turns one step of a guided offer into concrete product choices and loads saved order details
 * into products. getProducts expands a step's category or product entries from the menu, limits
 * each product to the sizes the entry allows, and, when an offer is given, matches each product to
 * a calculated line and passes it through the first edit. The first edit writes the line's comment
 * and material picks onto the receiver before copying. The second edit fills in spec, materials,
 * quantity and comments, changing the receiver's raw material objects in place.
 */
package com.welmeLor.data.model.menu.offers.guided

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.welmeLor.data.model.menu.Customizer
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.category.Category
import com.welmeLor.data.model.menu.category.getCategoryAllProducts
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.copiedProduct
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.data.model.menu.raw_material.findGroupQuantity
import com.welmeLor.data.model.responses.CalculateItem

data class GuidedItem(
    /** item quantity */
    val q: Int?,
    val type: Int?,
    @Expose
    /** serialized as step_title */
    @SerializedName("step_title")
    val title: String?,
    val value: String?,
    val cats: List<Prod>?,
    val prods: List<Prod>?,
    /** manipulated parameters-------------------------------------------------*/
    var selection: MutableState<Product?> = mutableStateOf(null)
)

// Category entries take precedence over individual product entries.
val GuidedItem.prod: List<Prod>?
    get() = cats ?: prods

/**
 * Returns an empty list when the step has neither cats nor prods, or when menu is null.
 */
fun GuidedItem.getProducts(menu: Menu?, offer: CalculateItem? = null): List<Product> {
    val arr: MutableList<Product> = ArrayList()
    if (cats != null) {
        prod?.forEach { p ->
            val cat: Category? = menu?.cats?.find { it.id == p.id }
            // A category entry adds every product reached through that category, not just one
            // product.
            val prods = cat.getCategoryAllProducts(menu?.products, menu?.cats, false)
            for (pr in prods) {
                // Keep only the sizes allowed by this entry, or all specs if none match.
                val x: List<Spec>? = pr.specs?.filter { s: Spec ->
                    p.sizes?.contains(s.size_id?.toString()) == true
                }?.takeIf { it.isNotEmpty() }
                val prd = pr.copiedProduct(filteredSpecs = x ?: pr.specs, quantity = 1)
                val item = offer?.items?.find { m: CalculateItem -> pr.specs?.any { it.id == m.id } == true }
                // Passing an offer marks the product as editable, even when no line matched and
                // item is null.
                arr.add(prd.edit(item, offer != null))
            }
        }
    } else if (prods != null) {
        prod?.forEach { p ->
            menu?.products?.filter { it.id == p.id }?.forEach { pr ->
                val x: List<Spec>? = pr.specs?.filter { s: Spec ->
                    p.sizes?.contains(s.size_id?.toString()) == true
                }?.takeIf { it.isNotEmpty() }
                val prd = pr.copiedProduct(filteredSpecs = x ?: pr.specs, quantity = 1)
                val item = offer?.items?.find { m: CalculateItem -> pr.specs?.any { it.id == m.id } == true }
                arr.add(prd.edit(item, offer != null))
            }
        }
    }
    return arr
}

/**
 * With isEditable true, calculatedItem, comment and customizers on the receiver are replaced
 * before the copy is made.
 */
fun Product.edit(item: CalculateItem?, isEditable: Boolean): Product {
    if (isEditable) {
        calculatedItem = item
        comment = item?.comments
        customizers = customizers?.map { c: Customizer ->
            val cust = c.copy(
                rawMaterials = c.rawMaterials.map { r: RawMaterial ->
                    val q = item?.mats?.find { it.id == r.id }?.quantity
                    // A material not listed in the line's mats gets a null quantity.
                    r.copy(quantity = q).also {
                        it.isSelected.value = item?.mats?.any { m -> m.id == r.id } == true
                    }
                }.toMutableList()
            )
            cust
        }
    }
    // When isEditable is false the customizers are left as they are, so selectedRaws come from
    // whatever isSelected flags they already carry.
    return copiedProduct(
        selectedSpec = specs?.filter { it.id == item?.id }?.takeIf { it.isNotEmpty() }?.get(0),
        selectedRaws = customizers?.map { c: Customizer ->
            c.rawMaterials.filter { r: RawMaterial -> r.isSelected.value }
        }?.fold(mutableListOf()) { accumulator: MutableList<RawMaterial>, element ->
            accumulator.addAll(element);
            // Flattens the selected materials of all customizers into one list, in customizer
            // order.
            accumulator }
            ?.toMutableList(),
        quantity = item?.quantity ?: 1
    ).also { it.isSelected.value = isEditable }
}

fun Product.edit(item: CalculateItem?, menu: Menu?): Product {
    // No calculated line means the product is returned as is, with no copy.
    if (item == null)
        return this
    return copiedProduct(
        selectedSpec = specs?.filter { it.id == item.id }?.takeIf { it.isNotEmpty() }?.get(0),
        selectedRaws = customizers?.map { c: Customizer ->
            c.rawMaterials.filter { x ->
                getExtraRawMaterials().any { it?.id == x.id } ||
                    getDefaultRawMaterials().any { it?.id == x.id }
            }.map { material ->
                val mat = item.mats?.find { r -> r.id == material.id }
                // filter keeps the same objects, so this changes the raw materials held by the
                // receiver's customizers.
                material.quantity = mat?.quantity
                // Picks the group quantity entry whose q equals the saved quantity; if the line
                // has no such material or no entry matches, this is null.
                material.groupQuantityData = mat?.let { m ->
                    m.findGroupQuantity(menu)?.data?.find { qu -> qu.q == m.quantity }
                }
                material
            }
        }?.fold(mutableListOf()) { accumulator: MutableList<RawMaterial>, element ->
            accumulator.addAll(element);
            accumulator }
            ?.toMutableList(),
        quantity = item.quantity ?: 1,
        comments = item.comments
    ).also { it.calculatedItem = item }
}
