/*
 * Carries the stores, their categories and the last-order location id on top of BaseResponse. Two
 * private checks use them: one matches an id against lastOrderLocationId, the other looks up a
 * store's open state by id.
 */
package com.welmeLor.data.model.responses.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.welmeLor.data.model.responses._base.BaseResponse

data class StoresResponse(
    @Expose
    @SerializedName(value="stores")
    val stores: List<Store>?,

    @Expose
    @SerializedName(value = "categories")
    val storeCategories: List<StoreCat>? = null,

    @Expose
    @SerializedName("last_order_location_id")
    val lastOrderLocationId: Int? = null
): BaseResponse() {

    private fun isLastOrderStore(id: Int): Boolean {
        return lastOrderLocationId != null && id == lastOrderLocationId
    }

    /**
     * A null id, a null stores list or an id with no match all return false; otherwise the first
     * matching store's isOpen() decides.
     */
    private fun isStoreOpenFromAddress(id: Int?): Boolean {
        val theStore = stores?.firstOrNull { (id != null && it.id == id) }
        return theStore?.isOpen() ?: false
    }

}
