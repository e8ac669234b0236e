package com.welmeLor.data.model.requests.profile.cards

import serialization.ExposedField
import serialization.FieldAlias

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
