/*
 * Converts the checkout forms and responses returned for each payment provider into one common
 * PaymentData record. Each mapper copies the provider-specific fields into a PaymentDetailsData.
 * It then wraps that in a shared envelope: target url, status, a PaymentCustomer tag, login flag,
 * the fixed country code "AM", a theme color and an optional drawable icon. Most mappers read live
 * session state from MenuViewModel: login state, the styles color, the current guest contact and
 * the stored "key_language" preference. The EveryPay and myPOS mappers take those values as plain
 * parameters instead, so they can be called without a view model.
 */
package com.welmeLor.data.paymentMapping

import com.welmeLor.R
import app.payment.MPData
import app.payment.PaymentCustomer
import app.payment.PaymentData
import app.payment.PaymentDetailsData
import app.payment.SbisData2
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
 * Holds no fields, so nothing is cached between calls and each result reflects the view-model
 * state at the moment the mapper runs.
 */
object FimblePaymentMapping {

    /**
     * For email, first name and last name, the guest's values replace the form's only when no one
     * is logged in, a guest is present and exists() returns true. In that case a null guest value
     * becomes "" and does not fall back to the form. Example: logged out with an existing guest
     * whose email is null gives email "" and the form's Email is ignored. Logged in gives the
     * form's values even when a guest object is present. The four guestContact fields are copied
     * whenever a guest exists, whatever the login state.
     */
    fun assistToFimplePayment(assistForm: AssistForm, orderId: Int, viewModel: MenuViewModel): PaymentData {
        val data = assistForm.data
        // Read once, so the three name and email checks and the contact fields all see the same
        // guest snapshot. It is null when no guest is set.
        val guest = viewModel.userController.guest.value
        // A null form status becomes "", and no icon is attached for this provider.
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                merchantId = data.Merchant_ID,
                orderNumber = data.OrderNumber,
                orderAmount = data.OrderAmount,
                orderCurrency = data.OrderCurrency,
                language = data.Language,
                urlReturnOk = data.URL_RETURN_OK,
                urlReturnNo = data.URL_RETURN_NO,
                format = data.Format,
                email = if (viewModel.isLoggedIn().not() && guest != null && guest.exists() == true) guest.email ?: "" else data.Email,
                firstName = if (viewModel.isLoggedIn().not() && guest != null && guest.exists() == true) guest.f_name ?: "" else data.Firstname,
                lastName = if (viewModel.isLoggedIn().not() && guest != null && guest.exists() == true) guest.l_name ?: "" else data.Lastname,
                customerNumber = data.CustomerNumber,
                signature = data.Signature,
                cardPayment = data.CardPayment,
                guestContactId = guest?.contact_id,
                guestContactEmail = guest?.email,
                guestContactFirstName = guest?.f_name,
                guestContactLastName = guest?.l_name
            ),
            url = assistForm.url,
            status = assistForm.status ?: "",
            paymentType = PaymentCustomer.ASSIST,
            isLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            image = null
        )
    }

    /**
     * Every detail field is read through payment.eurobankForm?.data, so a missing form still
     * yields a PaymentData, with most detail fields null and url "". The return URLs come from the
     * Payment itself, while confirmUrl and cancelUrl inside the details come from the form data,
     * so both pairs are carried.
     */
    fun eurobankToFimblePayment(payment: Payment, viewModel: MenuViewModel): PaymentData {
        val data = payment.eurobankForm?.data
        // orderid goes through toInt(), and version, deviceCategory and extTokenOptions go through
        // toString(). Because of the safe calls, a null stays null rather than becoming the text
        // "null".
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = data?.orderid?.toInt(),
                orderAmount = data?.orderAmount,
                currency = data?.currency,
                urlReturnOk = payment.confirmUrl,
                urlReturnNo = payment.cancelUrl,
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
            paymentType = PaymentCustomer.EUROBANK,
            isLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            image = R.drawable.ic_payment_bank // drawable resource id
        )
    }

    /**
     * Needs no view model: the caller supplies the login flag, color, amount and language. card
     * defaults to null, which leaves the token, type, expiry month and year and last four digits
     * all null. saveCard becomes the text flag "1" or "0". The base form URL and url are the same
     * fixed address, and status is "".
     */
    fun everyPayToFimplePayment(card: Card? = null, isLogin:Boolean, color: String,
                                total: Double, language: String, saveCard: Boolean): PaymentData {
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderAmount = total,
                baseFormUrl = "https://js.everypay.gr/v3",
                secretKey = "",
                language = language,
                cardSave = if (saveCard) "1" else "0",
                customerToken = card?.token,
                cardType = card?.type,
                cardExpMonth = card?.month,
                cardExpYear = card?.year,
                cardLastFour = card?.digits
            ),
            url = "https://js.everypay.gr/v3",
            status = "",
            paymentType = PaymentCustomer.EVERYPAY,
            isLogin = isLogin,
            countryCode = "AM",
            color = color,
            image = R.drawable.ic_payment_card // drawable resource id
        )
    }

    /**
     * Two language fields are set. formLanguage is the one the form sent. language is the stored
     * "key_language" preference, or DefaultSettings.LANGUAGE when none is stored. The form's
     * amount is converted to Double.
     */
    fun halykToFimplePayment(halykForm: HalykForm, orderId: Int, viewModel: MenuViewModel): PaymentData {
        val data = halykForm.data
        // Guest snapshot used only for the four guestContact fields, which stay null when no guest
        // is set.
        val guest = viewModel.userController.guest.value
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                invoiceId = data.invoiceId,
                urlReturnOk = data.backLink,
                urlReturnNo = data.failureBackLink,
                postLink = data.postLink,
                orderId = orderId,
                accountId = data.accountId,
                auth = data.auth,
                orderAmount = data.amount.toDouble(),
                language = data.language,
                selectedDeviceLanguage = viewModel.shares.prefs.getString("key_language", DefaultSettings.LANGUAGE),
                orderDescription = data.description,
                currency = data.currency,
                terminal = data.terminal,
                email = data.email,
                cardSave = data.cardSave,
                guestContactId = guest?.contact_id,
                guestContactEmail = guest?.email,
                guestContactFirstName = guest?.f_name,
                guestContactLastName = guest?.l_name
            ),
            url = halykForm.url,
            status = halykForm.status ?: "",
            paymentType = PaymentCustomer.HALYK,
            isLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            image = null
        )
    }

    /**
     * The form supplies a single returnUrl, which is used as the success URL, the failure URL and
     * the callback URL alike. The language is taken from the stored preference, not from the form.
     */
    fun inecoBankToFimplePayment(inecoBankForm: InecoBankForm, orderId: Int, viewModel: MenuViewModel): PaymentData {
        val data = inecoBankForm.data
        // When no guest is set, the contact fields below are null and the rest of the record is
        // unaffected.
        val guest = viewModel.userController.guest.value
        // A null form status becomes "", and no icon is attached.
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                urlReturnOk = data.returnUrl,
                urlReturnNo = data.returnUrl,
                callbackUrl = data.returnUrl,
                language = viewModel.shares.prefs.getString("key_language", DefaultSettings.LANGUAGE),
                guestContactId = guest?.contact_id,
                guestContactEmail = guest?.email,
                guestContactFirstName = guest?.f_name,
                guestContactLastName = guest?.l_name
            ),
            url = inecoBankForm.url,
            status = inecoBankForm.status ?: "",
            paymentType = PaymentCustomer.INECO_BANK,
            isLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            image = null
        )
    }

    /**
     * The form's amount and its order and merchant ids are kept as strings in their String-typed
     * fields, alongside the integer orderId passed in. customerId is written to accountId as text,
     * so 42 becomes "42". Only a success return URL is set here, from MerRespURL. The callback URL
     * goes to merCallbackUrl rather than callbackUrl.
     */
    fun jccToFimplePayment(jccForm: JccForm, orderId: Int, customerId: Int, viewModel: MenuViewModel): PaymentData {
        val data = jccForm.data
        val guest = viewModel.userController.guest.value
        // The form status is passed through as it is, without the "" fallback the other form-based
        // mappers apply.
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                orderIdString = data.OrderID,
                accountId = customerId.toString(),
                merchantIdString = data.MerID,
                acqId = data.AcqID,
                version = data.Version,
                orderAmountString = data.PurchaseAmt,
                purchaseCurrency = data.PurchaseCurrency,
                purchaseCurrencyExponent = data.PurchaseCurrencyExponent,
                merCallbackUrl = data.MerCallbackURL,
                urlReturnOk = data.MerRespURL,
                language = data.lang,
                captureFlag = data.CaptureFlag,
                orderDescription = data.orderDescription,
                signature = data.Signature,
                signatureMethod = data.SignatureMethod,
                guestContactId = guest?.contact_id,
                guestContactEmail = guest?.email,
                guestContactFirstName = guest?.f_name,
                guestContactLastName = guest?.l_name
            ),
            url = jccForm.url,
            status = jccForm.status,
            paymentType = PaymentCustomer.JCC,
            isLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            image = R.drawable.ic_payment_bank // drawable resource id
        )
    }

    fun kaspiToFimplePayment(kaspikForm: KaspiForm, orderId: Int, viewModel: MenuViewModel): PaymentData {
        val data = kaspikForm.data
        val guest = viewModel.userController.guest.value
        // A null form status becomes "". Guest contact fields are copied when a guest exists.
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                tranId = data.TranId,
                urlReturnOk = data.returnUrl,
                signature = data.Signature,
                refererHost = kaspikForm.refererHost,
                orderAmount = data.Amount.toDouble(),
                language = viewModel.shares.prefs.getString("key_language", DefaultSettings.LANGUAGE),
                service = data.Service,
                guestContactId = guest?.contact_id,
                guestContactEmail = guest?.email,
                guestContactFirstName = guest?.f_name,
                guestContactLastName = guest?.l_name
            ),
            url = kaspikForm.url,
            status = kaspikForm.status ?: "",
            paymentType = PaymentCustomer.KASPI,
            isLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            image = null
        )
    }

    /**
     * Needs no view model: login flag, color, language and currency come from the caller.
     * paymentResponse may be null. Then orderId, transactionId, customerId and product are null,
     * amount is 0.0 and quantity is 0. Example: a response with id 17 sets both orderId and
     * transactionId to 17. saveCard maps to "1" or "0". url and status are "".
     */
    fun myPosToFimplePayment(
        paymentResponse: PaymentResponse? = null,
        integrationId:Int? = null,
        isLogin:Boolean,
        color: String,
        language: String,
        currency: String,
        saveCard: Boolean) : PaymentData {
        // The provider-specific values travel in the nested MPData rather than in the flat detail
        // fields the other mappers fill.
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = paymentResponse?.id,
                cardSave = if (saveCard) "1" else "0",
                language = language,
                currency = currency,
                mpData = MPData(
                    cardKey = "",
                    integrationId = integrationId,
                    transactionId = paymentResponse?.id,
                    customerId = paymentResponse?.customer_id,
                    amount = paymentResponse?.payment?.amount ?: 0.0,
                    product = paymentResponse?.payment?.product,
                    quantity = paymentResponse?.payment?.quantity ?: 0,
                    ks = PaymentConstants.MY_POS_STORES
                )
            ),
            url = "",
            status = "",
            paymentType = PaymentCustomer.MYPOS,
            isLogin = isLogin,
            countryCode = "AM",
            color = color,
            image = R.drawable.ic_payment_card // drawable resource id
        )
    }

    /**
     * Only order, account and return URLs are filled. customerId becomes its text form. A null
     * success_url or fail_url becomes "".
     */
    fun paylerToFimblePayment(paylerForm: PaylerForm, orderId: Int, customerId: Int, viewModel: MenuViewModel): PaymentData {
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                accountId = customerId.toString(),
                urlReturnOk = paylerForm.success_url ?: "",
                urlReturnNo = paylerForm.fail_url ?: "",
            ),
            url = paylerForm.url,
            status = "",
            paymentType = PaymentCustomer.PAYLER,
            isLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            image = R.drawable.ic_payment_bank // drawable resource id
        )
    }

    /**
     * Details start as an empty PaymentDetailsData and are replaced only when payment.sbisData is
     * present. Without it, orderId and customerId are dropped and the envelope carries empty
     * details. url and status are "" in both cases.
     */
    fun sbisToFimblePayment(payment: Payment, orderId: Int, customerId: Int, viewModel: MenuViewModel): PaymentData {
        val sbisData = payment.sbisData
        // Declared as var so the branch below can swap in the filled object. Otherwise this empty
        // default is what gets returned.
        var paymentDetailsData = PaymentDetailsData()
        if (sbisData != null) {
            // script, context, config and type are copied one-to-one into SbisData2. redirectUrl
            // serves as the success return URL.
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                accountId = customerId.toString(),
                urlReturnOk = sbisData.redirectUrl,
                sBisData = SbisData2(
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
            paymentType = PaymentCustomer.SBIS,
            isLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            image = R.drawable.ic_payment_bank // drawable resource id
        )
    }

    /**
     * Takes nothing but the view model: the details are empty, and only the provider tag, login
     * flag, color and icon are set. url and status are "".
     */
    fun squareToFimblePayment(viewModel: MenuViewModel): PaymentData {
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(),
            url = "",
            status = "",
            paymentType = PaymentCustomer.SQUARE,
            isLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            image = R.drawable.ic_payment_bank // drawable resource id
        )
    }

    /**
     * A null success_url or fail_url falls back to the fixed strings "stripePaymentSuccess" or
     * "stripePaymentFail", not to "" as in the Payler mapper. Example: fail_url null gives
     * urlReturnNo = "stripePaymentFail". customerId is stored as text in accountId.
     */
    fun stripeToFimblePayment(stripeForm: StripeForm, orderId: Int, customerId: Int, viewModel: MenuViewModel): PaymentData {
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                accountId = customerId.toString(),
                urlReturnOk = stripeForm.success_url ?: "stripePaymentSuccess",
                urlReturnNo = stripeForm.fail_url ?: "stripePaymentFail",
            ),
            url = stripeForm.url,
            status = "",
            paymentType = PaymentCustomer.STRIPE,
            isLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            image = R.drawable.ic_payment_bank // drawable resource id
        )
    }

    /**
     * data may be null. Its returnUrl fills the success, failure and callback URLs alike, and each
     * becomes "" when either data or returnUrl is null. url comes from the form, and status is "".
     */
    fun tbcPaymentsToFimblePayment(tbcPaymentForm: TbcPaymentForm, orderId: Int, customerId: Int,
                                   viewModel: MenuViewModel): PaymentData {
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                accountId = customerId.toString(),
                urlReturnOk = tbcPaymentForm.data?.returnUrl ?: "",
                urlReturnNo = tbcPaymentForm.data?.returnUrl ?: "",
                callbackUrl = tbcPaymentForm.data?.returnUrl ?: "",
            ),
            url = tbcPaymentForm.url,
            status = "",
            paymentType = PaymentCustomer.TBC_PAYMENTS,
            isLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            image = R.drawable.ic_payment_bank // drawable resource id
        )
    }

    /**
     * successUrl is fixed, not taken from the form. Language comes from the stored preference with
     * DefaultSettings.LANGUAGE as fallback.
     */
    fun vivaToFimplePayment(vivaForm: VivaForm, orderId: Int, viewModel: MenuViewModel): PaymentData {
        val data = if (vivaForm.data.isNotEmpty()) vivaForm.data[0] else null
        val guest = viewModel.userController.guest.value
        // Apart from the fixed success URL and language, only the order id and guest contact
        // fields are filled. A null form status becomes "", and no icon is attached.
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                urlReturnOk = "https://www.shop.example",
                language = viewModel.shares.prefs.getString("key_language", DefaultSettings.LANGUAGE),
                guestContactId = guest?.contact_id,
                guestContactEmail = guest?.email,
                guestContactFirstName = guest?.f_name,
                guestContactLastName = guest?.l_name
            ),
            url = vivaForm.url,
            status = vivaForm.status ?: "",
            paymentType = PaymentCustomer.VIVA,
            isLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            image = null
        )
    }

    fun vostokToFimplePayment(vostokForm: VostokForm, orderId: Int, viewModel: MenuViewModel): PaymentData {
        val data = vostokForm.data
        // Guest snapshot feeding only the four guestContact fields, which are null when no guest
        // is set.
        val guest = viewModel.userController.guest.value
        // A null form status becomes "", and the color falls back to "" when the config has no
        // styles.
        return PaymentData(
            paymentDetailsData = PaymentDetailsData(
                orderId = orderId,
                invoiceId = data.invoiceId,
                urlReturnOk = data.successRedirectUrl,
                urlReturnNo = data.failureRedirectUrl,
                callbackUrl = data.callbackUrl,
                language = data.language,
                orderDescription = data.description,
                orderAmount = data.amount.toDouble(),
                currency = data.currency,
                email = data.email,
                cardSave = data.cardSave,
                accountId = data.accountId,
                auth = data.auth,
                terminal = data.terminal,
                selectedDeviceLanguage = viewModel.shares.prefs.getString("key_language", DefaultSettings.LANGUAGE),
                guestContactId = guest?.contact_id,
                guestContactEmail = guest?.email,
                guestContactFirstName = guest?.f_name,
                guestContactLastName = guest?.l_name
            ),
            url = vostokForm.url,
            status = vostokForm.status ?: "",
            paymentType = PaymentCustomer.VOSTOK,
            isLogin = viewModel.isLoggedIn(),
            countryCode = "AM",
            color = viewModel.config.styles?.color ?: "",
            image = null
        )
    }
}
