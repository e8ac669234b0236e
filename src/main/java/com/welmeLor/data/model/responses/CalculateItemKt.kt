/*
 * Extension helpers for showing a calculated item in the basket. basketTitle names the item from
 * its product and the menu's sizes and colors. showQuantity checks the menu's checkout rules
 * against the item's spec id.
 */
@file:JvmName("CalculateItemKt")

package com.welmeLor.data.model.responses

import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product

fun CalculateItem.basketTitle(menu: Menu, product: Product): String {
    val specs = product.specs
    val spec = when {
        specs == null || specs.isEmpty() -> null
        specs.size == 1 -> specs[0]
        else -> specs.firstOrNull { it.id == id }
    }
    val colorTitle = menu.colors
        ?.takeIf { it.isNotEmpty() }
        ?.firstOrNull { it.id == spec?.color_id }
        ?.title

    // With no spec or a single spec, only the product title is used. Otherwise title, size and
    // color are joined, for example "Tee L Red", and any missing part is dropped.
    return if (specs == null || specs.isEmpty() || specs.size == 1) {
        product.title ?: ""
    } else {
        val sizeTitle = menu.sizes
            ?.firstOrNull { it.id == spec?.size_id }
            ?.title
            ?.plus(" ")
        "${product.title?.plus(" ") ?: ""}${sizeTitle ?: ""}${colorTitle ?: ""}"
    }
}

fun CalculateItem.showQuantity(menu: Menu): Boolean {
    // The spec id is compared as a string. A null id matches only a rule whose spec_id is null,
    // and missing rules give false.
    return menu.rules?.checkout_rules?.any { it.spec_id == id?.toString() } ?: false
}
