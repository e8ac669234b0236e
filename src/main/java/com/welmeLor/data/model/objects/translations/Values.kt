/*
 * Holds one text per language code. Each text defaults to empty and can be changed in place, so an
 * unset entry reads as an empty string.
 */
package com.welmeLor.data.model.objects.translations

data class Values(
    var en: String = "",
    var gr: String = "",
    var ru: String = "",
    var kz: String = "",
    var kg: String = "",
    var sq: String = "",
    var es: String = "",
    var uk: String = "",
    var hy: String = "",
    var ka: String = "",
    var pt: String = "",
    var uz: String = "",
    var fi: String = "",
    var bg: String = ""
)
