package com.welmeLor.data.paymentMapping

import app.payment.MPData
import app.payment.PaymentCustomer
import app.payment.PaymentData
import app.payment.PaymentDetailsData
import payment.SbisScriptData
import constants.PaymentConstants
import settings.DefaultSettings
import com.welmeLor.data.model.objects.user.cards.Card
import com.welmeLor.data.model.responses.cart.AssistForm
import com.welmeLor.data.model.responses.cart.HalykForm
import com.welmeLor.data.model.responses.cart.InecoBankForm
import com.welmeLor.data.model.responses.cart.JccForm
import com.welmeLor.data.model.responses.cart.KaspiForm
import com.welmeLor.data.model.responses.cart.PaylerForm
import com.welmeLor.data.model.responses.cart.Payment
import com.welmeLor.data.model.responses.cart.PaymentResponse
import com.welmeLor.data.model.responses.cart.StripeForm
import com.welmeLor.data.model.responses.cart.TbcPaymentForm
import com.welmeLor.data.model.responses.cart.VivaForm
import com.welmeLor.data.model.responses.cart.VostokForm
import com.welmeLor.presentation.screen.menu.MenuViewModel

/**
 * Each mapper builds one PaymentData for a processor. All of them set countryCode to "AM". Apart
 * from EveryPay and myPOS, which take color as a parameter, they use the config style color, or ""
 * when no style or color is set. icon is a drawable resource id or null. Where a guest is read,
 * contactId and the guest* fields are null when no guest is present.
 */
object FimblePaymentMapping {

    /**
     * For a guest who is not logged in and whose record exists, email and names come from the
     * guest, with a missing value sent as "". Otherwise they come from the Assist form. Only a
     * true result from exists() selects the guest. The guest* fields below are filled whenever a
     * guest value is present, whether or not the user is logged in.
     */
    fun assistToFimplePayment(assistForm: AssistForm, orderId: Int, viewModel: MenuViewModel): PaymentData {
        val data = assistForm.data
        // The guest is read once, so every field in this call uses the same value even if the
        // observed guest changes meanwhile.
        val guest = viewModel.userController.guest.value
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                merchantId = data.merchant_ID,
                orderNumber = data.orderNumber,
                amount = data.orderAmount,
                orderCurrency = data.orderCurrency,
                formLanguage = data.language,
                backLink = data.URL_RETURN_OK,
                failureBackLink = data.URL_RETURN_NO,
                format = data.format,
                email = if (viewModel.isLoggedIn().not() && guest != null && guest.exists() == true) guest.email ?: "" else data.email,
                fName = if (viewModel.isLoggedIn().not() && guest != null && guest.exists() == true) guest.f_name ?: "" else data.firstname,
                lName = if (viewModel.isLoggedIn().not() && guest != null && guest.exists() == true) guest.l_name ?: "" else data.lastname,
                customerNumber = data.customerNumber,
                signature = data.signature,
                cardDetails = data.cardPayment,
                contactId = guest?.contact_id,
                guestEmail = guest?.email,
                guestFName = guest?.f_name,
                guestPhone = guest?.l_name
            ),
            url = assistForm.url,
            status = assistForm.status ?: "",
            paymentCustomer = PaymentCustomer.ASSIST,
            isUserLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            icon = null
        )
    }

    /**
     * The Eurobank form is optional. When it is null, every detail field is null and url is "".
     * The back links come from the payment's confirm and cancel URLs. The form's own confirmUrl
     * and cancelUrl are carried separately.
     */
    fun eurobankToFimblePayment(payment: Payment, viewModel: MenuViewModel): PaymentData {
        val data = payment.eurobankForm?.data
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = data?.orderid?.toInt(),
                amount = data?.orderAmount,
                currency = data?.currency,
                backLink = payment.confirmUrl,
                failureBackLink = payment.cancelUrl,
                version = data?.version?.toString(),
                mid = data?.mid,
                lang = data?.lang,
                deviceCategory = data?.deviceCategory?.toString(),
                orderDesc = data?.orderDesc,
                payerEmail = data?.payerEmail,
                billCountry = data?.billCountry,
                billState = data?.billState,
                billZip = data?.billZip,
                billCity = data?.billCity,
                billAddress = data?.billAddress,
                extToken = data?.extToken,
                extTokenOptions = data?.extTokenOptions?.toString(),
                confirmUrl = data?.confirmUrl,
                cancelUrl = data?.cancelUrl,
                digest = data?.digest,
            ),
            url = payment.eurobankForm?.url ?: "",
            status = "",
            paymentCustomer = PaymentCustomer.EUROBANK,
            isUserLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            icon = 2131231096 // drawable resource id
        )
    }

    /**
     * No server form is involved. The fixed script URL goes into both the details and the
     * top-level url. With no card, token, type, expiry and digits are all null, which means
     * entering a new card. A saved card supplies all five.
     */
    fun everyPayToFimplePayment(card: Card? = null, isLogin:Boolean, color: String,
                                total: Double, language: String, saveCard: Boolean): PaymentData {
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                amount = total,
                url = "https://js.everypay.gr/v3",
                key = "",
                language = language,
                cardSave = if (saveCard) "1" else "0",
                token = card?.token,
                repeatType = card?.type,
                expirationMonth = card?.month,
                expirationYear = card?.year,
                lock = card?.digits
            ),
            url = "https://js.everypay.gr/v3",
            status = "",
            paymentCustomer = PaymentCustomer.EVERYPAY,
            isUserLogin = isLogin,
            countryCode = "AM",
            color = color,
            icon = 2131231098 // drawable resource id
        )
    }

    /**
     * Two language fields are set. formLanguage is the one the form sent. language is the stored
     * "key_language" preference, or DefaultSettings.LANGUAGE when none is stored. The form's
     * amount is converted to Double.
     */
    fun halykToFimplePayment(halykForm: HalykForm, orderId: Int, viewModel: MenuViewModel): PaymentData {
        val data = halykForm.data
        val guest = viewModel.userController.guest.value
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                invoiceId = data.invoiceId,
                backLink = data.backLink,
                failureBackLink = data.failureBackLink,
                postLink = data.postLink,
                orderId = orderId,
                accountId = data.accountId,
                auth = data.auth,
                amount = data.amount.toDouble(),
                formLanguage = data.language,
                language = viewModel.shares.prefs.getString("key_language", DefaultSettings.LANGUAGE),
                description = data.description,
                currency = data.currency,
                terminal = data.terminal,
                email = data.email,
                cardSave = data.cardSave,
                contactId = guest?.contact_id,
                guestEmail = guest?.email,
                guestFName = guest?.f_name,
                guestPhone = guest?.l_name
            ),
            url = halykForm.url,
            status = halykForm.status ?: "",
            paymentCustomer = PaymentCustomer.HALYK,
            isUserLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            icon = null
        )
    }

    /**
     * The single returnUrl serves as success link, failure link and callback.
     */
    fun inecoBankToFimplePayment(inecoBankForm: InecoBankForm, orderId: Int, viewModel: MenuViewModel): PaymentData {
        val data = inecoBankForm.data
        val guest = viewModel.userController.guest.value
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                backLink = data.returnUrl,
                failureBackLink = data.returnUrl,
                callbackUrl = data.returnUrl,
                language = viewModel.shares.prefs.getString("key_language", DefaultSettings.LANGUAGE),
                contactId = guest?.contact_id,
                guestEmail = guest?.email,
                guestFName = guest?.f_name,
                guestPhone = guest?.l_name
            ),
            url = inecoBankForm.url,
            status = inecoBankForm.status ?: "",
            paymentCustomer = PaymentCustomer.INECO_BANK,
            isUserLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            icon = null
        )
    }

    /**
     * merOrderRef is the processor's order ID, while orderId is the app's own. The customer id is
     * sent as a string in accountId. status is passed as the form gives it, with no "" fallback.
     */
    fun jccToFimplePayment(jccForm: JccForm, orderId: Int, customerId: Int, viewModel: MenuViewModel): PaymentData {
        val data = jccForm.data
        val guest = viewModel.userController.guest.value
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                merOrderRef = data.orderID,
                accountId = customerId.toString(),
                merId = data.merID,
                acqId = data.acqID,
                version = data.version,
                purchaseAmt = data.purchaseAmt,
                purchaseCurrency = data.purchaseCurrency,
                currencyExponent = data.purchaseCurrencyExponent,
                merCallbackUrl = data.merCallbackURL,
                backLink = data.merRespURL,
                formLanguage = data.lang,
                captureFlag = data.captureFlag,
                description = data.orderDescription,
                signature = data.signature,
                signatureMethod = data.signatureMethod,
                contactId = guest?.contact_id,
                guestEmail = guest?.email,
                guestFName = guest?.f_name,
                guestPhone = guest?.l_name
            ),
            url = jccForm.url,
            status = jccForm.status,
            paymentCustomer = PaymentCustomer.JCC,
            isUserLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            icon = 2131231096 // drawable resource id
        )
    }

    /**
     * refererHost is read from the form itself, not from its data. The amount is converted to
     * Double.
     */
    fun kaspiToFimplePayment(kaspikForm: KaspiForm, orderId: Int, viewModel: MenuViewModel): PaymentData {
        val data = kaspikForm.data
        val guest = viewModel.userController.guest.value
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                tranId = data.tranId,
                backLink = data.returnUrl,
                signature = data.signature,
                refererHost = kaspikForm.refererHost,
                amount = data.amount.toDouble(),
                language = viewModel.shares.prefs.getString("key_language", DefaultSettings.LANGUAGE),
                service = data.service,
                contactId = guest?.contact_id,
                guestEmail = guest?.email,
                guestFName = guest?.f_name,
                guestPhone = guest?.l_name
            ),
            url = kaspikForm.url,
            status = kaspikForm.status ?: "",
            paymentCustomer = PaymentCustomer.KASPI,
            isUserLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            icon = null
        )
    }

    /**
     * With no paymentResponse, orderId and the MPData id and customerId are null, amount is 0.0
     * and quantity is 0. orderId and MPData.id both take the response id. No form URL is used, so
     * url stays "".
     */
    fun myPosToFimplePayment(
        paymentResponse: PaymentResponse? = null,
        integrationId:Int? = null,
        isLogin:Boolean,
        color: String,
        language: String,
        currency: String,
        saveCard: Boolean) : PaymentData {
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = paymentResponse?.id,
                cardSave = if (saveCard) "1" else "0",
                language = language,
                currency = currency,
                mPData = MPData(
                    key = "",
                    integrationId = integrationId,
                    id = paymentResponse?.id,
                    customerId = paymentResponse?.customer_id,
                    amount = paymentResponse?.payment?.amount ?: 0.0,
                    product = paymentResponse?.payment?.product,
                    quantity = paymentResponse?.payment?.quantity ?: 0,
                    stores = PaymentConstants.MY_POS_STORES
                )
            ),
            url = "",
            status = "",
            paymentCustomer = PaymentCustomer.MYPOS,
            isUserLogin = isLogin,
            countryCode = "AM",
            color = color,
            icon = 2131231098 // drawable resource id
        )
    }

    /**
     * A missing success or fail URL becomes "". status is always "" for Payler.
     */
    fun paylerToFimblePayment(paylerForm: PaylerForm, orderId: Int, customerId: Int, viewModel: MenuViewModel): PaymentData {
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                accountId = customerId.toString(),
                backLink = paylerForm.success_url ?: "",
                failureBackLink = paylerForm.fail_url ?: "",
            ),
            url = paylerForm.url,
            status = "",
            paymentCustomer = PaymentCustomer.PAYLER,
            isUserLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            icon = 2131231096 // drawable resource id
        )
    }

    fun sbisToFimblePayment(payment: Payment, orderId: Int, customerId: Int, viewModel: MenuViewModel): PaymentData {
        val sbisData = payment.sbisData
        // This default stays when sbisData is null. The result is then still marked SBIS but
        // carries no orderId, accountId, back link or script data.
        var paymentDetailsData = PaymentDetailsData()
        if (sbisData != null) {
            // The script, context, config and type are passed through unchanged inside
            // SbisScriptData.
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                accountId = customerId.toString(),
                backLink = sbisData.redirectUrl,
                sbisScriptData = SbisScriptData(
                    script = sbisData.script,
                    context = sbisData.context,
                    config = sbisData.config,
                    type = sbisData.type,
                )
            )
        }
        return PaymentData(
            paymentDetailsData = paymentDetailsData,
            url = "",
            status = "",
            paymentCustomer = PaymentCustomer.SBIS,
            isUserLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            icon = 2131231096 // drawable resource id
        )
    }

    /**
     * Square needs no order data here, so the details are default-constructed and url and status
     * are empty.
     */
    fun squareToFimblePayment(viewModel: MenuViewModel): PaymentData {
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(),
            url = "",
            status = "",
            paymentCustomer = PaymentCustomer.SQUARE,
            isUserLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            icon = 2131231096 // drawable resource id
        )
    }

    /**
     * A missing success or fail URL becomes a fixed marker string here, where Payler uses "". Code
     * matching on the back link sees these markers.
     */
    fun stripeToFimblePayment(stripeForm: StripeForm, orderId: Int, customerId: Int, viewModel: MenuViewModel): PaymentData {
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                accountId = customerId.toString(),
                backLink = stripeForm.success_url ?: "stripePaymentSuccess",
                failureBackLink = stripeForm.fail_url ?: "stripePaymentFail",
            ),
            url = stripeForm.url,
            status = "",
            paymentCustomer = PaymentCustomer.STRIPE,
            isUserLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            icon = 2131231096 // drawable resource id
        )
    }

    /**
     * returnUrl fills the success, failure and callback links. Each becomes "" when data or
     * returnUrl is missing.
     */
    fun tbcPaymentsToFimblePayment(tbcPaymentForm: TbcPaymentForm, orderId: Int, customerId: Int,
                                   viewModel: MenuViewModel): PaymentData {
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                accountId = customerId.toString(),
                backLink = tbcPaymentForm.data?.returnUrl ?: "",
                failureBackLink = tbcPaymentForm.data?.returnUrl ?: "",
                callbackUrl = tbcPaymentForm.data?.returnUrl ?: "",
            ),
            url = tbcPaymentForm.url,
            status = "",
            paymentCustomer = PaymentCustomer.TBC_PAYMENTS,
            isUserLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            icon = 2131231096 // drawable resource id
        )
    }

    /**
     * successUrl is fixed, not taken from the form. Language comes from the stored preference with
     * DefaultSettings.LANGUAGE as fallback.
     */
    fun vivaToFimplePayment(vivaForm: VivaForm, orderId: Int, viewModel: MenuViewModel): PaymentData {
        // An empty data list gives null here instead of failing on index 0.
        val data = if (vivaForm.data.isNotEmpty()) vivaForm.data[0] else null
        val guest = viewModel.userController.guest.value
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                successUrl = "https://www.shop.example",
                language = viewModel.shares.prefs.getString("key_language", DefaultSettings.LANGUAGE),
                contactId = guest?.contact_id,
                guestEmail = guest?.email,
                guestFName = guest?.f_name,
                guestPhone = guest?.l_name
            ),
            url = vivaForm.url,
            status = vivaForm.status ?: "",
            paymentCustomer = PaymentCustomer.VIVA,
            isUserLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            icon = null
        )
    }

    /**
     * As in the Halyk mapping, formLanguage comes from the form and language from the stored
     * preference. The amount is converted to Double.
     */
    fun vostokToFimplePayment(vostokForm: VostokForm, orderId: Int, viewModel: MenuViewModel): PaymentData {
        val data = vostokForm.data
        val guest = viewModel.userController.guest.value
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                invoiceId = data.invoiceId,
                backLink = data.successRedirectUrl,
                failureBackLink = data.failureRedirectUrl,
                callbackUrl = data.callbackUrl,
                formLanguage = data.language,
                description = data.description,
                amount = data.amount.toDouble(),
                currency = data.currency,
                email = data.email,
                cardSave = data.cardSave,
                accountId = data.accountId,
                auth = data.auth,
                terminal = data.terminal,
                language = viewModel.shares.prefs.getString("key_language", DefaultSettings.LANGUAGE),
                contactId = guest?.contact_id,
                guestEmail = guest?.email,
                guestFName = guest?.f_name,
                guestPhone = guest?.l_name
            ),
            url = vostokForm.url,
            status = vostokForm.status ?: "",
            paymentCustomer = PaymentCustomer.VOSTOK,
            isUserLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            icon = null
        )
    }
}
