package com.welmeLor.data.model.requests.profile.cards

import serialization.ExposedField
import serialization.FieldAlias

/**
 * integrationId is an Int, unlike the String card fields. Both fields default to null.
 */
data class DeleteCardRequest(
    @field:FieldAlias("service") @field:ExposedField var service: String? = null,
    @field:FieldAlias("integration_id") @field:ExposedField var integrationId: Int? = null
)
