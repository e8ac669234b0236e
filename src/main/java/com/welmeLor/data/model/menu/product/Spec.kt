package com.welmeLor.data.model.menu.product

import serialization.FieldAlias

import Y.e0_2
import Y.e_2
import Y.f0_2

import com.welmeLor.data.model.objects._options.Selectable
import com.welmeLor.data.model.objects.images.Imgs

data class Spec(
    val id: Int?,
    val price: Double? = 0.0,
    val code: String?,
    val size_id: Int?,
    val color_id: Int?,
    var title: String?,
    val lp: Int?,
    val imgs: List<Imgs>?,
    @FieldAlias("image") var icon: String?
) : Selectable {
    override var isSelected: e0_2<Boolean> = e_2.B(false, f0_2.e)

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
}
