/*
 * Holds the delivery and takeaway store lists read from a schedule response through Gson
 * annotations, and turns them into data the screens can use. getAddresses calls getAddress once
 * per delivery entry, and each call merges that entry with the user's saved address of the same
 * id. getTimes looks up one store by id in either list and returns its schedule for the weekday of
 * a date. getStoresMap joins takeaway entries with a caller's Store list by id. No method changes
 * the two lists.
 */
package com.welmeLor.data.model.responses.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.util.tools.DateUtils

/**
 * Either list may be null, and each method then behaves as if it had no entries.
 */
data class StoresScheduleResponse(
    @field:Expose
    @field:SerializedName("delivery")
    var delivery: MutableList<Delivery>?,
    @field:Expose
    @field:SerializedName("takeaway")
    var takeAway: MutableList<TakeAway>?
) : BaseResponse() {
    fun getAddresses(user: User?): List<Address> {
        val addresses = ArrayList<Address>()
        // Counting from 0 until size keeps every getAddress call in range, and a null or empty
        // delivery list yields an empty result.
        for (index in 0 until (delivery?.size ?: 0)) {
            addresses.add(getAddress(index, user))
        }
        return addresses
    }

    /**
     * Builds the Address for the delivery entry at listSelection, taking contact and location
     * fields from the entry and street, area, number and city from the user's matching saved
     * address where one applies.
     */
    fun getAddress(listSelection: Int, user: User?): Address {

        var address: Address? = Address()
        // get throws when listSelection is outside a non-empty list, while a null or empty list
        // gives null here, so the returned Address has null store fields.
        val selectedStoreForDelivery = (delivery?.takeIf { it.isNullOrEmpty().not() }?.get(listSelection))
        val savedUserAddress = selectedStoreForDelivery?.deliveryStore?.takeIf { it.isNullOrEmpty().not() }?.get(0)
        // The store counts as open only when the first deliveryStore entry has open == true, and a
        // missing entry or null flag means closed.
        val userStoreOpen: Boolean = (savedUserAddress?.open) == true
        if (user != null) {
            // Replaces the blank Address with the user's saved address whose id matches the
            // delivery entry, and keeps the blank one when there is no user or no match.
            address = user.addresses?.find {
                it.id == selectedStoreForDelivery?.id
            } ?: address
        }
        // If the chosen address has id -1, street and area come from the delivery entry and number
        // and city are blank. Any other id takes those four fields from the address. For example,
        // a saved address with id 7 and a null number gives number "".
        return Address(
            id = selectedStoreForDelivery?.id,
            street = if (address?.id == -1) selectedStoreForDelivery?.street else address?.street,
            postcode = selectedStoreForDelivery?.postcode,
            number = if (address?.id == -1 || address?.number == null) "" else address.number ?: "",
            area = if (address?.id == -1) selectedStoreForDelivery?.area else address?.area,
            title = selectedStoreForDelivery?.title,
            city = if (address?.id != -1) address?.city else "",
            bell = selectedStoreForDelivery?.bell,
            phone = selectedStoreForDelivery?.phone,
            floor = selectedStoreForDelivery?.floor,
            comments = selectedStoreForDelivery?.comments,
            addCountry = selectedStoreForDelivery?.addCountry,
            type = selectedStoreForDelivery?.type,
            lat = selectedStoreForDelivery?.lat,
            lng = selectedStoreForDelivery?.lng,
            isStoreOpen = userStoreOpen,
            usedLast =  selectedStoreForDelivery?.usedLast,
            usedCounter =  selectedStoreForDelivery?.usedCounter,
            takeAwayDailySchedule = selectedStoreForDelivery?.takeAwayDailySchedule,
            deliveryStore = selectedStoreForDelivery?.deliveryStore
        )
    }

    /**
     * Returns the first delivery entry with this id, or null when none matches or the list is
     * null.
     */
    private fun getSelectedStoreForDelivery(selectedStoreId: Int): Delivery? = delivery?.find {
        it.id == selectedStoreId
    }

    /**
     * Returns the first takeaway entry with this id, or null when none matches or the list is
     * null.
     */
    private fun getSelectedStoreForTakeAway(selectedStoreId: Int): TakeAway? = takeAway?.find {
        it.id == selectedStoreId
    }

    /**
     * Returns the time slots of the store with selectedStoreId for the weekday of date, searching
     * the delivery list or the takeaway list as isDelivery chooses.
     */
    fun getTimes(date: String?, isDelivery: Boolean, selectedStoreId: Int): List<DailySchedule> {
        // A null date means today, and both sides are compared as checkDay results.
        val dateDay = DateUtils.checkDay(date ?: DateUtils.getToday())
        var result: MutableList<DailySchedule>? = ArrayList()
        when (isDelivery) {
            true -> {
                // The delivery entries are searched, but it is their takeAwayDailySchedule that is
                // read.
                delivery?.takeIf { it.isNotEmpty() }?.also {
                    val selectedStore = getSelectedStoreForDelivery(selectedStoreId)

                    val isStoreOpen = selectedStore?.takeAwayDailySchedule?.today != null
                    // A date on today's weekday returns the today list, and other dates map the
                    // codes "1" to "7" to Sunday through Saturday. For example, a date whose
                    // checkDay is "3" and that is not today returns the tuesday list.
                    when {
                        dateDay == DateUtils.checkDay(DateUtils.getToday()) && isStoreOpen ->
                            result = selectedStore?.takeAwayDailySchedule?.today as? MutableList<DailySchedule>
                        dateDay == DateUtils.checkDay(DateUtils.getToday()) ->
                            result = selectedStore?.takeAwayDailySchedule?.today as? MutableList<DailySchedule>
                        dateDay == "1" ->
                            result = selectedStore?.takeAwayDailySchedule?.sunday as? MutableList<DailySchedule>
                        dateDay == "2" ->
                            result = selectedStore?.takeAwayDailySchedule?.monday as? MutableList<DailySchedule>
                        dateDay == "3" ->
                            result = selectedStore?.takeAwayDailySchedule?.tuesday as? MutableList<DailySchedule>
                        dateDay == "4" ->
                            result = selectedStore?.takeAwayDailySchedule?.wednesday as? MutableList<DailySchedule>
                        dateDay == "5" ->
                            result = selectedStore?.takeAwayDailySchedule?.thursday as? MutableList<DailySchedule>
                        dateDay == "6" ->
                            result = selectedStore?.takeAwayDailySchedule?.friday as? MutableList<DailySchedule>
                        dateDay == "7" ->
                            result = selectedStore?.takeAwayDailySchedule?.saturday as? MutableList<DailySchedule>
                        else -> result = selectedStore?.takeAwayDailySchedule?.today as? MutableList<DailySchedule>
                    }

                }
            }
            false -> {
                takeAway?.takeIf { it.isNotEmpty() }?.also {
                    val selectedStore = getSelectedStoreForTakeAway(selectedStoreId)
                    when {
                        dateDay == DateUtils.checkDay(DateUtils.getToday()) ->
                            result = selectedStore?.takeAwayDailySchedule?.today as? MutableList<DailySchedule>
                        dateDay == "1" ->
                            result = selectedStore?.takeAwayDailySchedule?.sunday as? MutableList<DailySchedule>
                        dateDay == "2" ->
                            result = selectedStore?.takeAwayDailySchedule?.monday as? MutableList<DailySchedule>
                        dateDay == "3" ->
                            result = selectedStore?.takeAwayDailySchedule?.tuesday as? MutableList<DailySchedule>
                        dateDay == "4" ->
                            result = selectedStore?.takeAwayDailySchedule?.wednesday as? MutableList<DailySchedule>
                        dateDay == "5" ->
                            result = selectedStore?.takeAwayDailySchedule?.thursday as? MutableList<DailySchedule>
                        dateDay == "6" ->
                            result = selectedStore?.takeAwayDailySchedule?.friday as? MutableList<DailySchedule>
                        dateDay == "7" ->
                            result = selectedStore?.takeAwayDailySchedule?.saturday as? MutableList<DailySchedule>
                        else -> result = selectedStore?.takeAwayDailySchedule?.today as? MutableList<DailySchedule>
                    }
                }
            }
        }
        // Gives an empty list when the chosen list is empty or null, the id is not found, the
        // day's list is null or the cast fails.
        return result ?: ArrayList()
    }

    /**
     * Builds Store objects for the takeaway entries that also appear in the stores argument,
     * merging data from both.
     */
    fun getStoresMap(stores: MutableList<Store>? = ArrayList()): List<Store> {
        val storeMap = ArrayList<Store>()
        takeAway?.let {
            val takeAwayStores = ArrayList<TakeAway>()
            it.forEach { takeAwayStore ->
                if (stores?.takeIf { it.isNotEmpty() }?.any { storeToCheck -> storeToCheck.id == takeAwayStore.id } == true)
                    takeAwayStores.add(takeAwayStore)
            }
            takeAwayStores
        }?.also {
            it.forEach { takeAwayStore ->
                val store = Store()
                store.id = takeAwayStore.id
                store.title = takeAwayStore.title
                store.address = takeAwayStore.address
                store.open = takeAwayStore.open
                // Coordinates and distance come from the matching caller store, found by a
                // separate search for each field. The other fields come from the takeaway entry.
                store.lat = stores?.find {
                    it.id == store.id
                }?.lat
                store.lng = stores?.find {
                    it.id == store.id
                }?.lng
                store.distance = stores?.find {
                    it.id == store.id
                }?.distance
                store.takeAwayDailySchedule = takeAwayStore.takeAwayDailySchedule

                storeMap.add(store)
            }
        }
        // Order follows the takeAway list, and a null takeAway gives an empty result.
        return storeMap
    }
}
