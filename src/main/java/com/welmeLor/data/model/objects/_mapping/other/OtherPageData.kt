/*
 * Pairs an optional header title with a mutable list of Other page rows.
 */
package com.welmeLor.data.model.objects._mapping.other

data class OtherPageData(

    var headerTitle: String? = null,
    var otherPageList: MutableList<OtherPage>? = mutableListOf()

)
