/*
 * Bundles nullable type, id and spec_id strings with a Mats list.
 */
package com.welmeLor.data.model.requests.order

import com.welmeLor.data.model.objects.order.Mats

data class AddOrderFavoriteRequest(
    var type: String? = null,
    var id: String? = null,
    var spec_id: String? = null,
    var mats: List<Mats> = arrayListOf()
)
