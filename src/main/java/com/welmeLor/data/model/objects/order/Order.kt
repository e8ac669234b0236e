package com.welmeLor.data.model.objects.order

import android.content.Context
import com.welmeLor.R
import serialization.FieldAlias
import strings.matchesLiteral
import text.AnnotatedText

/**
 * Only the aliased fields map to serialized keys. staticTitles, deliverMethodTitle, isSelected,
 * orderHeader and isOrderOpen carry no alias, yet equals and hashCode still compare them.
 */
data class Order(
    @FieldAlias("id")
    var id:String?,
    @FieldAlias("location_id")
    var location_id:String?,
    @FieldAlias("delivery_method")
    var deliveryMethod:String?,
    @FieldAlias("pay_method")
    val payMethod:String?,
    @FieldAlias("pay_method_attention")
    val payMethodAttention:String?,
    @FieldAlias("address_id")
    var addressId:String?,
    @FieldAlias("stamp")
    val stamp:String?,
    @FieldAlias("total")
    var total:String?,
    @FieldAlias("f_id")
    var favoriteId:String?,
    @FieldAlias("status")
    val status:String?,
    @FieldAlias("ext_pos_no")
    val extposNo:String?,
    @FieldAlias("items")
    var items:List<Item>?= ArrayList(),
    var staticTitles: StaticTitles?,
    var deliverMethodTitle:String?,
    var isSelected:Boolean=false,
    var orderHeader: AnnotatedText?,
    var isOrderOpen:Boolean=false
) {

    // Creates an order with every field empty.
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, ArrayList(), null, null, false, null, false)

    /**
     * Delivery method code "1" means delivery and "2" means pick-up.
     */
    fun isDelivery() = deliveryMethod.matchesLiteral("1", false)
    fun isPickUp() =  deliveryMethod.matchesLiteral("2", false)
    /**
     * An order counts as a card payment when payMethodAttention matches the literal "true", not
     * when payMethod does.
     */
    fun isCard() = payMethodAttention.matchesLiteral("true", false)
    val hasFavorite get() = favoriteId!=null


    /**
     * Every field is compared, including the flags isSelected and isOrderOpen. Toggling a flag
     * makes an order unequal to its earlier copy. Keep this field list in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Order) return false

        if (id != other.id) return false
        if (location_id != other.location_id) return false
        if (deliveryMethod != other.deliveryMethod) return false
        if (payMethod != other.payMethod) return false
        if (payMethodAttention != other.payMethodAttention) return false
        if (addressId != other.addressId) return false
        if (stamp != other.stamp) return false
        if (total != other.total) return false
        if (favoriteId != other.favoriteId) return false
        if (status != other.status) return false
        if (extposNo != other.extposNo) return false
        if (items != other.items) return false
        if (staticTitles != other.staticTitles) return false
        if (deliverMethodTitle != other.deliverMethodTitle) return false
        if (isSelected != other.isSelected) return false
        if (orderHeader != other.orderHeader) return false
        if (isOrderOpen != other.isOrderOpen) return false

        return true
    }

    /**
     * The hash is built from mutable fields. Changing any of them while the order sits in a
     * HashSet or HashMap key leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (location_id?.hashCode() ?: 0)
        result = 31 * result + (deliveryMethod?.hashCode() ?: 0)
        result = 31 * result + (payMethod?.hashCode() ?: 0)
        result = 31 * result + (payMethodAttention?.hashCode() ?: 0)
        result = 31 * result + (addressId?.hashCode() ?: 0)
        result = 31 * result + (stamp?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (favoriteId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (extposNo?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (staticTitles?.hashCode() ?: 0)
        result = 31 * result + (deliverMethodTitle?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (orderHeader?.hashCode() ?: 0)
        result = 31 * result + isOrderOpen.hashCode()
        return result
    }

    fun getTotalWithSymbol(context: Context, isBefore:Boolean?, isCurrencyVisible:Boolean?, currency: String?) = when {
        isCurrencyVisible==false ->total?.toDouble()?.let { context.getString(R.string.formatDoubleToLessThanThreeDigitsString, it) }.orEmpty()
        // With isBefore true and currency "$", the output is "$" followed by the formatted amount.
        // A false or null isBefore appends the symbol instead.
        isBefore==true->  total?.toDouble()?.let{
            StringBuilder().append(currency).append(context.getString(R.string.formatDoubleToLessThanThreeDigitsString, it)).toString()
        }.orEmpty()
        else ->  total?.toDouble()?.let { context.getString(R.string.formatDoubleToLessThanThreeDigitsString, it)+currency }.orEmpty()
    }


    }
