package com.welmeLor.data.model.menu.group_quantity

/** @param id - group quant ID
 *  @param title - quantity title
 *  @param data - quantities options
 */
data class GroupQuantity (val id: Int, val title:String?, val data:List<GroupQuantityData>?)
