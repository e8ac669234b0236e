/*
 * Gson model of the cards block, with one nullable list per payment provider. Each field reads
 * either spelling of its key, and getPaymentMethodAndCards joins the lists in declared order.
 */
package com.welmeLor.data.model.objects.user.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Cards(
    @Expose @SerializedName(value = "mypos", alternate = ["myPos"]) val myPos: MutableList<Card>? = null,
    @Expose @SerializedName(value = "everypay", alternate = ["everyPay"]) val everypay: MutableList<Card>? = null,
    @Expose @SerializedName(value = "paypal", alternate = ["payPal"]) val paypal: MutableList<Card>? = null,
    @Expose @SerializedName("halyk") val halyk: MutableList<Card>? = null,
    @Expose @SerializedName("eurobank_efg") val eurobank: MutableList<Card>? = null,
)
