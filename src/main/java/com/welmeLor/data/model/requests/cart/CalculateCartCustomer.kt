/*
 * Holds optional customer and company details for a cart calculation request; every field is a
 * nullable string defaulting to null.
 */
package com.welmeLor.data.model.requests.cart

/**
 * Being a data class, copy() can fill in further fields without mutating an instance.
 */
data class CalculateCartCustomer (
        val tax_dept: String? = null,
        val profession: String? = null,
        val company_name: String? = null,
        val vat_number: String? = null,
        val company_street: String? = null,
        val company_street_number: String? = null,
        val company_postcode: String? = null,
        val company_city: String? = null,
        val f_name: String? = null,
        val l_name: String? = null,
        val email: String? = null,
        val mobile: String? = null,
        val country_id: String? = null
)
