/*
 * Builds the request body for a cart calculation. The data class holds the fields, and the
 * secondary constructor fills them from the cart state, the user controller, the basket and the
 * config. Customer details are added only when isPayment is true, after the primary constructor
 * has run.
 */
package com.welmeLor.data.model.requests.cart

import app.menu.state.CartState
import user.UserController
import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.Loyalty
import com.welmeLor.data.model.responses.config.ConfigResponse

/**
 * Most fields default to null, but coupons defaults to an empty mutable list. items, customer and
 * coupons are var, so they can be replaced after construction.
 */
data class CalculateCartRequest(
    val location_id: Int?,
    val address_id: Int? = null,
    val delivery_method : Int,
    val timedOrder: String? =  null,
    var items : List<CalculateItem>?,
    val guided: List<CalculateItem>? = null,
    val pay_method: Int? = null,
    val pay_method_type: String? = null,
    val card_id: String? = null,
    val auth_card_token: String? = null,
    val paymentBillingDetails: PaymentBillingDetails? = null,
    val loyalty: Loyalty? = null,
    val store_id: Int? = null,
    val invoice_type: String? = null,
    var customer: CalculateCartCustomer? = null,
    val contactless: Int? = null,
    val total_extra_charges: String? = null,
    val email: String? = null,
    val contact_id: Int? = null,
    val address: Address? = null,
    val order_comments: String? = null,
    var coupons: List<String>? = mutableListOf(),
    val save_card: Int? = null
) {

    /**
     * location_id and store_id both come from storeId. address_id uses the guest's address only
     * when the cart has no address. card_id prefers the card id over its token. The bill is the
     * basket total plus delivery cost, with 0.0 when delivery cost is missing, so 20.0 plus 3
     * gives 23.0. A null basket or total passes null instead. With no coupon, coupons becomes null
     * rather than the empty default.
     */
    constructor(
        menuController: CartState,
        userController: UserController,
        basket: Basket?,
        config : ConfigResponse?,
        isPayment: Boolean = false
    ) : this(
        location_id = menuController.storeId,
        address_id = menuController.address?.id ?: userController.guest.value?.address_id,
        delivery_method = menuController.orderMode,
        timedOrder = menuController.selectedDateTime,
        // raw materials with a zero quantity are left out of the request
        items = basket?.items?.map { item ->
            val mats = item.mats?.filter{ mat-> mat.quantity != 0.0 }?.toList()
            // copy keeps every other field, and a null mats list stays null.
            item.copy(mats = mats)
        }?.toList(),
        guided = basket?.guided?.map { item ->
            val mats = item.items?.map { item ->
                val mat = item.mats?.filter{ mat-> mat.quantity != 0.0 }?.toList()
                // Guided entries hold their own items, so the filter runs one level deeper, on
                // each inner item.
                item.copy(mats = mat)
            }?.toList()
            // A guided entry with null items keeps null.
            item.copy(items = mats)
        }?.toList(),
        pay_method = menuController.quantity,
        pay_method_type = if(menuController.card == null) "mobile" else null,
        card_id = menuController.card?.id ?: menuController.card?.token,
        auth_card_token = menuController.card?.token,
        paymentBillingDetails = menuController.couponCode?.let { PaymentBillingDetails(it) },
        loyalty = menuController.loyalty,
        store_id = menuController.storeId,
        invoice_type = menuController.receiptFormat,
        contactless = if(menuController.useLoyalty && (menuController.card?.type != "cash")) 1 else 0,
        total_extra_charges = menuController.calculateDiscount(
            config,
            basket?.total?.plus(basket.delivery_cost?.toDouble() ?: 0.0)
        ),
        email = userController.user.value?.email ?: userController.guest.value?.email,
        contact_id = userController.guest.value?.contact_id,
        order_comments = menuController.instructions,
        coupons = menuController.coupon?.code?.let { code -> mutableListOf(code) }
    ) {
        // The init block runs after every val is assigned, which is why customer is a var.
        if(isPayment)  {
            // If this user is null, a customer is still created with all fields null.
            val user = menuController.user
            customer = CalculateCartCustomer(
            f_name =  user?.f_name,
            l_name = user?.l_name,
            email = user?.email,
            mobile = user?.getUserPhone(),
            country_id = user?.country_id
            )
        }
    }

}
