/*
 * Wraps the guest stores found under the "stores" key alongside BaseResponse; the list stays null
 * if Gson finds no such key.
 */
package com.welmeLor.data.model.responses.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.welmeLor.data.model.responses._base.BaseResponse

data class GuestStoresResponse(
    @Expose
    @SerializedName(value="stores")
    val stores: List<GuestStore>?
) : BaseResponse()
