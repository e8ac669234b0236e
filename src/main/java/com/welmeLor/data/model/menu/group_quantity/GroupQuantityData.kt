package com.welmeLor.data.model.menu.group_quantity

import androidx.compose.runtime.mutableStateOf
import com.welmeLor.data.model.objects._options.Selectable

/** @param id - quantity ID
 *  @param title - quantity title
 *  @param q - quantity
 */
data class GroupQuantityData (val id: Int, val title:String?, val q:Double?) :
    Selectable {
    /**
     * Declared in the class body, so copy() creates a fresh deselected state and equality ignores
     * the selection.
     */
    override val isSelected = mutableStateOf(false)

    private fun equal(data: GroupQuantityData): Boolean {
        // Only the backend model id and the quantity are compared, not the title

        return this.id == data.id
                && this.q == data.q
    }

    /**
     * Two entries with the same id and q are equal even if their titles differ.
     */
    override fun equals(other: Any?): Boolean {
        return (other is GroupQuantityData && this.equal(other))
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (q?.hashCode() ?: 0)
        return result
    }
}
