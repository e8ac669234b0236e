package com.welmeLor.data.model.menu

import com.google.gson.annotations.SerializedName
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.objects._options.Selectable

/**
 * A selectable color option that Gson fills, mapping the JSON key hex to color; isSelected is
 * declared in the body, so equals, hashCode and copy ignore it.
 */
data class ColorSpec(
    val id: Int?,
    val title: String?,
    @field:SerializedName("hex") val color: String?,
    var image:String?
): Selectable {
    /**
     * Builds an all-null instance, which isEmpty reports as empty because id is null.
     */
    constructor(): this(null, null, null, null)

    override val isSelected: MutableState<Boolean> = mutableStateOf(false)

    fun isEmpty() = id == null
}
