/*
 * Pairs a fixed lookup key with a replaceable holder of per-language texts.
 */
package com.welmeLor.data.model.objects.translations

data class Translation(
    val key: String = "",
    var values: Values
)
