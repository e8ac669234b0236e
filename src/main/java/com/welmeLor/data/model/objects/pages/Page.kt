/*
 * Models a page and derives from its fields whether to open it externally and whether to show it.
 */
package com.welmeLor.data.model.objects.pages

data class Page(
    var title: String,
    val identifier: String?,
    var content: String?,
    val link: String? = null,
    val browser: Int? = null
) {
    val openExternal: Boolean
        get() = if (browser == null)
            false
        else browser == 1

    val showPage: Boolean
        get() {
            // These three identifiers always show; any other shows only when it has content or a
            // link.
            return when (identifier) {
                "contact-us", "stores", "coupons" -> true
                else -> {
                    content != null || link != null
                }
            }
        }
}
