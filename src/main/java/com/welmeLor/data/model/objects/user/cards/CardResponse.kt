/*
 * Holds the card-list response and flattens it into one PaymentMethodWithCards. Cards from the
 * providers nested under cards are joined in a fixed order, each gets an icon id and masked
 * digits, and the titles list is left empty.
 */
package com.welmeLor.data.model.objects.user.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welmeLor.data.model.responses._base.BaseResponse

class CardResponse(
    @Expose @SerializedName("cards") val cards: Cards? = null,
    @SerializedName(value = "myPos", alternate = ["mypos"]) var myPos: CardsList? = null,
    @Expose @SerializedName(value = "everypay", alternate = ["everyPay"]) val everypay: CardsList? = null,
    @Expose @SerializedName(value = "paypal", alternate = ["payPal"]) val paypal: CardsList? = null,
    @Expose @SerializedName("halyk") val halyk: CardsList? = null,
    @Expose @SerializedName("eurobank_efg") val eurobank: CardsList? = null
): BaseResponse(){

    /**
     * A null cards block or missing providers are skipped, so the result can be empty. Digits are
     * overwritten on the same Card objects, e.g. "4242" becomes "•••• •••• •••• 4242", so a second
     * call masks already masked text.
     */
    fun getPaymentMethodAndCards() : PaymentMethodWithCards{
        val cards = PaymentMethodWithCards()
        val tempCardList = ArrayList<Card>()
        this.cards?.let { listOfNotNull(it.myPos, it.everypay, it.paypal, it.halyk, it.eurobank).forEach(tempCardList::addAll) }
        for(item in tempCardList){
            item.cardResourceId = getCardImageHolderByType(item.type)
            var maskedCardString = if(item.digits.isNullOrEmpty()) "" else item.digits!!
            maskedCardString = maskCreditCardString(maskedCardString)
            item.digits = maskedCardString
        }
        cards.paymentMethodTitles = ArrayList()
        cards.cards = tempCardList
        return cards
    }
}
