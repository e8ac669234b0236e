/*
 * Models a cart payment whose provider-specific form arrives as untyped JSON under the "form" key,
 * with an optional SBIS block under "iframe". Each typed provider getter turns that same form back
 * into JSON and parses it into the provider's class on every access, so nothing is cached. Most
 * has…Data checks then test the parsed result for a non-empty url, while the myPOS check looks
 * only at product and quantity.
 */
package com.welmeLor.data.model.responses.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.Gson

data class Payment(
    val amount : Double = 0.0,
    val product: String?,
    val quantity: Int?,
    val confirmUrl : String,
    val cancelUrl : String,

    @field:Expose
    @field:SerializedName("form")
    val form : Any?,
    @field:Expose
    @field:SerializedName("iframe")
    val sbisData: SbisData?,


    ) {

    /**
     * Depends only on product and quantity, not on the form; an empty product string counts as
     * absent.
     */
    fun hasMyPosData(): Boolean {
        return !product.isNullOrEmpty() && quantity != null
    }
    fun hasStripeData(): Boolean {
        // Gson can leave the url property null even though it is declared non-null, so
        // isNullOrEmpty guards it; a null form parses to a null StripeForm, which gives false.
        return !stripeForm?.url.isNullOrEmpty()
    }
    fun hasVivaData(): Boolean {
        return !vivaForm?.url.isNullOrEmpty()
    }

    fun hasHalykData(): Boolean {
        return !halykForm?.url.isNullOrEmpty()
    }
    fun hasTbcPaymentsData(): Boolean {
        return !tbcPaymentForm?.url.isNullOrEmpty()

    }

    fun hasEurobankData(): Boolean {
        return !eurobankForm?.url.isNullOrEmpty()
    }
    fun hasSbisData(): Boolean {
        // True for any iframe object, even if its fields are empty.
        return sbisData!=null
    }

    fun hasJccData(): Boolean {
        return !jccForm?.url.isNullOrEmpty()
    }
    fun hasKaspiData(): Boolean {
        // Needs both a non-empty url and a non-empty data.Service; a null form or null data makes
        // the Service side null-or-empty, so the result is false. Each kaspiForm read parses the
        // form again, so this line parses it twice.
        return !kaspiForm?.url.isNullOrEmpty() && kaspiForm?.data?.Service.isNullOrEmpty() != true

    }
    fun hasAssistData(): Boolean {
        return !assistForm?.url.isNullOrEmpty()
    }

    fun hasInecoBankData(): Boolean {
        return !inecoBankForm?.url.isNullOrEmpty()
    }

    fun hasPaylerData(): Boolean {
        return !paylerForm?.url.isNullOrEmpty()
    }

    fun hasVostokData(): Boolean {
        return !vostokForm?.url.isNullOrEmpty()
    }


    // Each provider form is read by serializing the untyped form back to JSON and parsing it as that provider's type.
    val stripeForm: StripeForm?
        get() {
            return Gson().fromJson(Gson().toJson(form), StripeForm::class.java)
        }


    val vivaForm: VivaForm?
        get() {
            return Gson().fromJson(Gson().toJson(form), VivaForm::class.java)
        }

    val halykForm: HalykForm?
        get() {
            return Gson().fromJson(Gson().toJson(form), HalykForm::class.java)
        }

    val tbcPaymentForm: TbcPaymentForm?
        get() {
            return Gson().fromJson(Gson().toJson(form), TbcPaymentForm::class.java)
        }

    val eurobankForm: EurobankForm?
        get() {
            return Gson().fromJson(Gson().toJson(form), EurobankForm::class.java)
        }

    val jccForm: JccForm?
        get() {
            return Gson().fromJson(Gson().toJson(form), JccForm::class.java)
        }

    val kaspiForm : KaspiForm?
        get() {
            return Gson().fromJson(Gson().toJson(form), KaspiForm::class.java)
        }

    val assistForm : AssistForm?
        get() {
            return Gson().fromJson(Gson().toJson(form), AssistForm::class.java)
        }

    val inecoBankForm: InecoBankForm?
        get() {
            return Gson().fromJson(Gson().toJson(form), InecoBankForm::class.java)
        }

    val paylerForm: PaylerForm?
        get() {
            return Gson().fromJson(Gson().toJson(form), PaylerForm::class.java)
        }

    val vostokForm: VostokForm?
        get() {
            return Gson().fromJson(Gson().toJson(form), VostokForm::class.java)
        }

}
