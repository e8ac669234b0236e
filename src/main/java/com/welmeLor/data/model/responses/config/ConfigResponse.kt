/*
 * Holds the app configuration returned by the server: display defaults, currency and date formats,
 * theme, social links, validation rules, enabled modules and a country list. Gson fills it from
 * JSON through the serialized names. The hand-written Creator and writeToParcel move it through an
 * Android Parcel, and both must handle the fields in the same order. Most of the derived getters
 * read the nested modules object and fall back to false or 0 when it is missing. getDefaultCountry
 * picks a country from the list, either by its default flag or by matching a phone number's
 * prefix.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.responses._base.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson can keep defaults such as an empty exchangeSymbol or a code length of 4 when a key is
 * absent. The customizer field accepts either spelling of its key.
 */
data class ConfigResponse(
    @Expose @SerializedName("defaultPhoto") val defaultPhoto: String? = null,
    @Expose @SerializedName("defaultThumbPhoto") val defaultThumbPhoto: String? = null,
    @Expose @SerializedName("defaultStorePhoto") val defaultStorePhoto: String? = null,
    @Expose @SerializedName("defaultOgImage") val defaultOgImage: String? = null,
    @Expose @SerializedName("currency_position") val currencyPosition: String? = null,
    @Expose @SerializedName("exchange_symbol") val exchangeSymbol: String = "",
    @Expose @SerializedName("currency_format") val currencyFormat: String? = null,
    @Expose @SerializedName("currency_visible") val currencyVisible: Boolean? = null,
    @Expose @SerializedName("exchange_prefix") val exchangePrefix: String? = null,
    @Expose @SerializedName("languages") val languages: Languages? = null,
    @Expose @SerializedName("logoLight") val logoLight: String? = null,
    @Expose @SerializedName("logoDark") val logoDark: String? = null,
    @Expose @SerializedName("styles") val styles: Styles? = null,
    @Expose @SerializedName(value = "customizer", alternate = ["customiser"]) val customizer: Customizer? = null,
    @Expose @SerializedName("contact_phone") val contactPhone: String? = null,
    @Expose @SerializedName("phone_visible") val phoneVisible: Boolean? = null,
    @Expose @SerializedName("dateFormat") val dateFormat: String? = null,
    @Expose @SerializedName("timeZone") val timeZone: String? = null,
    @Expose @SerializedName("timeFormat") val timeFormat: String? = null,
    @Expose @SerializedName("mapZoom") val mapZoom: String? = null,
    @Expose @SerializedName("modules") val modules: Modules? = null,
    @Expose @SerializedName("social") val social: List<Social>? = null,
    @Expose @SerializedName("tips") val tips: Tips? = null,
    @Expose @SerializedName("xmas_offer") val xmasOffer: Boolean? = null,
    @Expose @SerializedName("mobile_validation") val mobileValidation: MobileValidation? = null,
    @Expose @SerializedName("password_validation") val passwordValidation: PasswordValidation? = null,
    @Expose @SerializedName("coca_cola_christmas_2021") val checkoutContest: Boolean? = null,
    @Expose @SerializedName("tax_calculation") val taxCalculation: Int? = null,
    @Expose @SerializedName("registration_verification_sms_code_length") val registrationVerificationSmsCodeLength: Int = 4,
    @Expose @SerializedName("registration_verification") val registrationVerification: String? = null,
    @Expose @SerializedName("mob_calc_shipping_tips") val mobCalcShippingTips: Boolean? = null,
    @Expose @SerializedName("app_store_rating") val appStoreRating: Boolean? = null,
    @Expose @SerializedName("tracker_cancel_order") val trackerCancelOrder: Boolean? = null,
    @Expose @SerializedName("mobile_theme") val mobileTheme: String? = null,
    @Expose @SerializedName("is_otp") val isOtp: Boolean? = null,
    @Expose @SerializedName("otp_email_phone_mandatory") val otpEmailAndPhoneMandatory: Boolean? = null,
    val countries: List<Country>? = null,
) : BaseResponse(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigResponse> = Creator()
    }

    // Reads the fields back in the exact order writeToParcel wrote them. Any added, removed or
    // reordered field must change both places, or every later read is shifted.
    class Creator : Parcelable.Creator<ConfigResponse> {

        // Nullable values are written as a presence flag followed by the value itself
        override fun createFromParcel(parcel: Parcel): ConfigResponse = ConfigResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            with(parcel.readInt()) { if (this == 0) null else (parcel.readInt() != 0) },
            parcel.readString(),
            with(parcel.readInt()) { if (this == 0) null else parcelableCreator<Languages>().createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            with(parcel.readInt()) { if (this == 0) null else Styles.CREATOR.createFromParcel(parcel) },
            with(parcel.readInt()) { if (this == 0) null else parcelableCreator<Customizer>().createFromParcel(parcel) },
            parcel.readString(),
            with(parcel.readInt()) { if (this == 0) null else (parcel.readInt() != 0) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            with(parcel.readInt()) { if (this == 0) null else Modules.CREATOR.createFromParcel(parcel) },
            with(parcel.readInt()) { if (this == 0) null else parcel.readInt().let { size -> ArrayList<Social>(size).apply { repeat(size) { Social.CREATOR.createFromParcel(parcel).let(this::add) } } } },
            with(parcel.readInt()) { if (this == 0) null else Tips.CREATOR.createFromParcel(parcel) },
            with(parcel.readInt()) { if (this == 0) null else (parcel.readInt() != 0) },
            with(parcel.readInt()) { if (this == 0) null else MobileValidation.CREATOR.createFromParcel(parcel) },
            with(parcel.readInt()) { if (this == 0) null else PasswordValidation.CREATOR.createFromParcel(parcel) },
            with(parcel.readInt()) { if (this == 0) null else (parcel.readInt() != 0) },
            with(parcel.readInt()) { if (this == 0) null else parcel.readInt() },
            parcel.readInt(),
            parcel.readString(),
            with(parcel.readInt()) { if (this == 0) null else (parcel.readInt() != 0) },
            with(parcel.readInt()) { if (this == 0) null else (parcel.readInt() != 0) },
            with(parcel.readInt()) { if (this == 0) null else (parcel.readInt() != 0) },
            parcel.readString(),
            with(parcel.readInt()) { if (this == 0) null else (parcel.readInt() != 0) },
            with(parcel.readInt()) { if (this == 0) null else (parcel.readInt() != 0) },
            with(parcel.readInt()) { if (this == 0) null else parcel.readInt().let { size -> ArrayList<Country>(size).apply { repeat(size) { parcelableCreator<Country>().createFromParcel(parcel).let(this::add) } } } },
        )

        /**
         * Returns an array of nulls that the platform fills when it reads a typed array.
         */
        override fun newArray(size: Int): Array<ConfigResponse?> = arrayOfNulls(size)

    }

    // True only when tips exists and its values are neither null nor empty.
    fun hasTips(): Boolean = !tips?.values.isNullOrEmpty()

    // Only delivery method 1 can have tips; any other value gives false even when tips are
    // configured.
    fun hasTips(deliveryMethod: Int): Boolean = when (deliveryMethod) {
        1 -> !tips?.values.isNullOrEmpty()
        else -> false
    }

    // Returns the first entry whose title is exactly "FB", matched case-sensitively, or null when
    // there is none or social is null.
    fun facebookSocial(): Social? = social?.find { it.title == "FB" }

    // This getter and the module flags below all treat a missing modules object or a null flag as
    // false.
    val hasBestSellers get() = modules?.showBestSellersCategory ?: false

    val hasAppStoRating get() = appStoreRating ?: false

    // Without a phone number, returns a copy of the country flagged as default; otherwise a copy of the
    // country whose prefix starts the number, with its phone set to the number without that prefix.
    fun getDefaultCountry(phone: String? = null): Country {
        // Any exception inside is printed and swallowed, and the method then returns a fresh
        // Country().
        try {
            if (phone.isNullOrEmpty()) {
                // When several countries are flagged default, the first in list order is used;
                // with none, a fresh Country() is returned.
                val defaultCountries = countries?.filter { it.default == 1 }?.takeIf { it.isNotEmpty() }
                return defaultCountries?.first()?.copy() ?: Country()
            }
            // A country whose phonePrefix is null matches every number, because startsWith("") is
            // true, so list order decides which country wins.
            val filteredCountries = countries?.filter {
                phone.startsWith(it.phonePrefix.orEmpty())
            }?.takeIf { it.isNotEmpty() }
            val country = filteredCountries?.getOrNull(0)?.copy() ?: Country()
            // For example, the phone "+301234567" with a matching prefix "+30" leaves "1234567" as
            // the phone.
            country.phone = phone.removePrefix(country.phonePrefix.orEmpty())
            return country.copy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Country()
    }

    val hasFeatured get() = modules?.showFeaturedCategory ?: false
    val hasLatest get() = modules?.showLatestCategory ?: false

    val showOfferAsList get() = modules?.guidedOfferListView ?: false

    val hasTokenization get() = modules?.cardTokenization ?: false

    val supportsDelivery get() = modules?.delivery ?: false

    val supportsPickUp get() = modules?.takeaway ?: false

    val hasOtp get() = isOtp ?: false

    val supportsReservations get() = modules?.reservations ?: false

    // True when takeaway is enabled and delivery is not.
    val supportsOnlyPickUp get() = !supportsDelivery && supportsPickUp

    val hasCoupons get() = modules?.coupons ?: false

    val hasOffers get() = modules?.offers ?: false

    val isGuestEnabled get() = modules?.guestUser ?: false

    // True when reservations are the only one of the three services enabled.
    val supportsOnlyReservation get() = !supportsDelivery && !supportsPickUp && supportsReservations

    // The loyalty tab adds one item to the navigation bar
    val navBarItems: Int
        get() {
            // Reservation-only configs start from 3 items and others from 4. For example,
            // reservations only plus a loyalty homepage gives 4, and delivery plus a loyalty
            // homepage gives 5.
            return if (supportsOnlyReservation) if (modules?.showLoyaltyHomepage == true) 4 else 3 else if (modules?.showLoyaltyHomepage == true) 5 else 4
        }

    val isOtpEmailAndPhoneMandatory get() = otpEmailAndPhoneMandatory ?: false

    // Falls back to 10 when mobileValidation or its maxLength is null.
    val mobileMaxLength: Int get() = mobileValidation?.maxLength ?: 10

    // Returns 0 when modules or its takeaway location id is missing; the delivery getter below
    // works the same way.
    val takeawayOfflineMenuId get() = modules?.takeaway_location_id ?: 0

    val deliveryOfflineMenuId get() = modules?.delivery_location_id ?: 0

    fun instagramSocial(): Social? = social?.find { it.title == "Instagram" }

    // The comparison is case-sensitive, so "After" does not match, and a null position gives
    // false. isCurrencyBefore behaves the same way.
    fun isCurrencyAfter(): Boolean = currencyPosition.equals("after", ignoreCase = false)

    fun isCurrencyBefore(): Boolean = currencyPosition.equals("before", ignoreCase = false)

    fun youtubeSocial(): Social? = social?.find { it.title == "Youtube" }

    // Delivery takes priority. With delivery off and takeaway on, the takeaway id is used; with
    // both off, the result is 0.
    val offlineMenuId: Int get() = if (supportsDelivery) deliveryOfflineMenuId else if (supportsOnlyPickUp) takeawayOfflineMenuId else 0

    fun hasInvoice(): Boolean = modules?.invoice == true

    // The theme is lowercased first, so "Light" and "LIGHT" both match.
    val lightTheme: Boolean get() = mobileTheme?.lowercase() == "light"

    val darkTheme: Boolean get() = mobileTheme?.lowercase() == "dark"

    // No theme set counts as both
    val bothThemes: Boolean get() = mobileTheme?.lowercase() ?: "both" == "both"

    // True only when taxCalculation is exactly 2; null or any other value gives false.
    fun showTaxManually(): Boolean = taxCalculation?.let { it == 2 } ?: false

    // The match is on the lowercase title "linkedin" exactly, unlike the capitalised titles used
    // by the other finders.
    fun linkedinSocial(): Social? = social?.find { it.title == "linkedin" }

    // Returns true when the prefix plus the input is too long. For example, a prefix of "+30" with
    // 10 digits gives 13 characters, and 13 > 10 with the default maximum.
    fun validateMaxMobileLength(input: String): Boolean = "${mobileValidation?.prefix ?: ""}$input".length > mobileMaxLength

    // Zero declares that the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // The write order here defines the parcel layout that Creator.createFromParcel reads back.
    // Non-null types such as exchangeSymbol and the SMS code length are written without a presence
    // flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(defaultPhoto)
        dest.writeString(defaultThumbPhoto)
        dest.writeString(defaultStorePhoto)
        dest.writeString(defaultOgImage)
        dest.writeString(currencyPosition)
        dest.writeString(exchangeSymbol)
        dest.writeString(currencyFormat)
        // A nullable Boolean takes one int (0 for null) or two ints: 1, then 1 for true or 0 for
        // false.
        if (currencyVisible == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (currencyVisible) 1 else 0)
        }
        dest.writeString(exchangePrefix)
        if (languages == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Nested objects write their own fields after the presence flag, so their layout must
            // also match their own creators.
            languages.writeToParcel(dest, flags)
        }
        dest.writeString(logoLight)
        dest.writeString(logoDark)
        if (styles == null) dest.writeInt(0) else {
            dest.writeInt(1)
            styles.writeToParcel(dest, flags)
        }
        if (customizer == null) dest.writeInt(0) else {
            dest.writeInt(1)
            customizer.writeToParcel(dest, flags)
        }
        dest.writeString(contactPhone)
        if (phoneVisible == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (phoneVisible) 1 else 0)
        }
        dest.writeString(dateFormat)
        dest.writeString(timeZone)
        dest.writeString(timeFormat)
        dest.writeString(mapZoom)
        if (modules == null) dest.writeInt(0) else {
            dest.writeInt(1)
            modules.writeToParcel(dest, flags)
        }
        // A list is written as the presence flag, then its size, then each element in order. The
        // reader uses that size to know how many elements to rebuild.
        if (social == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(social.size)
            for (s in social) s.writeToParcel(dest, flags)
        }
        if (tips == null) dest.writeInt(0) else {
            dest.writeInt(1)
            tips.writeToParcel(dest, flags)
        }
        if (xmasOffer == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (xmasOffer) 1 else 0)
        }
        if (mobileValidation == null) dest.writeInt(0) else {
            dest.writeInt(1)
            mobileValidation.writeToParcel(dest, flags)
        }
        if (passwordValidation == null) dest.writeInt(0) else {
            dest.writeInt(1)
            passwordValidation.writeToParcel(dest, flags)
        }
        if (checkoutContest == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (checkoutContest) 1 else 0)
        }
        // A nullable Int uses the same flag-then-value pattern as the Booleans, with the raw value
        // after the 1.
        if (taxCalculation == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(taxCalculation)
        }
        // Written as a plain int with no flag, matching the plain readInt on the read side.
        dest.writeInt(registrationVerificationSmsCodeLength)
        dest.writeString(registrationVerification)
        if (mobCalcShippingTips == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (mobCalcShippingTips) 1 else 0)
        }
        if (appStoreRating == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (appStoreRating) 1 else 0)
        }
        if (trackerCancelOrder == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (trackerCancelOrder) 1 else 0)
        }
        dest.writeString(mobileTheme)
        if (isOtp == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isOtp) 1 else 0)
        }
        if (otpEmailAndPhoneMandatory == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (otpEmailAndPhoneMandatory) 1 else 0)
        }
        // Countries are written last. The reader builds them with parcelableCreator<Country>(), so
        // Country's own parcel format must match the writeToParcel it uses here.
        if (countries == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(countries.size)
            for (c in countries) c.writeToParcel(dest, flags)
        }
    }
}
