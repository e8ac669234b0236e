/*
 * Describes a tag, mapping id, title, icon_name and color through Gson annotations, while img
 * carries none; each instance also holds its own Compose selection state and an enabled flag.
 */
package com.welmeLor.data.model.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.welmeLor.data.model.objects._options.Enable
import com.welmeLor.data.model.objects._options.Selectable

/**
 * isSelected and isEnabled are declared in the body, so equals, hashCode and copy ignore them, and
 * a copy starts unselected and enabled.
 */
data class Tag(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("title")
    val title: String?,

    @Expose
    @SerializedName("icon_name")
    val iconName: String?,
    val img: String?,
    @Expose
    @SerializedName("color")
    val color: String?,
) : Selectable, Enable {
    /**
     * Selectable & Enable methods implementation
     */
    override val isSelected: MutableState<Boolean> = mutableStateOf(false)

    /**
     * This is a plain var, unlike isSelected, so changing it does not by itself trigger
     * recomposition.
     */
    override var isEnabled:Boolean = true
}
