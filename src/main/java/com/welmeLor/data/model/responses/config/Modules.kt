/*
 * Modules holds feature flags and layout settings that Gson fills from JSON keys named by
 * @SerializedName, plus read-only properties that turn those raw values into yes/no answers for
 * the app. It also implements Parcelable by hand, so it can travel in a Parcel. writeToParcel
 * writes every constructor parameter in declaration order, and Creator.createFromParcel reads them
 * back in that same order. Adding, removing or reordering a field means changing the constructor,
 * writeToParcel and createFromParcel together, or every later value will be read from the wrong
 * position.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * loyalty is the only non-nullable parameter, so it is the only one parcelled without a presence
 * flag. delivery, delivery_enable_only_aggregators, takeaway, redeemMultiplier, dateOffBirth and
 * validationMetersAddress are var and can change after parsing.
 */
data class Modules(
        @Expose @SerializedName("recommendations") val recommendations: List<Recommendations>?,
        @Expose @SerializedName("widgets") val widgets: List<Widgets>?,
        @Expose @SerializedName("address_form_validation") val addressFormValidation: AddressFormValidation?,
        @Expose @SerializedName("view") val views: List<View>?,
        @Expose @SerializedName("offers_view") val offersView: List<View>?,
        @Expose @SerializedName("guided_offer_list_view") val guidedOfferListView: Boolean?,
        @Expose @SerializedName("offers") val offers: Boolean?,
        @Expose @SerializedName("reservations") val reservations: Boolean?,
        @Expose @SerializedName("tracking") val tracking: Boolean?,
        @Expose @SerializedName("driverAssist") val driverAssist: Boolean?,
        @Expose @SerializedName("ratings") val ratings: Boolean?,
        @Expose @SerializedName("favorites") val favorites: Boolean?,
        @Expose @SerializedName("coupons") val coupons: Boolean?,
        @Expose @SerializedName("loyalty") val loyalty: Boolean,
        @Expose @SerializedName("delivery") var delivery: Boolean?,
        @Expose @SerializedName("delivery_enable_only_aggregators") var delivery_enable_only_aggregators: Boolean?,
        @Expose @SerializedName("takeaway") var takeaway: Boolean?,
        @Expose @SerializedName("sitin") val sitin: Boolean?,
        @Expose @SerializedName("invoice") val invoice: Boolean?,
        @Expose @SerializedName("cardTokenization") val cardTokenization: Boolean?,
        @Expose @SerializedName("guestUser") val guestUser: Boolean?,
        @Expose @SerializedName("delivery_location_id") val delivery_location_id: Int?,
        @Expose @SerializedName("takeaway_location_id") val takeaway_location_id: Int?,
        @Expose @SerializedName("contactless") val contactless: Contactless?,
        @Expose @SerializedName("postdatedOrders") val postdatedOrders: PostDatedOrders?,
        @Expose @SerializedName("show_loyalty_homepage") val showLoyaltyHomepage: Boolean?,
        @Expose @SerializedName("accumulation_type") val accumulationType: Int?,
        @Expose @SerializedName("whiteLabel") val whiteLabel: Boolean?,
        @Expose @SerializedName("redeem_multiplier") var redeemMultiplier: String?,
        @Expose @SerializedName("date_of_birth") var dateOffBirth: Boolean?,
        @Expose @SerializedName("validationMetersAddress") var validationMetersAddress: Int?
):Parcelable{

    // A view counts here whenever its viewType is "list", whatever its current flag says. A null
    // or empty views list gives false. With views [list(current=false), tiles(current=true)], both
    // isListMenu and isTileMenu return true.
    fun isListMenu(): Boolean {
        var isListMenu = false

        if (views != null) {
            isListMenu = views.any { it.viewType == "list" }
        }

        return isListMenu
    }

    // Unlike isListMenu, a "tiles" entry only counts when its current flag is also true, so
    // [tiles(current=false)] gives false.
    fun isTileMenu(): Boolean {
        var isTileMenu = false

        if (views != null) {
            isTileMenu = views.any { it.viewType == "tiles" && it.current }
        }

        return isTileMenu
    }

    // Without any configured offers view the tile layout is the default
    fun isOffersTileMenu(): Boolean {
        // The true default applies only when offersView is null. A non-null but empty list makes
        // any() return false, so the tile layout is then off.
        var isTileMenu = true

        if (offersView != null) {
            isTileMenu = offersView.any { it.viewType == "tiles" && it.current }
        }

        return isTileMenu
    }


    // When offersView is null this returns false while isOffersTileMenu returns true, so callers
    // get exactly one layout. A "list" entry counts regardless of current.
    fun isOffersListMenu(): Boolean {
        var isListMenu = false

        if (offersView != null) {
            isListMenu = offersView.any { it.viewType == "list" }
        }

        return isListMenu
    }

    // The default fields are shown only when the config carries no address validation object at
    // all. Any object present, even an empty one, hides them.
    val showDefaultAddressFormFields: Boolean
        get() = addressFormValidation == null

    // Only the first recommendation of type "latest" is looked at, and later duplicates are
    // ignored. The == true comparison gives false when the list is null, when no entry matches, or
    // when menu is not true. The three properties below follow the same rule for their own type
    // strings.
    val showLatestCategory: Boolean
        get() = recommendations?.firstOrNull { it.type == "latest" }?.menu == true

    val showBestSellersCategory: Boolean
        get() = recommendations?.firstOrNull { it.type == "bestSellers" }?.menu == true

    val showFeaturedCategory: Boolean
        get() = recommendations?.firstOrNull { it.type == "featured" }?.menu == true

    val showOffersCategory: Boolean
        get() = recommendations?.firstOrNull { it.type == "offers" }?.menu == true

    // Only an accumulationType of exactly 1 allows accumulation. Null gives false, and so does any
    // other number such as 2.
    val couldAccumulate: Boolean get() = accumulationType?.equals(1) ?: false

    val disableUserLoyalty: Boolean get() = redeemMultiplier?.toDouble() == 0.0

    val shouldShowLoyaltyAtHome: Boolean get() = showLoyaltyHomepage == true

    val hasPreOrderFeature: Boolean get() = postdatedOrders?.visible == true

    // A date counts only when the pre-order feature is visible and specific_date is set to
    // something other than "0". The smart cast after the ?. check lets the second test read
    // postdatedOrders directly. With specific_date "0", this is false while isValidForTime is
    // true.
    val hasPreOrderDate: Boolean get() = hasPreOrderFeature && postdatedOrders?.specific_date != null && postdatedOrders.specific_date != "0"

    val hasDateOfBirth:Boolean get() = dateOffBirth == true

    // This does not check the visible flag, so it can be true even when hasPreOrderFeature is
    // false.
    val isValidForTime: Boolean get() = postdatedOrders?.specific_date == "0"

    // A single widget must be both a contest and visible. Two separate widgets, one a contest and
    // one visible, give false, and so does a null list.
    val hasContestFeature: Boolean
        get() = widgets?.any { it.hasContest && it.visible } ?: false

    // Only the presence of a value counts, so a configured 0 still returns true.
    val hasValidationMeters: Boolean
        get() = validationMetersAddress != null




    // Each nullable value is read as a presence int, where 0 means null and anything else means a
    // value follows, then the value itself. Lists read a presence int, a count, and then that many
    // elements through the element type's CREATOR. For example, a null delivery consumes one int,
    // while delivery=false consumes two (1 then 0). The lone unflagged readInt is loyalty, which
    // matches writeToParcel.
    class Creator : Parcelable.Creator<Modules>{
        override fun createFromParcel(parcel: Parcel): Modules {
            return Modules(
                    if(parcel.readInt() == 0) null else mutableListOf<Recommendations>().apply{
                        // The element count is written right after the presence flag, so this
                        // second readInt must come before any element is read.
                        repeat(parcel.readInt()){
                            add(Recommendations.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if(parcel.readInt() == 0) null
                    else mutableListOf<Widgets>().apply {
                        repeat(parcel.readInt()) {
                            add(Widgets.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else AddressFormValidation.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null
                    else mutableListOf<View>().apply {
                        repeat(parcel.readInt()) {
                            add(View.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if(parcel.readInt() == 0) null
                    else mutableListOf<View>().apply {
                        repeat(parcel.readInt()) {
                            add(View.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    if(parcel.readInt() == 0) null else Contactless.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else PostDatedOrders.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                      parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * The framework uses this to allocate typed arrays when unparcelling arrays of Modules.
         * The entries start as null.
         */
        override fun newArray(size: Int): Array<Modules?> = arrayOfNulls(size)

    }

    // @JvmField exposes CREATOR as a static Java field, which is how the Android Parcel machinery
    // finds the creator by name.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Modules> = Creator()
    }

    // Zero declares that no file descriptors or other special objects are written.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as presence 1, its size, and then every element's own writeToParcel
        // with the same flags. A null list is written as a single 0, and an empty list as 1
        // followed by a size of 0.
        if(recommendations == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(recommendations.size)
            recommendations.toTypedArray().forEach {recommendation ->
                recommendation.writeToParcel(dest,flags)
            }
        }
        if(widgets == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(widgets.size)
            widgets.toTypedArray().forEach {widget ->
                widget.writeToParcel(dest,flags)
            }
        }
        if(addressFormValidation == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            addressFormValidation.writeToParcel(dest,flags)
        }
        if(views == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(views.size)
            views.toTypedArray().forEach {
                it.writeToParcel(dest,flags)
            }
        }
        if(offersView == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(offersView.size)
            offersView.toTypedArray().forEach {
                it.writeToParcel(dest,flags)
            }
        }
        // Each nullable Boolean takes either one int (0 for null) or two ints (1, then 1 or 0 for
        // the value). For example, offers=false writes 1,0.
        if (guidedOfferListView == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (guidedOfferListView) 1 else 0) }
        if (offers == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (offers) 1 else 0) }
        if (reservations == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (reservations) 1 else 0) }
        if (tracking == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (tracking) 1 else 0) }
        if (driverAssist == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (driverAssist) 1 else 0) }
        if (ratings == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (ratings) 1 else 0) }
        if (favorites == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (favorites) 1 else 0) }
        if (coupons == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (coupons) 1 else 0) }
        // loyalty is a single 1 or 0 with no presence flag. Giving it one here would shift every
        // later read in createFromParcel.
        dest.writeInt(if(loyalty) 1 else 0)
        // The value is copied into a local val because Kotlin cannot smart-cast a mutable var
        // property between the null check and its use. The same applies to the other var fields
        // below.
        val delivery = this.delivery
        if(delivery == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (delivery) 1 else 0) }
        val delivery_enable_only_aggregators = this.delivery_enable_only_aggregators
        if(delivery_enable_only_aggregators == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (delivery_enable_only_aggregators) 1 else 0) }
        val takeaway = this.takeaway
        if(takeaway == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (takeaway) 1 else 0) }
        if(sitin == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (sitin) 1 else 0) }
        if(invoice == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (invoice) 1 else 0) }
        if (cardTokenization == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (cardTokenization) 1 else 0) }
        if (guestUser == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (guestUser) 1 else 0) }
        // Location ids follow the same scheme, with presence 1 and then the raw Int, so an id of 0
        // is still kept apart from null.
        if (delivery_location_id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(delivery_location_id) }
        if (takeaway_location_id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(takeaway_location_id) }
        if(contactless == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            contactless.writeToParcel(dest,flags)
        }
        if(postdatedOrders == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            postdatedOrders.writeToParcel(dest,flags)
        }
        if(showLoyaltyHomepage == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (showLoyaltyHomepage) 1 else 0) }
        if (accumulationType == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(accumulationType) }
        if (whiteLabel == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (whiteLabel) 1 else 0) }

        // writeString records null on its own, so redeemMultiplier needs no presence int, and
        // createFromParcel reads it back with a bare readString.
        dest.writeString(redeemMultiplier)
        val dateOffBirth = this.dateOffBirth
        if (dateOffBirth == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (dateOffBirth) 1 else 0) }
        val validationMetersAddress = this.validationMetersAddress
        // This is the last value in the stream and must stay the last argument read by
        // createFromParcel.
        if (validationMetersAddress == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(validationMetersAddress) }
    }
}
