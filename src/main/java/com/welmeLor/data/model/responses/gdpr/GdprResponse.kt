/*
 * Wraps GDPR entries; hasRequiredOpen is true only when the first required entry's value is true.
 */
package com.welmeLor.data.model.responses.gdpr

import com.welmeLor.data.model.objects.gdpr.Gdpr

data class GdprResponse(
    var gdpr: MutableList<Gdpr>?
) {
    val hasRequiredOpen
        get() = gdpr?.find { it.required }?.run { value == true } ?: false
}
