package com.welmeLor.data.model.menu.raw_material

import serialization.ExposedField
import serialization.FieldAlias

import state.MutableState
import state.ComposeUtils
import state.EmptyMarker

import com.welmeLor.data.model.menu.group_quantity.GroupQuantityData
import com.welmeLor.data.model.objects._options.Quantable
import com.welmeLor.data.model.objects._options.Selectable

data class RawMaterial (
    @field:ExposedField
    var cats: List<Int>? = arrayListOf(),

    @field:ExposedField
    @field:FieldAlias(value = "id", alternate = ["r_id"])
    var id: Int? = null,

    @field:ExposedField
    var title: String? = null,

    @field:ExposedField
    @field:FieldAlias("group_id")
    var groupId: Int? = null,

    @field:ExposedField
    @field:FieldAlias("group_quantity_id")
    var groupQuantityId: Int? = null,

    @field:ExposedField
    var img: String? = null,

    @field:ExposedField
    @field:FieldAlias("sell_price")
    var sellPrice: Double? = null,

    @field:ExposedField
    var sizes : MutableList<Size>? = arrayListOf(),

    @field:ExposedField
    @field:FieldAlias("extra")
    var favoriteExtra: Boolean? = false,

    @field:ExposedField
    @field:FieldAlias("g_id")
    var favoriteGroupQuantityId: String? = null,

    @field:ExposedField
    @field:FieldAlias("def_q")
    var defaultquantity: Double? = null,

    @field:ExposedField
    @field:FieldAlias("stock")
    var stock: Int? = null,

    @field:ExposedField
    @field:FieldAlias("q")
    override var quantity: Double? = null,

    var groupQuantityData: GroupQuantityData? = null



) : Selectable, Quantable {
    /**
     * Declared in the body, not the constructor, so copy() starts with a fresh unselected state
     * and generated toString and componentN ignore it.
     */
    override var isSelected: MutableState<Boolean> = ComposeUtils.mutableStateOf(false, EmptyMarker.INSTANCE)

    private fun equal(other: RawMaterial, isCalculatedItemResponse: Boolean = false): Boolean {
        return equal(other, isCalculatedItemResponse, false)
    }

    // Same id and, unless removing, same group quantity data (when both have it) or same quantity
    private fun equal(other: RawMaterial, isCalculatedItemResponse: Boolean = false, isRemove: Boolean = false): Boolean {

        // With isRemove only id matters. Otherwise group quantity data decides only when both
        // sides have it, else quantities must match; two nulls count as equal. Example: ids 5 and
        // 5, quantities 1.0 and 2.0, no group data: unequal, but equal when removing.
        val isEqualObject:Boolean = id == other.id && (
                isRemove || if (groupQuantityData != null && other.groupQuantityData != null){groupQuantityData == other.groupQuantityData}
            else quantity == other.quantity
                )
        return if (isCalculatedItemResponse){
            // Calculated responses also need matching quantity and default quantity, even when
            // group quantity data already matched.
            isEqualObject && quantity == other.quantity && defaultquantity == other.defaultquantity
        }else isEqualObject
    }

    fun equals(other: Any?, isCalculatedItemResponse: Boolean = false): Boolean {
        return if (other is RawMaterial) equal(other, isCalculatedItemResponse) else false
    }

    fun equals(other: Any?, isCalculatedItemResponse: Boolean = false, isRemove: Boolean = false): Boolean {
        return if (other is RawMaterial) equal(other, isCalculatedItemResponse, isRemove) else false
    }
    /**
     * Plain equality uses neither flag: id plus group data or quantity.
     */
    override fun equals(other: Any?): Boolean {
        return  if (other is RawMaterial) equal(other) else false
    }
}
