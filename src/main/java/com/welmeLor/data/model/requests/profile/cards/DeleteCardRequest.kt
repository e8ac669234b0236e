/*
 * Identifies a stored card to delete by its service and integration_id, both written as JSON keys.
 */
package com.welmeLor.data.model.requests.profile.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteCardRequest(
    @field:SerializedName("service") @field:Expose var service: String? = null,
    @field:SerializedName("integration_id") @field:Expose var integrationId: Int? = null
)
