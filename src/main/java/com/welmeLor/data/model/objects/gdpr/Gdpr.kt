package com.welmeLor.data.model.objects.gdpr

data class Gdpr(
    val type: String?,
    val description: String?,
    val error: String?,
    var value: Boolean?,
    @Transient
    var required: Boolean = false
) : Comparable<Gdpr> {
    /** Required consents (the terms) come before the optional ones; otherwise the order is kept. */
    override fun compareTo(other: Gdpr): Int = other.required.compareTo(required)

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var showError: Boolean = false
}
