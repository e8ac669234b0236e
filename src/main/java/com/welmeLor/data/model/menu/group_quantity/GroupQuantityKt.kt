@file:JvmName("GroupQuantityKt")

package com.welmeLor.data.model.menu.group_quantity

/***************************************************************
 *  SEVERAL METHODS SHORT-CUTS                                 *
 ***************************************************************/

// Selects the first entry and deselects all others
fun List<GroupQuantityData>?.resetSelections() {
    // A null or empty list is left untouched; otherwise only the first entry ends up selected.
    this?.forEachIndexed { index, it ->
        if (index == 0) {
            it.isSelected.value = true
        } else it.isSelected.value = false
    }
}
