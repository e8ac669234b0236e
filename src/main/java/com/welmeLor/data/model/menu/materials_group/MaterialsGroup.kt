package com.welmeLor.data.model.menu.materials_group

/** @param id - quantity group ID
 *  @param title - group title
 *  @param group_quantity_id - group quantity ID
 *  @param single_use - group is selected only once
 *  @param group_quantities - quantity starting min and max
 */
data class MaterialsGroup(
    val id: Int?,
    val title: String?,
    val group_quantity_id: Int?,
    val single_use: Boolean?,
    val custom_min_max: String?,
    val group_quantities: List<Quantities>?,
    var sorting: Int = 0
) {
    fun hasCustomMinMax() = custom_min_max != null

    // custom_min_max has the form "min-max"
    val customMax get() = custom_min_max?.split("-")?.takeUnless { it.isEmpty() }?.get(1)?.toInt() ?: 0
    /**
     * For "2-5", customMin is 2 and customMax is 5. A null custom_min_max gives 0 for both. Both
     * are parsed again on every read.
     */
    val customMin get() = custom_min_max?.split("-")?.takeUnless { it.isEmpty() }?.get(0)?.toInt() ?: 0
}
