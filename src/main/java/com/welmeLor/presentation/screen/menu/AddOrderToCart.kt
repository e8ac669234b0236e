/*
 * Copies a previous order's items into a basket and recalculates it.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.objects.order.itemsToCalculateItems
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.addProduct

suspend fun MenuViewModel.addOrderToCart(order: Order, menu: Menu, basket: Basket, context: Context) {
    // Order items are converted against the menu's products. Each resulting item is added to the
    // given basket before recalculation.
    order.itemsToCalculateItems(menu.products).forEach { item ->
        basket.addProduct(item)
    }

    calculateBasket(true, basket, context)
}
