/*
 * Holds the mutable state of the order-start screen: the loading flag, the last response, store
 * lists with and without schedules, the chosen address, stores, date and time, and the daily
 * schedule with its load error. Every field is a var defaulting to null or false, so one instance
 * is changed in place.
 */
package app.order

import state.ViewState
import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.schedule.DailySchedule
import com.welmeLor.data.model.responses.schedule.StoresScheduleResponse
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.data.model.responses.stores.StoresResponse

/**
 * As a data class with vars, equals and copy use the current values; copy is shallow and shares
 * the referenced responses.
 */
data class StartOrderViewState(
    var isLoading: Boolean = false,
    var data: BaseResponse? = null,
    var storesResponse: StoresResponse? = null,
    var storesWithScheduleResponse: StoresScheduleResponse? = null,
    var selectedAddress: Address? = null,
    var selectedStore: Store? = null,
    var selectedStoreAddress: Store? = null,
    var selectedStoreReservation: Store? = null,
    var dateSelection: String? = null,
    var timeSelection: String? = null,
    var dailySchedule: List<DailySchedule>? = null,
    /** A failure to load the day's schedule, cleared once its dialog is shown. */
    var dailyScheduleError: String? = null,
) : ViewState {

    /**
     * Puts all twelve fields back to their constructor defaults, leaving the same state as a new
     * instance.
     */
    fun reset() {
        isLoading = false
        data = null
        storesResponse = null
        storesWithScheduleResponse = null
        selectedAddress = null
        selectedStore = null
        selectedStoreAddress = null
        selectedStoreReservation = null
        dateSelection = null
        timeSelection = null
        dailySchedule = null
        dailyScheduleError = null
    }
}
