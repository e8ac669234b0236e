/*
 * Models one line item for a price calculation, with optional nested items, offer names and price
 * fields. The constructors build it from a menu product, a guided offer, or a product with chosen
 * materials. The display methods join nested product titles or offer names into one string.
 * Equality and hashing look at only a few fields.
 */
package com.welmeLor.data.model.responses

import com.google.gson.annotations.SerializedName

import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Custom
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.findDefaultSpec
import com.welmeLor.data.model.menu.product.findSelectedSpec
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.util.SpannableBuilder

data class CalculateItem(
    val id: Int? = null,
    var custom: Custom? = null,
    val comments: String? = null,
    @SerializedName(value = "q", alternate = ["quantity"])
    var quantity: Int? = null,
    var mats: List<RawMaterial>? = null,
    @SerializedName(value = "prod_id", alternate = ["product_id"])
    var prod_id: Int? = null,
    val size_id: Int? = null,
    val cats: List<Int>? = null,
    val items: List<CalculateItem>? = null,
    var old_price: Double? = null,
    var unit_price: Double? = null,
    var net_price: Double? = null,
    val old_total: Double? = null,
    var total_price: Double? = null,
    val offers: List<String>? = null,
    val discount: Double? = null,
    val sub_total: Double? = null,
    val total: Double? = null
) {

    /**
     * The id comes from the product's selected spec, and the product's own id goes to prod_id. A
     * null product gives empty comments and quantity 1. Materials with no quantity or default
     * count as 0.0, so they pass the filter.
     */
    constructor(product: Product?) : this(
        id = product?.findSelectedSpec()?.id,
        // Custom is only kept when the product came from an offer or an upsell
        custom = Custom(
            isFromOffer = if (product?.isFromOffer == true) true else null,
            isFromUpsell = if (product?.isFromUpsell == true) true else null
        ).takeIf { it.isFromUpsell == true || it.isFromOffer == true },
        comments = product?.comment ?: "",
        quantity = product?.quantity?.toInt() ?: 1,
        // Keep only materials at or above their default quantity
        mats = product?.mats?.filter { (it.quantity ?: 0.0) >= (it.defaultquantity ?: 0.0) },
        prod_id = product?.id
    )

    /**
     * Each nested selection goes through the Product constructor, so each nested id is that
     * product's selected spec id.
     */
    constructor(offer: Guided?) : this(
        id = offer?.id,
        quantity = offer?.quantity?.toInt() ?: 1,
        items = offer?.items?.map { CalculateItem(it.selection.value as Product?) }
    )

    /**
     * This uses the default spec instead of the selected one and leaves prod_id and custom null.
     */
    constructor(product: Product, quantity: Int?, selectedMats: List<RawMaterial>, comments: String?) : this(
        id = product.findDefaultSpec()?.id,
        quantity = quantity,
        comments = comments,
        mats = selectedMats
    )



    /**
     * This is declared in the body, so copy() does not carry it over and toString() leaves it out.
     */
    var title: String? = null

    /**
     * The separator depends only on the index, so an item with no matching menu spec still adds ",
     * ". For example, items A, ?, C give "A, , C".
     */
    fun displayDescription(menu: Menu?): String {
        val description = SpannableBuilder()

        this.items?.forEachIndexed { i, item ->
            if (i > 0) description.append(", ")

            menu?.products
                ?.firstOrNull { product -> product.specs?.any { spec -> spec.id == item.id } == true }
                ?.title
                ?.let { description.append(it) }
        }

        return description.build().toString()
    }

    fun displayOffers(): String {
        val description = SpannableBuilder()

        // Null offers give an empty string.
        this.offers?.forEachIndexed { i, item ->
            if (i > 0) description.append(" , ")
            description.append(item)
        }

        return description.build().toString()
    }

    /**
     * Only id, mats, quantity, total_price and old_price decide equality. A null mats on either
     * item counts as an empty list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CalculateItem

        if (id != other.id) return false
        val otherMats = other.mats ?: emptyList()
        if ((mats ?: emptyList()) != otherMats) return false
        if (quantity != other.quantity) return false
        if (total_price != other.total_price) return false
        if (old_price != other.old_price ) return false

        return true
    }

    /**
     * This matches equals: null mats hash as an empty list, and a null id or quantity hashes as 0.
     * Adding 0.0 turns -0.0 into 0.0, because the two compare equal in equals and must hash the
     * same.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (mats ?: emptyList()).hashCode()
        result = 31 * result + (quantity ?: 0)
        result = 31 * result + total_price?.let { it + 0.0 }.hashCode()
        result = 31 * result + old_price?.let { it + 0.0 }.hashCode()
        return result
    }

}
