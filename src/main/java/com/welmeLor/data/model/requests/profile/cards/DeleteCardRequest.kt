package com.welmeLor.data.model.requests.profile.cards

import com.google.gson.annotations.Expose as ExposedField
import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * integrationId is an Int, unlike the String card fields. Both fields default to null.
 */
data class DeleteCardRequest(
    @field:FieldAlias("service") @field:ExposedField var service: String? = null,
    @field:FieldAlias("integration_id") @field:ExposedField var integrationId: Int? = null
)
