/*
 * Pairs a required Int id with nullable size, spec, name and RawMaterial fields, none defaulted.
 */
package com.welmeLor.data.model.requests.product

import com.welmeLor.data.model.menu.raw_material.RawMaterial

data class FavoriteProductRequest(
    val id: Int,
    val size_id: Int?,
    val spec_id: Int?,
    val friendly_name: String?,
    val mats: List<RawMaterial>?
)
