/*
 * Maps a payment method from JSON through Gson, adds Compose selection state through Selectable,
 * and derives flags from the transaction_type code and the card-storage fields.
 */
package com.welmeLor.data.model.objects.paymentMethods

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.welmeLor.data.model.objects._options.Selectable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @Expose
    @SerializedName("id")
    var id: Int?,

    @Expose
    @SerializedName("title")
    var title: String?,

    @Expose
    @SerializedName("details")
    var details: String?,

    @Expose
    @SerializedName("icon")
    var icon: String?,

    @Expose
    @SerializedName("transaction_type")
    var transaction_type: Int?,

    @Expose
    @SerializedName("card_option")
    var card_option: Int?,

    @Expose
    @SerializedName("service")
    var service: String?,

    @Expose
    @SerializedName("store_cards")
    var store_cards: Int? = null,


    @Expose
    @SerializedName("last_pay_method")
    var lastPayMethod: Boolean? = null,

    @Expose
    @SerializedName("integration_id")
    var integrationId: Int? = null,

    @Expose
    @SerializedName("store_cards_external")
    var storeCardsExternal: Int? = null,


    ) : Selectable {

    /**
     * It is declared in the class body, so the data-class equals, hashCode and copy ignore it.
     */
    override var isSelected: MutableState<Boolean> = mutableStateOf(false)

    val showAddCard: Boolean
        get() {

            // storeCardsExternal equal to 1 offers adding a card whatever store_cards holds;
            // otherwise store_cards must equal 1, and null gives false.
            if (storeCardsExternal != null && storeCardsExternal == 1) {
                return true
            }
            return store_cards == 1
        }

    val isCash: Boolean
        get() {
            // Codes 1 and 2 set isCash, 3 and 4 set isOnline, and 5 sets isPos; null or any other
            // code sets none of them.
            return transaction_type == 1 || transaction_type == 2
        }
    val isOnline: Boolean
        get() {
            return transaction_type == 3 || transaction_type == 4
        }
    val isPos: Boolean
        get() {
            return transaction_type == 5
        }

}
