package com.welmeLor.data.model.menu.product

import com.google.gson.annotations.SerializedName

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.welmeLor.data.model.objects._options.Selectable
import com.welmeLor.data.model.objects.images.Imgs

data class Spec(
    val id: Int? = null,
    val price: Double? = 0.0,
    val code: String? = null,
    val size_id: Int? = null,
    val color_id: Int? = null,
    var title: String? = null,
    val lp: Int? = null,
    val imgs: List<Imgs>? = null,
    @SerializedName("image") var icon: String? = null
) : Selectable {
    // All parameters have defaults, so Gson builds a Spec through the no-argument constructor and
    // isSelected below is set (without one, Gson skips the initializer and isSelected is null).
    override var isSelected: MutableState<Boolean> = mutableStateOf(false)

    fun showPrice(): Boolean{
        // A null, zero or negative price is not shown.
        return price != null && price > 0
    }
    // Two specs are the same when id and size match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Spec

        // Only id and size_id decide equality. Price, code, color_id, title, lp, imgs and icon are
        // ignored.
        if (id != other.id) return false
        if (size_id != other.size_id) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * (id ?: 0) + (size_id ?: 0)
    }
}
