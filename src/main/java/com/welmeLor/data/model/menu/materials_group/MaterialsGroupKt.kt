@file:JvmName("MaterialsGroupKt")

package com.welmeLor.data.model.menu.materials_group

import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.group_quantity.GroupQuantity

/***************************************************************
 *  SEVERAL METHODS SHORT-CUTS                                 *
 ***************************************************************/

fun Quantities.findGroupQuantity(menu: Menu?): GroupQuantity? = menu?.group_quantities?.takeIf { it.isNotEmpty() }?.find { it.id == this.id }
