package com.welmeLor.data.model.menu

import com.welmeLor.data.model.menu.group_quantity.GroupQuantity
import com.welmeLor.data.model.menu.materials_group.MaterialsGroup
import com.welmeLor.data.model.menu.raw_material.RawMaterial

/**
 * Ties a materials group to an optional quantity and its raw materials; only rawMaterials can be
 * reassigned later.
 */
data class Customizer(
    val group: MaterialsGroup,
    val quantity: GroupQuantity?,
    var rawMaterials: List<RawMaterial>
)
