package com.welmeLor.data.model.responses.cart

import D9.a_2
import D9.c_2
import app.menu.state.CartState
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.coupon.CouponNew

data class
Basket(
    val items: MutableList<CalculateItem>? = mutableListOf(),
    val guided: MutableList<CalculateItem>? = mutableListOf(),
    val automatic_items: MutableList<CalculateItem>? = mutableListOf(),
    val error: String? = null,
    var sub_total:Double? = null,
    var total:Double? = null,
    val discount:Double? = null,
    val loyalty: Loyalty? = null,
    val total_weight:Double? = null,
    val delivery_cost:String? = null,
    @a_2
    @c_2(value = "tax", alternate =["vat"])
    var tax:Double? = null,
    val warning:String? = null,
    val identifier:String? = null,
    @a_2
    @c_2(value = "r_coupons")
    var responseCoupons:MutableList<CouponNew>?= mutableListOf()
){
    // Items matching a checkout rule's spec_id are not counted as real products.
    fun getHasProducts(controller: CartState?): Boolean {
        // A controller with no table always reports no products, whatever the lists hold.
        if(controller!=null && controller.hasNoTable()) return false
        val menu: Menu? = controller?.menu
        val numberOfRealItems: Int = items?.filter {
            // With no menu or no checkout rules, every item counts as real.
            !(menu?.rules?.checkout_rules?.any { rule -> rule.spec_id == it.id?.toString() } == true)
        }?.size ?: 0
        // Side effect: when every item matches a checkout rule, the items list is cleared, so this
        // check also empties the basket's items.
        if (numberOfRealItems == 0) items?.clear()

        return (numberOfRealItems > 0) || ((guided?.size ?: 0) > 0)


    }
    fun getProductsCounter(menu: Menu?): Int {
        var itemsCalculated = 0

        (items?.filter {
            !(menu?.rules?.checkout_rules?.any { rule -> rule.spec_id == it.id?.toString() } == true)
        })?.forEach {item->
            itemsCalculated+= item.quantity?.toInt() ?: 0
        }
            // Guided entries add one each, while items add their quantity; items of quantity 2 and
            // 3 plus one guided entry give 6.
            guided?.forEach {
                itemsCalculated++
            }
        return itemsCalculated

    }

    val showWarning: Boolean
        get() = (warning != null) && (identifier != null) && (identifier != "minimum_order")
    fun isLastItem(controller: CartState?): Boolean {
        if(controller!=null && controller.hasNoTable()) return false
        val menu: Menu? = controller?.menu
        val numberOfRealItems: Int = items?.filter {
            !(menu?.rules?.checkout_rules?.any { rule -> rule.spec_id == it.id?.toString() } == true)
        }?.size ?: 0
        // True only when real items and guided entries together number exactly one.
        return (numberOfRealItems + (guided?.size
            ?: 0)) == 1
    }
}
