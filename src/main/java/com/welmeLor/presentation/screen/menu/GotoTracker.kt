/*
 * Finishes a placed order. When analytics is enabled, it logs a purchase event built from the
 * current basket, coupon and menu. It then clears the view model's loading state and pending
 * action, starts a new order on the menu controller, wipes the order-scoped fields and the basket,
 * and emits an event that opens the tracker for the given id. The analytics block must run before
 * the reset because it reads the basket, coupon and menu that the reset discards.
 */
package com.welmeLor.presentation.screen.menu

import app.analytics.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.responses.cart.Basket
import com.google.firebase.analytics.FirebaseAnalytics

fun MenuViewModel.gotoTracker(id: Int, context: Context) {
    val cartAnalytics = AnalyticsHelper(context)
    val menuController = menuController
    val userController = userController
    val isLoggedIn = isLoggedIn()
    val config = config
    if (cartAnalytics.isEnabled()) {
        val params: Bundle = Bundle()
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, id.toString())
        params.putString(FirebaseAnalytics.Param.CURRENCY, config.exchangePrefix)

        // With no basket, the event still carries a value of 0.0 rather than omitting it.
        val total: Double = menuController.basket?.total ?: 0.0
        params.putDouble(FirebaseAnalytics.Param.VALUE, total)
        // Tax and shipping are only added when present, so the event leaves them out instead of
        // sending zero.
        menuController.basket?.tax?.let {
            params.putDouble(FirebaseAnalytics.Param.TAX, it.toDouble())
        }
        menuController.basket?.delivery_cost?.let {
            params.putDouble(FirebaseAnalytics.Param.SHIPPING, it.toDouble())
        }
        menuController.coupon?.code?.let { params.putString(FirebaseAnalytics.Param.COUPON, it) }

        AnalyticsHelper.putCommonParams(
            params,
            isRegistered = isLoggedIn,
            userController = userController,
            menuController = menuController
        )
        // Items are attached only when a menu is loaded; plain basket items come first, then
        // guided items, in one array.
        menuController.menu?.let { menu: Menu ->
            val allItems: MutableList<Parcelable> = ArrayList()
            val purchaseItems: List<Parcelable> =
                menuController.basket?.items
                    ?.let { AnalyticsHelper.buildItemsArray(it, menu, config) }?.toList() ?: emptyList()
            allItems.addAll(purchaseItems)
            val guided: List<Parcelable> =
                menuController.basket?.guided
                    ?.let { cartAnalytics.buildGuidedItemBundles(it, Bundle(), menu, config) }?.toList() ?: emptyList()
            allItems.addAll(guided)
            val itemsArrayForParams: Array<Parcelable> = allItems.toTypedArray<Parcelable>()
            params.putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                itemsArrayForParams
            )
        }

        FirebaseAnalytics.getInstance(context)
            .logEvent(FirebaseAnalytics.Event.PURCHASE, params)

    }

    // This reset runs whether or not analytics is enabled.
    setState { this@gotoTracker.currentState.copy(isLoading = false, pendingAction = null) }
    menuController.startOrder(2, null, null,  null, null)
    menuController.receiptFormat = "receipt"
    menuController.discount = null
    menuController.couponCode = null
    menuController.loyalty = null
    menuController.notes = null
    menuController.user = null
    menuController.coupon = null
    menuController.useLoyalty = false
    menuController.isDelivery = false
    // A fresh empty Basket replaces the old one, so later reads find an empty basket rather than
    // null.
    menuController.basket = Basket()
    setEvent(MenuViewModel.MenuViewEvent.OpenTracker(id))
}
