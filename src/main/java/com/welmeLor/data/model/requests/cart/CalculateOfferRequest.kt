package com.welmeLor.data.model.requests.cart

import com.welmeLor.data.model.menu.product.Custom

data class CalculateOfferRequest(
    val id: Int?,
    var custom: Custom? = null,
    var q: Int?,
    val items: List<CalculateItemRequest>?,
) {

    // custom is left out of the comparison and of the hash.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CalculateOfferRequest

        if (id != other.id) return false
        if (q != other.q) return false
        // Items are matched pairwise in order, using CalculateItemRequest.equals.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id, q or items hashes as 0.
        var result = id.hashCode()
        result = 31 * result + q.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }
}
