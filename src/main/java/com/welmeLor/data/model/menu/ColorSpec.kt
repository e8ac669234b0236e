package com.welmeLor.data.model.menu

import D9.FieldAlias
import Y.ComposeUtils
import Y.EmptyMarker
import Y.MutableState
import com.welmeLor.data.model.objects._options.Selectable

data class ColorSpec(
    val id: Int?,
    val title: String?,
    @field:FieldAlias("hex") val color: String?,
    var image:String?
): Selectable {
    constructor(): this(null, null, null, null)

    /**
     * Selection state is declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    private val isSelected: MutableState<Boolean> = ComposeUtils.mutableStateOf(false, EmptyMarker.DEFAULT)

    override fun isSelected(): MutableState<Boolean> {
        return isSelected
    }

    /**
     * Emptiness depends on id alone, whatever the other fields hold.
     */
    fun isEmpty() = id == null
}
