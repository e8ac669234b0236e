/*
 * Carries the order, merchant, customer, card, billing and callback values of one payment as an
 * Android Parcelable, so that the whole set can travel between components inside a Parcel.
 * writeToParcel flattens the 68 properties into one fixed sequence of primitive writes. The Parcel
 * constructor, reached through CREATOR, reads that sequence back in the same order, so the two
 * must change together field for field. Nullable numbers and the two nested objects are each
 * preceded by a 0/1 presence flag, while strings rely on Parcel's own null handling. equals,
 * hashCode and toString are written by hand over the same properties, and form is the only
 * property that can be reassigned after construction.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so callers name only the values they have. All are
 * nullable except signature and signatureMethod, which default to "", and orderAmountString
 * defaults to "" rather than null. This is a plain class, not a data class, so it has no copy() or
 * componentN(). Adding or removing a property therefore means editing the constructor, the Parcel
 * constructor, equals, hashCode, toString and writeToParcel by hand. The property must also go in
 * at the same position in the parcel sequence.
 */
public class PaymentDetailsData(
    public val orderId: Int?                          = null,
    public val orderIdString: String?                 = null,
    public val tranId: String?                        = null,
    public val accountId: String?                     = null,
    public val merchantId: Int?                       = null,
    public val merchantIdString: String?              = null,
    public val invoiceId: String?                     = null,
    public val acqId: String?                         = null,
    public val version: String?                       = null,
    public val orderNumber: Int?                      = null,
    public val orderAmount: Double?                   = null,
    public val orderAmountString: String?             = "",
    public val orderCurrency: String?                 = null,
    public val purchaseCurrency: String?              = null,
    public val purchaseCurrencyExponent: String?      = null,
    public val merCallbackUrl: String?                = null,
    public val callbackUrl: String?                   = null,
    public val urlReturnOk: String?                   = null,
    public val urlReturnNo: String?                   = null,
    public val refererHost: String?                   = null,
    public val postLink: String?                      = null,
    public val baseUrl: String?                       = null,
    public val baseFormUrl: String?                   = null,
    public val secretKey: String?                     = null,
    public val service: String?                       = null,
    public val language: String?                      = null,
    public val selectedDeviceLanguage: String?        = null,
    public val captureFlag: String?                   = null,
    public val orderDescription: String?              = null,
    public val currency: String?                      = null,
    public val terminal: String?                      = null,
    public var form: String?                          = null,
    public val auth: String?                          = null,
    public val format: Int?                           = null,
    public val email: String?                         = null,
    public val firstName: String?                     = null,
    public val lastName: String?                      = null,
    public val customerNumber: Int?                   = null,
    public val signature: String                      = "",
    public val signatureMethod: String                = "",
    public val cardSave: String?                      = null,
    public val cardPayment: Int?                      = null,
    public val customerToken: String?                 = null,
    public val cardType: String?                      = null,
    public val cardExpMonth: String?                  = null,
    public val cardExpYear: String?                   = null,
    public val cardLastFour: String?                  = null,
    public val mid: String?                           = null,
    public val lang: String?                          = null,
    public val deviceCategory: String?                = null,
    public val orderDesc: String?                     = null,
    public val payerEmail: String?                    = null,
    public val billCountry: String?                   = null,
    public val billState: String?                     = null,
    public val billZip: String?                       = null,
    public val billCity: String?                      = null,
    public val billAddress: String?                   = null,
    public val extToken: String?                      = null,
    public val extTokenOptions: String?               = null,
    public val confirmUrl: String?                    = null,
    public val cancelUrl: String?                     = null,
    public val digest: String?                        = null,
    public val mpData: MPData?                        = null,
    public val sBisData: SbisData2?                    = null,
    public val guestContactId: Int?                   = null,
    public val guestContactEmail: String?             = null,
    public val guestContactFirstName: String?         = null,
    public val guestContactLastName: String?          = null
): Parcelable {
    /** Reads the fields back in writeToParcel's order, each nullable number after its flag. */
    constructor(parcel: Parcel) : this(
        orderId = if (parcel.readInt() == 0) null else parcel.readInt(),
        orderIdString = parcel.readString(),
        tranId = parcel.readString(),
        accountId = parcel.readString(),
        merchantId = if (parcel.readInt() == 0) null else parcel.readInt(),
        merchantIdString = parcel.readString(),
        invoiceId = parcel.readString(),
        acqId = parcel.readString(),
        version = parcel.readString(),
        orderNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
        orderAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
        orderAmountString = parcel.readString(),
        orderCurrency = parcel.readString(),
        purchaseCurrency = parcel.readString(),
        purchaseCurrencyExponent = parcel.readString(),
        merCallbackUrl = parcel.readString(),
        callbackUrl = parcel.readString(),
        urlReturnOk = parcel.readString(),
        urlReturnNo = parcel.readString(),
        refererHost = parcel.readString(),
        postLink = parcel.readString(),
        baseUrl = parcel.readString(),
        baseFormUrl = parcel.readString(),
        secretKey = parcel.readString(),
        service = parcel.readString(),
        language = parcel.readString(),
        selectedDeviceLanguage = parcel.readString(),
        captureFlag = parcel.readString(),
        orderDescription = parcel.readString(),
        currency = parcel.readString(),
        terminal = parcel.readString(),
        form = parcel.readString(),
        auth = parcel.readString(),
        format = if (parcel.readInt() == 0) null else parcel.readInt(),
        email = parcel.readString(),
        firstName = parcel.readString(),
        lastName = parcel.readString(),
        customerNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
        signature = parcel.readString() ?: "",
        signatureMethod = parcel.readString() ?: "",
        cardSave = parcel.readString(),
        cardPayment = if (parcel.readInt() == 0) null else parcel.readInt(),
        customerToken = parcel.readString(),
        cardType = parcel.readString(),
        cardExpMonth = parcel.readString(),
        cardExpYear = parcel.readString(),
        cardLastFour = parcel.readString(),
        mid = parcel.readString(),
        lang = parcel.readString(),
        deviceCategory = parcel.readString(),
        orderDesc = parcel.readString(),
        payerEmail = parcel.readString(),
        billCountry = parcel.readString(),
        billState = parcel.readString(),
        billZip = parcel.readString(),
        billCity = parcel.readString(),
        billAddress = parcel.readString(),
        extToken = parcel.readString(),
        extTokenOptions = parcel.readString(),
        confirmUrl = parcel.readString(),
        cancelUrl = parcel.readString(),
        digest = parcel.readString(),
        mpData = if (parcel.readInt() == 0) null else MPData(parcel),
        sBisData = if (parcel.readInt() == 0) null else SbisData2(parcel),
        guestContactId = if (parcel.readInt() == 0) null else parcel.readInt(),
        guestContactEmail = parcel.readString(),
        guestContactFirstName = parcel.readString(),
        guestContactLastName = parcel.readString()
    )

    // Returns 0 because writeToParcel writes only ints, doubles, strings and the nested objects'
    // own data, and no file descriptors, which is what this bitmask would flag.
    override fun describeContents(): Int {
        return 0
    }

    // Compares all 68 properties in declaration order and returns false at the first mismatch, so
    // cheap reference equality is checked first. Kotlin == on nullable values is null-safe: two
    // nulls are equal, and null versus a value is not. Because orderAmount is compared as a boxed
    // Double, two NaN amounts count as equal, while 0.0 and -0.0 do not. This matches
    // Double.hashCode, so equal objects still hash alike.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final by Kotlin default, so this is check admits only PaymentDetailsData
        // itself and never a subclass with extra state.
        if (other !is PaymentDetailsData) return false

        if (orderId != other.orderId) return false
        if (orderIdString != other.orderIdString) return false
        if (tranId != other.tranId) return false
        if (accountId != other.accountId) return false
        if (merchantId != other.merchantId) return false
        if (merchantIdString != other.merchantIdString) return false
        if (invoiceId != other.invoiceId) return false
        if (acqId != other.acqId) return false
        if (version != other.version) return false
        if (orderNumber != other.orderNumber) return false
        // Compared through equals(), not IEEE 754 comparison
        if (orderAmount as Any? != other.orderAmount) return false
        if (orderAmountString != other.orderAmountString) return false
        if (orderCurrency != other.orderCurrency) return false
        if (purchaseCurrency != other.purchaseCurrency) return false
        if (purchaseCurrencyExponent != other.purchaseCurrencyExponent) return false
        if (merCallbackUrl != other.merCallbackUrl) return false
        if (callbackUrl != other.callbackUrl) return false
        if (urlReturnOk != other.urlReturnOk) return false
        if (urlReturnNo != other.urlReturnNo) return false
        if (refererHost != other.refererHost) return false
        if (postLink != other.postLink) return false
        if (baseUrl != other.baseUrl) return false
        if (baseFormUrl != other.baseFormUrl) return false
        if (secretKey != other.secretKey) return false
        if (service != other.service) return false
        if (language != other.language) return false
        if (selectedDeviceLanguage != other.selectedDeviceLanguage) return false
        if (captureFlag != other.captureFlag) return false
        if (orderDescription != other.orderDescription) return false
        if (currency != other.currency) return false
        if (terminal != other.terminal) return false
        // form is a var, so the result reflects its value at the moment of the call, and two
        // instances can stop being equal after one reassigns it.
        if (form != other.form) return false
        if (auth != other.auth) return false
        if (format != other.format) return false
        if (email != other.email) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (customerNumber != other.customerNumber) return false
        // signature and signatureMethod are non-null, so these comparisons never see null.
        if (signature != other.signature) return false
        if (signatureMethod != other.signatureMethod) return false
        if (cardSave != other.cardSave) return false
        if (cardPayment != other.cardPayment) return false
        if (customerToken != other.customerToken) return false
        if (cardType != other.cardType) return false
        if (cardExpMonth != other.cardExpMonth) return false
        if (cardExpYear != other.cardExpYear) return false
        if (cardLastFour != other.cardLastFour) return false
        if (mid != other.mid) return false
        if (lang != other.lang) return false
        if (deviceCategory != other.deviceCategory) return false
        if (orderDesc != other.orderDesc) return false
        if (payerEmail != other.payerEmail) return false
        if (billCountry != other.billCountry) return false
        if (billState != other.billState) return false
        if (billZip != other.billZip) return false
        if (billCity != other.billCity) return false
        if (billAddress != other.billAddress) return false
        if (extToken != other.extToken) return false
        if (extTokenOptions != other.extTokenOptions) return false
        if (confirmUrl != other.confirmUrl) return false
        if (cancelUrl != other.cancelUrl) return false
        if (digest != other.digest) return false
        // The nested mpData and sBisData are compared through their own equals implementations, so
        // their notion of equality decides the result here.
        if (mpData != other.mpData) return false
        if (sBisData != other.sBisData) return false
        if (guestContactId != other.guestContactId) return false
        if (guestContactEmail != other.guestContactEmail) return false
        if (guestContactFirstName != other.guestContactFirstName) return false
        if (guestContactLastName != other.guestContactLastName) return false

        // Reached only when every property matched.
        return true
    }

    // Folds the properties in the same order as equals, using result = 31 * result + fieldHash and
    // letting a null field contribute 0. For example, with orderId = 2 and orderIdString and
    // tranId null, result goes 2, then 62, then 1922. After 68 steps the Int silently wraps on
    // overflow, which is harmless for hashing.
    override fun hashCode(): Int {
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + (orderIdString?.hashCode() ?: 0)
        result = 31 * result + (tranId?.hashCode() ?: 0)
        result = 31 * result + (accountId?.hashCode() ?: 0)
        result = 31 * result + (merchantId?.hashCode() ?: 0)
        result = 31 * result + (merchantIdString?.hashCode() ?: 0)
        result = 31 * result + (invoiceId?.hashCode() ?: 0)
        result = 31 * result + (acqId?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (orderNumber?.hashCode() ?: 0)
        // Double.hashCode follows the boxed equality used in equals, so the NaN and -0.0 cases
        // stay consistent between the two methods.
        result = 31 * result + (orderAmount?.hashCode() ?: 0)
        result = 31 * result + (orderAmountString?.hashCode() ?: 0)
        result = 31 * result + (orderCurrency?.hashCode() ?: 0)
        result = 31 * result + (purchaseCurrency?.hashCode() ?: 0)
        result = 31 * result + (purchaseCurrencyExponent?.hashCode() ?: 0)
        result = 31 * result + (merCallbackUrl?.hashCode() ?: 0)
        result = 31 * result + (callbackUrl?.hashCode() ?: 0)
        result = 31 * result + (urlReturnOk?.hashCode() ?: 0)
        result = 31 * result + (urlReturnNo?.hashCode() ?: 0)
        result = 31 * result + (refererHost?.hashCode() ?: 0)
        result = 31 * result + (postLink?.hashCode() ?: 0)
        result = 31 * result + (baseUrl?.hashCode() ?: 0)
        result = 31 * result + (baseFormUrl?.hashCode() ?: 0)
        result = 31 * result + (secretKey?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (selectedDeviceLanguage?.hashCode() ?: 0)
        result = 31 * result + (captureFlag?.hashCode() ?: 0)
        result = 31 * result + (orderDescription?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (terminal?.hashCode() ?: 0)
        // Because form is mutable and part of the hash, reassigning it changes hashCode. An
        // instance stored in a HashSet or used as a HashMap key must not have form changed while
        // stored there, or lookups will miss it.
        result = 31 * result + (form?.hashCode() ?: 0)
        result = 31 * result + (auth?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (customerNumber?.hashCode() ?: 0)
        // No elvis is needed because signature and signatureMethod cannot be null.
        result = 31 * result + signature.hashCode()
        result = 31 * result + signatureMethod.hashCode()
        result = 31 * result + (cardSave?.hashCode() ?: 0)
        result = 31 * result + (cardPayment?.hashCode() ?: 0)
        result = 31 * result + (customerToken?.hashCode() ?: 0)
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + (cardExpMonth?.hashCode() ?: 0)
        result = 31 * result + (cardExpYear?.hashCode() ?: 0)
        result = 31 * result + (cardLastFour?.hashCode() ?: 0)
        result = 31 * result + (mid?.hashCode() ?: 0)
        result = 31 * result + (lang?.hashCode() ?: 0)
        result = 31 * result + (deviceCategory?.hashCode() ?: 0)
        result = 31 * result + (orderDesc?.hashCode() ?: 0)
        result = 31 * result + (payerEmail?.hashCode() ?: 0)
        result = 31 * result + (billCountry?.hashCode() ?: 0)
        result = 31 * result + (billState?.hashCode() ?: 0)
        result = 31 * result + (billZip?.hashCode() ?: 0)
        result = 31 * result + (billCity?.hashCode() ?: 0)
        result = 31 * result + (billAddress?.hashCode() ?: 0)
        result = 31 * result + (extToken?.hashCode() ?: 0)
        result = 31 * result + (extTokenOptions?.hashCode() ?: 0)
        result = 31 * result + (confirmUrl?.hashCode() ?: 0)
        result = 31 * result + (cancelUrl?.hashCode() ?: 0)
        result = 31 * result + (digest?.hashCode() ?: 0)
        // Delegates to the nested objects' hashCode, which keeps this consistent with the nested
        // equality used in equals.
        result = 31 * result + (mpData?.hashCode() ?: 0)
        result = 31 * result + (sBisData?.hashCode() ?: 0)
        result = 31 * result + (guestContactId?.hashCode() ?: 0)
        result = 31 * result + (guestContactEmail?.hashCode() ?: 0)
        result = 31 * result + (guestContactFirstName?.hashCode() ?: 0)
        result = 31 * result + (guestContactLastName?.hashCode() ?: 0)
        // Returns the folded value.
        return result
    }

    // Lists every property value, with nulls printed as the text null. A few labels differ from
    // the property names: merchantID, merchantIDString, acqID, merCallbackURL, firstname, lastname
    // and mPData. Anything that searches this output by property name must account for those
    // spellings.
    override fun toString(): String {
        return "PaymentDetailsData(" +
                "orderId=" + orderId +
                ", orderIdString=" + orderIdString +
                ", tranId=" + tranId +
                ", accountId=" + accountId +
                ", merchantID=" + merchantId +
                ", merchantIDString=" + merchantIdString +
                ", invoiceId=" + invoiceId +
                ", acqID=" + acqId +
                ", version=" + version +
                ", orderNumber=" + orderNumber +
                ", orderAmount=" + orderAmount +
                ", orderAmountString=" + orderAmountString +
                ", orderCurrency=" + orderCurrency +
                ", purchaseCurrency=" + purchaseCurrency +
                ", purchaseCurrencyExponent=" + purchaseCurrencyExponent +
                ", merCallbackURL=" + merCallbackUrl +
                ", callbackUrl=" + callbackUrl +
                ", urlReturnOk=" + urlReturnOk +
                ", urlReturnNo=" + urlReturnNo +
                ", refererHost=" + refererHost +
                ", postLink=" + postLink +
                ", baseUrl=" + baseUrl +
                ", baseFormUrl=" + baseFormUrl +
                ", secretKey=" + secretKey +
                ", service=" + service +
                ", language=" + language +
                ", selectedDeviceLanguage=" + selectedDeviceLanguage +
                ", captureFlag=" + captureFlag +
                ", orderDescription=" + orderDescription +
                ", currency=" + currency +
                ", terminal=" + terminal +
                ", form=" + form +
                ", auth=" + auth +
                ", format=" + format +
                ", email=" + email +
                ", firstname=" + firstName +
                ", lastname=" + lastName +
                ", customerNumber=" + customerNumber +
                ", signature=" + signature +
                ", signatureMethod=" + signatureMethod +
                ", cardSave=" + cardSave +
                ", cardPayment=" + cardPayment +
                ", customerToken=" + customerToken +
                ", cardType=" + cardType +
                ", cardExpMonth=" + cardExpMonth +
                ", cardExpYear=" + cardExpYear +
                ", cardLastFour=" + cardLastFour +
                ", mid=" + mid +
                ", lang=" + lang +
                ", deviceCategory=" + deviceCategory +
                ", orderDesc=" + orderDesc +
                ", payerEmail=" + payerEmail +
                ", billCountry=" + billCountry +
                ", billState=" + billState +
                ", billZip=" + billZip +
                ", billCity=" + billCity +
                ", billAddress=" + billAddress +
                ", extToken=" + extToken +
                ", extTokenOptions=" + extTokenOptions +
                ", confirmUrl=" + confirmUrl +
                ", cancelUrl=" + cancelUrl +
                ", digest=" + digest +
                ", mPData=" + mpData +
                ", sBisData=" + sBisData +
                ", guestContactId=" + guestContactId +
                ", guestContactEmail=" + guestContactEmail +
                ", guestContactFirstName=" + guestContactFirstName +
                ", guestContactLastName=" + guestContactLastName +
                ")"
    }

    // Writes the properties in declaration order, and the Parcel constructor reads them in exactly
    // this order. A Parcel holds no field names, so a single swapped, missing or extra write
    // shifts every later read onto the wrong bytes. Each nullable Int or Double is written as a
    // flag followed by its value. For example, orderId = 42 writes 1 and then 42, while a null
    // orderId writes only 0, and the reader then skips the value read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (orderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The smart cast to Int works because orderId is a val. The same holds for the other
            // flagged fields, so turning any of them into a var would break these writes.
            dest.writeInt(this.orderId)
        }
        // Strings need no flag because writeString records null itself and readString returns it
        // back as null.
        dest.writeString(this.orderIdString)
        dest.writeString(this.tranId)
        dest.writeString(this.accountId)
        if (this.merchantId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.merchantId)
        }
        dest.writeString(this.merchantIdString)
        dest.writeString(this.invoiceId)
        dest.writeString(this.acqId)
        dest.writeString(this.version)
        if (this.orderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.orderNumber)
        }
        if (this.orderAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The amount goes in as a raw double after its flag, matching the readDouble in the
            // Parcel constructor.
            dest.writeDouble(this.orderAmount)
        }
        dest.writeString(this.orderAmountString)
        dest.writeString(this.orderCurrency)
        dest.writeString(this.purchaseCurrency)
        dest.writeString(this.purchaseCurrencyExponent)
        dest.writeString(this.merCallbackUrl)
        dest.writeString(this.callbackUrl)
        dest.writeString(this.urlReturnOk)
        dest.writeString(this.urlReturnNo)
        dest.writeString(this.refererHost)
        dest.writeString(this.postLink)
        dest.writeString(this.baseUrl)
        dest.writeString(this.baseFormUrl)
        dest.writeString(this.secretKey)
        dest.writeString(this.service)
        dest.writeString(this.language)
        dest.writeString(this.selectedDeviceLanguage)
        dest.writeString(this.captureFlag)
        dest.writeString(this.orderDescription)
        dest.writeString(this.currency)
        dest.writeString(this.terminal)
        // form is written with the value it holds at the time of writing, so a reassignment made
        // before parceling is carried across.
        dest.writeString(this.form)
        dest.writeString(this.auth)
        if (this.format == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.format)
        }
        dest.writeString(this.email)
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        if (this.customerNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.customerNumber)
        }
        // signature and signatureMethod are always non-null here. The reader's fallback to "" only
        // matters if the stream holds a null at this position.
        dest.writeString(this.signature)
        dest.writeString(this.signatureMethod)
        dest.writeString(this.cardSave)
        if (this.cardPayment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.cardPayment)
        }
        dest.writeString(this.customerToken)
        dest.writeString(this.cardType)
        dest.writeString(this.cardExpMonth)
        dest.writeString(this.cardExpYear)
        dest.writeString(this.cardLastFour)
        dest.writeString(this.mid)
        dest.writeString(this.lang)
        dest.writeString(this.deviceCategory)
        dest.writeString(this.orderDesc)
        dest.writeString(this.payerEmail)
        dest.writeString(this.billCountry)
        dest.writeString(this.billState)
        dest.writeString(this.billZip)
        dest.writeString(this.billCity)
        dest.writeString(this.billAddress)
        dest.writeString(this.extToken)
        dest.writeString(this.extTokenOptions)
        dest.writeString(this.confirmUrl)
        dest.writeString(this.cancelUrl)
        dest.writeString(this.digest)
        // The nested objects are written inline after a flag, with no class name in the stream.
        // The reader always constructs MPData and SbisData2 directly from the Parcel, so each
        // type's writeToParcel and Parcel constructor must consume exactly the same sequence. If
        // they do not, every field after them misreads.
        if (this.mpData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // flags is passed through unchanged so the nested write sees the same context as this
            // one.
            this.mpData.writeToParcel(dest, flags)
        }
        if (this.sBisData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.sBisData.writeToParcel(dest, flags)
        }
        // guestContactId comes after both nested objects, so its flag is read only once the nested
        // data has been consumed completely.
        if (this.guestContactId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.guestContactId)
        }
        // These last three strings close the sequence, and the Parcel constructor ends with the
        // same three reads.
        dest.writeString(this.guestContactEmail)
        dest.writeString(this.guestContactFirstName)
        dest.writeString(this.guestContactLastName)
    }

    // Holds the CREATOR that the Android framework requires to rebuild instances from a Parcel.
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PaymentDetailsData> = object : Parcelable.Creator<PaymentDetailsData> {
            // Delegates to the Parcel constructor, which reads the sequence that writeToParcel
            // wrote.
            override fun createFromParcel(parcel: Parcel) = PaymentDetailsData(parcel)
            // Returns an array of the requested size filled with nulls, for the framework to
            // populate when unparceling arrays of this type.
            override fun newArray(size: Int) = arrayOfNulls<PaymentDetailsData>(size)
        }
    }
}
