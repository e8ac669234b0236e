/*
 * Holds a list of pages together with an optional new_version flag.
 */
package com.welmeLor.data.model.responses.pages

import com.welmeLor.data.model.objects.pages.Page

data class PagesResponse(
        val pages: List<Page>,
        val new_version: Boolean?
)
