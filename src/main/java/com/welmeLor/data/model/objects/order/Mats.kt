package com.welmeLor.data.model.objects.order

import com.google.gson.annotations.SerializedName

data class Mats(@SerializedName("id") val id: String?, @SerializedName("q") var quantity: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Mats

        // Quantity is ignored, so two entries with the same id compare equal even when their
        // counts differ.
        if (id != other.id) return false

        return true
    }

    // Equality is by id only, so the hash must be too
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
