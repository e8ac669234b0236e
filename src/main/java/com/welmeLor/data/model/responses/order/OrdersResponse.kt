/*
 * Maps the orders list and the menu of a JSON response onto BaseResponse.
 */
package com.welmeLor.data.model.responses.order

import com.google.gson.annotations.SerializedName

import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.objects.order.OrderMenu
import com.welmeLor.data.model.responses._base.BaseResponse

data class OrdersResponse(
    @SerializedName("orders") var orders: MutableList<Order>?,
    @SerializedName("menu") val menu: OrderMenu?
) : BaseResponse() {
    /**
     * The no-argument form starts orders as an empty mutable list rather than null, and menu stays
     * null.
     */
    constructor() : this(mutableListOf(), null)
}
