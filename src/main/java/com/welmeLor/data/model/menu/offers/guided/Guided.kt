package com.welmeLor.data.model.menu.offers.guided

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.welmeLor.data.model.objects._options.Quantable
import com.welmeLor.data.model.objects.images.Imgs
import com.welmeLor.data.model.responses.CalculateItem

data class Guided(
    val id:Int,
    val title: String?,
    val permalink: String?,
    val content: String?,
    val description: String?,
    val offer_type: Int?,
    val basket_from: String?,
    val basket_to: String?,
    val repetition: Int?,
    val discount_value: String?,
    val discount_type: Int?,
    var items: List<GuidedItem>?,
    val imgs: List<Imgs>?,
    val tags: List<Int>?,
    val percent_vat: Double?,
    val visibility_type:Int?,
    val category_id:Int?,
    override var quantity: Double?=1.0,
    var calculatedOffer: MutableState<CalculateItem?> = mutableStateOf(null)
): Quantable {
    /** returns a list with the guided items where each item is entered as many times as its quantity,
     * every copy with a fresh selection
     */
    fun getGuidedProductsList(): List<GuidedItem> {
        val guidedList = mutableListOf<GuidedItem>()
        this.items?.forEach {
            // A null or negative quantity adds no entries; e.g. quantities 2 and 1 give three
            // entries.
            val times = it.q ?: 0
            repeat(times){ _ ->
                // copy() would reuse this item's selection holder; a new one keeps each entry's
                // choice separate.
                guidedList.add(it.copy(selection = mutableStateOf(null)))
            }
        }
        return guidedList
    }

    fun getLpPoints(): Int {
        var lpp = 0
        this.items?.forEach {
            it.prods?.forEach {

            }
        }
        return lpp
    }

    /**
     * Type 2 shows in both places, type 1 only in its category, which must be set.
     */
    fun isShownInCategory() = (visibility_type == 1 || visibility_type == 2) && category_id != null
    fun isShownInOffers() = (visibility_type != 1)
}

fun Guided.copiedGuided(): Guided {
    return copy(items = items?.map { x ->
        // Customizable selections are cleared so they have to be picked again.
        if (x.selection.value?.customizable == true)
            // A copy of the item is used, so the source Guided keeps its selection.
            x.copy(selection = mutableStateOf(null))
        else x
    }?.toMutableList(),
        quantity = 1.0,
        calculatedOffer = mutableStateOf(null))
}
