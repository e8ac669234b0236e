/*
 * Turns a parcelled payment request into the page or query text that a web-view screen loads, then
 * starts that screen and closes itself when the screen returns. onCreate reads the request from
 * the launching intent and hands it to launchPayment. launchPayment picks a template by payment
 * type and writes the result into paymentDetailsData.form before that same object is put into the
 * outgoing intent. Any exception during this start-up only prints a stack trace and finishes the
 * activity, and any result from the launched screen also finishes it.
 */
package quatetro.io

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import app.payment.PaymentData
import app.payment.PaymentCustomer as PaymentType
import java.net.URLEncoder
import java.util.Locale
import kotlin.math.roundToInt
import payment.InecoBankWebViewActivity

class PaymentActivity : AppCompatActivity() {

    /**
     * Passed to startActivityForResult; onActivityResult never compares against it.
     */
    val requestCode = 49

    /**
     * Fills paymentDetailsData.form according to paymentType. A null paymentData skips the whole
     * when block, but the screen below is still launched with a null extra.
     */
    fun launchPayment(paymentData: PaymentData?) {
        paymentData?.apply {
            when (paymentType) {
                PaymentType.VISA -> {
                    paymentDetailsData.apply {
                        // contains with ignoreCase false is true when cardSave has the digit 1
                        // anywhere. So "1" and "10" pick the save-card page, while "0", an empty
                        // string or null fall through to the tokenized page.
                        form = when (cardSave?.contains("1", false) == true) {
                            true -> {
                                val saveCardSb = StringBuilder()
                                // The save-card page takes its lang attribute and script locale
                                // from the device default locale, whereas the tokenized page below
                                // uses selectedDeviceLanguage.
                                saveCardSb.append("<html lang=\"" + Locale.getDefault().language + "\">")
                                saveCardSb.append(
                                    """
                    <head>
                    <meta name = "viewport" content = "width = device-width">
                    <title>Page Title</title>
                    <style>
                        body { background-color:rgb(237,237,241); }
                        #pay-form { width:100%; height:100%; }
                    </style>
                    <script src="${baseFormUrl}"></script>
                    </head>
                    <body>
                        <div id="pay-form"></div>
                    <script>
                    function handleResponse(r) {
                        javascript:Android.onData(JSON.stringify(r));
                    }
                    function startTokenized(){
                       var payload = {
                           pk:"${secretKey}",
                           amount: ${Math.round((orderAmount?.toDouble() ?: 0.00) * 100).toDouble().toInt()},
                           txnType:"tds",
                           mobile:true,
                           locale:"${Locale.getDefault().language}",
                           buttonOptions: {
                            "text":"Save"
                          }
                        }
                        everypay.payform(payload,handleResponse);
                    }startTokenized();
                    </script>
                    </body>
                    </html>"""
                                )
                                saveCardSb.toString()
                            }
                            else -> {
                                // The tokenized page sends the same key and amount, but adds the
                                // stored customer token and card fields in payload.data. It calls
                                // the script's tokenized function instead of its form function.
                                val tokenizedSb = StringBuilder()
                                tokenizedSb.append("<html lang=\"" + selectedDeviceLanguage + "\">")
                                // roundToInt rounds halves up like Math.round above, so 0.125
                                // times 100 gives 13. Each card field becomes an empty string when
                                // null, and cardHolderName is always sent empty.
                                tokenizedSb.append(
                                    """
                        <head>
                        <meta name = "viewport" content = "width = device-width">
                        <title>Page Title</title>
                        <style>
                            body { background-color:rgb(237,237,241); }
                            #pay-form { width:100%; height:100%; }
                        </style>
                        <script src="${baseFormUrl}"></script>
                        </head>
                        <body>
                            <div id="pay-form"></div>
                        <script>
                        function handleResponse(r) {
                            javascript:Android.onData(JSON.stringify(r));
                        }
                        function startTokenized(){
                           var payload = {
                               pk:"${secretKey}",
                               amount:${((orderAmount?.toDouble() ?: 0.00) * 100).roundToInt()},
                               txnType:"tds",
                               mobile:true,
                               locale:"$selectedDeviceLanguage",
                               data:{
                                    customerToken:"${customerToken?.ifEmpty { "" } ?: ""}",
                                    cardType:"${cardType?.ifEmpty { "" } ?: ""}",
                                    cardExpMonth:"${cardExpMonth?.ifEmpty { "" } ?: ""}",
                                    cardExpYear:"${cardExpYear?.ifEmpty { "" } ?: ""}",
                                    cardLastFour:"${cardLastFour?.ifEmpty { null } ?: ""}",
                                    cardHolderName:"",
                                },
                            }
                            everypay.tokenized(payload,handleResponse);
                        }
                        startTokenized();
                        </script>
                        </body>
                     </html>"""
                                )
                                tokenizedSb.toString()
                            }
                        }
                    }
                }
                PaymentType.BTN -> {
                    val butUrl = url
                    paymentDetailsData.apply {
                        form = """<html lang="$selectedDeviceLanguage">
                        <head>
                        <meta name = "viewport" content = "width = device-width">
                        <title>Page Title</title>
                        <style>
                            body { background-color:rgb(237,237,241); }
                            #pay-form { width:100%; height:100%; }
                        </style>
                        </head>
                        
                         <body>
               <form action="$butUrl" method="post" id="kaspikz-form">
               <input type="hidden" name="TranId" value="${tranId?.toDouble()?.roundToInt()}">
               <input type="hidden" name="OrderId" value="${orderId?.toDouble()?.roundToInt()}">
               <input type="hidden" name="Amount" value="${orderAmount?.roundToInt()}">
               <input type="hidden" name="Service" value="$service">
               <input type="hidden" name="returnUrl" value="$urlReturnOk">
               <input type="hidden" name="Signature" value="$signature">
               <button class="btn btn-danger" style="display: none;" type="submit">Pay</button>
               </form>

               <script language="JavaScript">
               document.forms["kaspikz-form"].submit();
               </script>

               </body>
                <script src=$butUrl></script>
               </html>"""
                    }
                }
                PaymentType.ALB -> {
                    val albaniaUrl = url
                    paymentDetailsData.apply {
                        form = """<html>
<body>
    <form method="post" name="paymentForm" id="paymentForm" action=$albaniaUrl>
      <input type="hidden" name="Version" value=$version>
      <br>
      <input type="hidden" name="MerID" value=$merchantIdString>
      <br>
      <input type="hidden" name="AcqID" value=$acqId>
      <br>
      <input type="hidden" name="MerRespURL" value=$urlReturnOk>
      <br>
      <input type="hidden" name="PurchaseAmt" value=$orderAmountString>
      <br>
      <input type="hidden" name="PurchaseCurrency" value=${purchaseCurrency?.toDouble()?.toInt()}>
      <br>
      <input type="hidden" name="PurchaseCurrencyExponent" value=${purchaseCurrencyExponent?.toDouble()?.toInt()}>
      <br>
      <input type="hidden" name="OrderID" value=$orderIdString>
      <br>
      <input type="hidden" name="CaptureFlag" value=$captureFlag>
      <br>
      <input type="hidden" name="MerCallbackURL" value=$merCallbackUrl>
      <br>
      <input type="hidden" name="Signature" value=$signature>
      <br>
      <input type="hidden" name="SignatureMethod" value=$signatureMethod>
      <br>
    </form>
    <script language="JavaScript">
      document.forms["paymentForm"].submit();
    </script>
  </body>
  <script src=$albaniaUrl></script>
</html>"""
                    }
                }
                // This branch produces a URL-encoded query string rather than HTML. Each non-null
                // field is appended as name=value in a fixed order and encoded as UTF-8 by
                // URLEncoder. For example, version "1" and mid "a b" give version=1&mid=a+b&.
                PaymentType.CLOUDPAYMENT -> {
                    paymentDetailsData.apply {
                        val builder = StringBuilder()
                        if (version != null) {
                            builder.append("version=")
                            builder.append(URLEncoder.encode(version, "UTF-8"))
                            builder.append("&")
                        }
                        if (mid != null) {
                            builder.append("mid=")
                            builder.append(URLEncoder.encode(mid, "UTF-8"))
                            builder.append("&")
                        }
                        if (lang != null) {
                            builder.append("lang=")
                            builder.append(URLEncoder.encode(lang, "UTF-8"))
                            builder.append("&")
                        }
                        if (deviceCategory != null) {
                            builder.append("deviceCategory=")
                            builder.append(URLEncoder.encode(deviceCategory, "UTF-8"))
                            builder.append("&")
                        }
                        if (orderId != null) {
                            // orderId is turned into text with toString and sent under the
                            // lower-case name orderid.
                            val orderId = orderId!!.toString()
                            if (orderId != null) {
                                builder.append("orderid=")
                                builder.append(URLEncoder.encode(orderId, "UTF-8"))
                                builder.append("&")
                            }
                        }
                        if (orderDesc != null) {
                            builder.append("orderDesc=")
                            builder.append(URLEncoder.encode(orderDesc, "UTF-8"))
                            builder.append("&")
                        }
                        if (orderAmount != null) {
                            // The amount is printed as a Double, so 10 becomes 10.0 and 12.5 stays
                            // 12.5.
                            val orderAmount = orderAmount!!.toDouble()
                            builder.append("orderAmount=")
                            builder.append(URLEncoder.encode(orderAmount.toString(), "UTF-8"))
                            builder.append("&")
                        }
                        if (currency != null) {
                            builder.append("currency=")
                            builder.append(URLEncoder.encode(currency, "UTF-8"))
                            builder.append("&")
                        }
                        if (payerEmail != null) {
                            builder.append("payerEmail=")
                            builder.append(URLEncoder.encode(payerEmail, "UTF-8"))
                            builder.append("&")
                        }
                        if (billCountry != null) {
                            builder.append("billCountry=")
                            builder.append(URLEncoder.encode(billCountry, "UTF-8"))
                            builder.append("&")
                        }
                        if (billState != null) {
                            builder.append("billState=")
                            builder.append(URLEncoder.encode(billState, "UTF-8"))
                            builder.append("&")
                        }
                        if (billZip != null) {
                            builder.append("billZip=")
                            builder.append(URLEncoder.encode(billZip, "UTF-8"))
                            builder.append("&")
                        }
                        if (billCity != null) {
                            builder.append("billCity=")
                            builder.append(URLEncoder.encode(billCity, "UTF-8"))
                            builder.append("&")
                        }
                        if (billAddress != null) {
                            builder.append("billAddress=")
                            builder.append(URLEncoder.encode(billAddress, "UTF-8"))
                            builder.append("&")
                        }
                        if (extToken != null) {
                            builder.append("extToken=")
                            builder.append(URLEncoder.encode(extToken, "UTF-8"))
                            builder.append("&")
                        }
                        if (extTokenOptions != null) {
                            builder.append("extTokenOptions=")
                            builder.append(URLEncoder.encode(extTokenOptions, "UTF-8"))
                            builder.append("&")
                        }
                        if (confirmUrl != null) {
                            builder.append("confirmUrl=")
                            builder.append(URLEncoder.encode(confirmUrl, "UTF-8"))
                            builder.append("&")
                        }
                        if (cancelUrl != null) {
                            builder.append("cancelUrl=")
                            builder.append(URLEncoder.encode(cancelUrl, "UTF-8"))
                            builder.append("&")
                        }
                        // digest is the only field written without a trailing ampersand. When it
                        // is null, the string ends with & after the last present field. When every
                        // field is null, form is empty.
                        if (digest != null) {
                            builder.append("digest=")
                            builder.append(URLEncoder.encode(digest, "UTF-8"))
                        }
                        form = builder.toString()
                    }
                }
                // The script address and the two spg attributes come from sBisData. A null
                // sBisData or a null field is interpolated as the text null.
                PaymentType.Wallet -> {
                    paymentDetailsData.apply {
                        form = """<head>
  <meta name="viewport" content="width=device-width, initial-scale=1">
  <script src="${sBisData?.script}"></script>
</head>
<body>
  <form class="paymentSPG" spg-context="${sBisData?.context}" spg-config="${sBisData?.config}"    "customerData": "" }' ><form>
</body>
</html>"""
                    }
                }
                PaymentType.HALYK -> {
                    val halikUrl = url
                    paymentDetailsData.apply {
                        form = """<html lang="$selectedDeviceLanguage">
                        <head>
                        <meta name = "viewport" content = "width = device-width">
                        <title>Page Title</title>
                        <style>
                            body { background-color:rgb(237,237,241); }
                            #pay-form { width:100%; height:100%; }
                        </style>
                        </head>
                        <body>
                            <div id="pay-form"></div>       
                        </body>
                        <script src=${halikUrl}></script>
                        <script>                    
                        function handleResponse(r) {
                            javascript:Android.onData(JSON.stringify(r));
                        }
                        var createPaymentObject = function(auth) {
                            var paymentObject = {
                                    invoiceId: "${invoiceId?.toDouble()?.toInt()}",
                                    backLink: "$urlReturnOk",
                                    failureBackLink: "$urlReturnNo",
                                    postLink: "$postLink",
                                    language: "$language",
                                    description: "$orderDescription",
                                    accountId: "${accountId?.toDouble()?.toInt()}",
                                    terminal: "$terminal",
                                    amount: ${orderAmount?.toInt()},
                                    currency: "$currency"
                                };
                            paymentObject.auth = auth;
                            return paymentObject;
                        };
                        
                        halyk.pay(createPaymentObject($auth));
                        </script>
                     </html>"""
                    }
                }
                else -> {
                    // Every other payment type gets an empty form.
                    paymentDetailsData.form = ""
                }
            }
        }
        // Built after the when, so the extra carries the form just written. It uses the same
        // payment_data key that onCreate reads.
        val intent = Intent(this, InecoBankWebViewActivity::class.java)
        intent.putExtra("payment_data", paymentData)
        // The launched screen's outcome arrives in onActivityResult.
        startActivityForResult(intent, requestCode)
    }

    /**
     * Finishes for every request code and result code, without looking at data, so returning from
     * the web-view screen also closes this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A missing bundle or a missing payment_data entry yields null, and launchPayment
            // still accepts that. A parcelable of another type is not returned as PaymentData.
            val paymentData = intent.extras?.let { BundleCompat.getParcelable(it, "payment_data", PaymentData::class.java) }
            launchPayment(paymentData)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }
}
