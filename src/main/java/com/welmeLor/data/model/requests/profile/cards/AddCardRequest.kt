/*
 * Holds card details for an add-card request, each property serialized by Gson under its annotated
 * key.
 */
package com.welmeLor.data.model.requests.profile.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so it can be filled piecemeal.
 */
data class AddCardRequest(
    @field:SerializedName("card_name") @field:Expose var holderName: String? = null,
    @field:SerializedName("card_number") @field:Expose var cardNumber: String? = null,
    @field:SerializedName("expiration") @field:Expose var expiryDate: String? = null,
    @field:SerializedName("cvv") @field:Expose var cvv: String? = null,
    @field:SerializedName("service") @field:Expose var service: String? = null

)
