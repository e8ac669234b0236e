package com.welmeLor.data.model.requests.profile.cards

import com.google.gson.annotations.Expose as ExposedField
import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * holderName is sent under the alias card_name and expiryDate under expiration. Every field
 * defaults to null.
 */
data class AddCardRequest(
    @field:FieldAlias("card_name") @field:ExposedField var holderName: String? = null,
    @field:FieldAlias("card_number") @field:ExposedField var cardNumber: String? = null,
    @field:FieldAlias("expiration") @field:ExposedField var expiryDate: String? = null,
    @field:FieldAlias("cvv") @field:ExposedField var cvv: String? = null,
    @field:FieldAlias("service") @field:ExposedField var service: String? = null

)
