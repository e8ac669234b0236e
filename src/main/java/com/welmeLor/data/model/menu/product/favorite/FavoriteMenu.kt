/*
 * Bundles the nullable product, raw-material and group-quantity lists that FavoriteProduct
 * searches by id to build names and descriptions.
 */
package com.welmeLor.data.model.menu.product.favorite

import com.welmeLor.data.model.menu.group_quantity.GroupQuantity
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.raw_material.RawMaterial

data class FavoriteMenu(
    val products: List<Product>?,
    val mats: List<RawMaterial>?,
    val group_quantities: List<GroupQuantity>?
)
