/*
 * Describes one cart item sent for price calculation; because equality and hashing ignore
 * comments, q, custom and prod_id, two items that differ only in those fields count as the same.
 */
package com.welmeLor.data.model.requests.cart

import com.welmeLor.data.model.menu.product.Custom
import com.welmeLor.data.model.menu.raw_material.RawMaterial

data class CalculateItemRequest(
    var id: Int?,
    var custom: Custom? = null,
    var comments: String?,
    var q: Int?,
    var mats: List<RawMaterial>?,
    val prod_id: Int? = null
) {
    /**
     * productId is declared in the class body rather than the constructor, so copy() and
     * toString() leave it out, while equals and hashCode still use it.
     */
    var productId: Int? = null

    // Only productId, id and mats take part; a missing mats on the other side counts as empty.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CalculateItemRequest

        if (productId != other.productId) return false
        if (id != other.id) return false
        if ((mats ?: emptyList<RawMaterial>()) != (other.mats ?: emptyList<RawMaterial>())) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + productId.hashCode()
        // Null mats hashes like an empty list, which keeps hashCode consistent with equals.
        result = 31 * result + (mats ?: emptyList<RawMaterial>()).hashCode()
        return result
    }
}
