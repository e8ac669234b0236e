package com.welmeLor.data.model.menu.materials_group

/** @param id - Group Quantity ID
 *  @param min - group starting minimum quantity
 *  @param max - group starting maximum quantity
 *  @param cat_id - adding materials category
 */
data class Quantities(val id: Int?, val min: Double?, val max: Double?, val cat_id: Int?)
