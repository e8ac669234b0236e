/*
 * Models one saved card or payment option. Gson fills it from a server response, and the alternate
 * names let keys such as last_digits or expiration_month fill the same fields. The second
 * constructor fills it from a PaymentMethod instead. Selection lives in Compose state, so UI
 * reading isSelected redraws when it changes.
 */
package com.welmeLor.data.model.objects.user.cards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welmeLor.data.model.objects._options.Selectable
import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod

class Card(
    var id : String? = null,
    @Expose @SerializedName("token") var token: String? = null,
    @Expose @SerializedName(value = "digits", alternate = ["last_digits"]) var digits: String? = null,
    @Expose @SerializedName(value = "month", alternate = ["expiration_month"]) var month: String? = null,
    @Expose @SerializedName(value = "year", alternate = ["expiration_year"]) var year: String? = null,
    @Expose @SerializedName("type") var type:String? = null,
    @Expose @SerializedName("service") var service:String? = null,
    @Expose @SerializedName("integration_id") var integration_id:Int? = null,
    @Expose @SerializedName("last_pay_method") var lastPayMethod:Boolean? = null,
    var title: String? = null,
    var payMethodId: Int? = null,
    var transaction_type: Int? = null,
    var description: String? = null,
    var cardResourceId: Int? = -1
) : Selectable{

    /**
     * Each instance owns its own state and starts unselected.
     */
    override val isSelected: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Copies only what a payment option needs. type takes the method's service so
     * getCardImageHolderByType can pick its icon; token, digits and expiry stay null.
     */
    constructor(paymentMethod: PaymentMethod) : this(){
        this.payMethodId = paymentMethod.id
        this.transaction_type = paymentMethod.transaction_type
        this.title = paymentMethod.title
        this.type = paymentMethod.service

        this.description = paymentMethod.details
    }
}
