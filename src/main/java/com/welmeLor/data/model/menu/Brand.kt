package com.welmeLor.data.model.menu

/**
 * Pairs a nullable numeric id with a nullable title; both may be missing.
 */
data class Brand(
    val id: Int?,
    val title: String?
)
