/*
 * Drives a sheet for starting an order: it loads the store list, then the stores schedule,
 * preselects a take-away store and, when logged in, the first delivery address, then picks a date,
 * time slots and a first time. All of this is held in the shared StartOrderState reached through
 * currentState. Results and failures go to the screen as StartOrderViewState events. getStores
 * must run first, because the schedule step and getReservationSchedule both read the store list it
 * saves. The schedule step matches schedule entries to stores by id to fill in phone, coordinates
 * and schedules.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import localization.StringResources
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import event.ViewEvent
import app.menu.state.CartState
import app.order.StartOrderViewState as StartOrderState
import prefs.SharedPrefs
import user.UserController
import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.schedule.DailySchedule
import com.welmeLor.data.model.responses.schedule.StoresScheduleResponse
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.data.model.responses.stores.StoresResponse
import com.welmeLor.domain.repository.user.UserRepository
import resource.Resource
import com.welmeLor.util.tools.DateUtils
import kotlinx.coroutines.launch

/**
 * Holds the repository, user and cart controllers, and the shared preferences that are also passed
 * to the SessionViewModel base.
 */
class StartOrderSheetViewModel(
    var userRepository: UserRepository,
    val userController: UserController,
    val menuController: CartState,
    val shares: SharedPrefs
): SessionViewModel<StartOrderState, StartOrderSheetViewModel.StartOrderViewState>(shares) {

    /**
     * One-off events sent to the screen through setEvent, separate from the persistent state.
     */
    sealed class StartOrderViewState: ViewEvent {
        /**
         * The flag is true when the preselected store or delivery store is closed, because the
         * emitter negates the open check.
         */
        class GetStoresWithDailySchedule(val preselectedStoreIsOpen: Boolean = false): StartOrderViewState()
        class Error(val message: String?): StartOrderViewState()
    }

    override fun createInitialState(): StartOrderState {
        return StartOrderState()
    }

    override fun onTriggerEvent(event: StartOrderViewState) {
        // No events are handled by this view model.
    }

    /**
     * Called only from getStores after the store list is saved. It ends by clearing isLoading,
     * which getStores leaves set on success.
     */
    private fun getStoresWithSchedule(context: Context, deliveryMethod: Int) {
        viewModelScope.launch {
            // Each emitted Resource is handled on its own. Loading is ignored here, and any other
            // variant just clears isLoading.
            userRepository.getStoresSchedule().collect { response->
                when(response) {
                    is Resource.Success -> {
                        val data = response.data as StoresScheduleResponse

                        // Saved first, because updateAddress looks up delivery stores in this
                        // response.
                        setState { currentState.copy(storesWithScheduleResponse = data) }

                        var date = ""
                        // The date stays empty unless a take-away store or a delivery address
                        // below sets it.
                        if (data.takeAway?.size ?: 0 > 0) {
                            val store = data.takeAway?.firstOrNull()
                            // The schedule entry lacks phone, coordinates and opening schedules,
                            // so the matching store from the saved store list supplies them.
                            // Without a match, the phone is empty and the coordinates are 0.0.
                            val searchedStore = currentState.storesResponse?.stores?.firstOrNull { store?.id == it.id }
                            val preSelectedStore = if (store != null) {
                                Store(
                                    id = store.id,
                                    open = store.open,
                                    title = store.title,
                                    address = store.address,
                                    phone = searchedStore?.phone ?: "",
                                    lat = searchedStore?.lat ?: 0.0,
                                    lng = searchedStore?.lng ?: 0.0,
                                    fullTitle = store.title
                                )
                            } else {
                                null
                            }
                            // These run after construction, so when the store is null the safe
                            // calls skip them.
                            preSelectedStore?.takeAwayDailySchedule = store?.takeAwayDailySchedule
                            preSelectedStore?.schedule = searchedStore?.schedule
                            preSelectedStore?.delivery_schedule = searchedStore?.delivery_schedule

                            preSelectedStore?.let {
                                updateSelectedStore(it, context)
                                // A closed store moves the date to the next day, unless
                                // specific_date is "0". For example, a closed store with
                                // specific_date "1" gets DateUtils.getNextDays(1).
                                date = if (it.isOpen()) {
                                    DateUtils.getToday()
                                } else {
                                    if (config.modules?.postdatedOrders?.specific_date != "0") {
                                        DateUtils.getNextDays(1)
                                    } else {
                                        DateUtils.getToday()
                                    }
                                }
                            }
                        }

                        // For a logged-in user with delivery entries, this date overrides the one
                        // chosen from the take-away store.
                        if (isLoggedIn()) {
                            if ((data.delivery?.size ?: 0) > 0) {
                                val address = data.getAddress(0, user = userController.user.value as User)
                                updateAddress(address, context, false)
                                // A null isStoreOpen counts as closed here.
                                date = if (address.isStoreOpen == true) {
                                    DateUtils.getToday()
                                } else {
                                    if (config.modules?.postdatedOrders?.specific_date != "0") {
                                        DateUtils.getNextDays(1)
                                    } else {
                                        DateUtils.getToday()
                                    }
                                }
                            }
                        }

                        // An empty date reaches updateDateSelection and getTimes when neither
                        // branch above set one.
                        updateDateSelection(date)

                        // A deliveryMethod of 1 looks up slots by the selected address. Any other
                        // value uses the selected store. With nothing selected, the id is -1.
                        val id = if (deliveryMethod == 1) {
                            currentState.selectedAddress?.id ?: -1
                        } else {
                            currentState.selectedStore?.id ?: -1
                        }

                        // The slots depend on the date, on whether the order is delivery, and on
                        // the id chosen just above.
                        val schedule = data.getTimes(date, deliveryMethod == 1, id)
                        updateSchedule(schedule)
                        if (schedule.isNotEmpty()) {
                            // The first slot becomes the default time. A null time is saved as an
                            // empty string.
                            val time = schedule[0].time ?: ""
                            updateTime(time)
                        }

                        // A missing store counts as open, so no closed-store flag is raised for it
                        val preselectedStoreOpen: Boolean = if (deliveryMethod == 1) {
                            currentState.selectedStoreAddress?.isOpen() ?: true
                        } else currentState.selectedStore?.isOpen() ?: true

                        // In the delivery case the closed check uses the store tied to the
                        // address, not the take-away store.
                        setEvent(StartOrderViewState.GetStoresWithDailySchedule(!preselectedStoreOpen))

                        setState { currentState.copy(isLoading = false) }
                    }
                    is Resource.Failure -> {
                        // Loading is cleared before the error event, so the screen does not keep a
                        // spinner behind the error.
                        setState { currentState.copy(isLoading = false) }
                        setEvent(StartOrderViewState.Error(response.error?.message))
                    }
                    is Resource.Loading -> {}
                    else -> setState { currentState.copy(isLoading = false) }
                }
            }
        }
    }

    /**
     * Reads the store list that getStores saved. With no saved list, the store map is built from
     * an empty list.
     */
    fun getReservationSchedule(context: Context) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            userRepository.getReservationsSchedule().collect { response->
                when(response) {
                    is Resource.Success -> {
                        val data = response.data as StoresScheduleResponse
                        // Built from the reservations schedule on top of the saved stores.
                        val storesMap = data.getStoresMap(currentState.storesResponse?.stores?.toMutableList() ?: ArrayList())
                        val storesResponse = StoresResponse(storesMap, null, -1)

                        // The last reservation store id is read as a string, with "-1" as the
                        // default, and then parsed to an Int.
                        val lastStoreId = shares.prefs.getString("last_reservation_store", "-1")?.toInt() ?: -1

                        if ((storesResponse.stores?.size ?: 0) > 0) {

                            // The first store is used when no id was saved or the user is logged
                            // out. Otherwise only the store with a matching id is used, and with
                            // no match nothing is selected.
                            val searchedStore: Store? = if (lastStoreId == -1 || !isLoggedIn()) {
                                storesResponse.stores?.get(0)
                            } else {
                                storesResponse.stores?.firstOrNull { it.id == lastStoreId }
                            }

                            searchedStore?.let { store->
                                updateSelectedStoreFromReservation(store, context)
                            }
                        }
                        // Cleared even when no store was selected.
                        setState { currentState.copy(isLoading = false) }
                    }
                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(StartOrderViewState.Error(response.error?.message))
                    }
                    is Resource.Loading -> {
                        // Unlike the other loaders, this one also sets isLoading on each Loading
                        // emission.
                        setState { currentState.copy(isLoading = true) }
                    }
                    else -> {
                        setState { currentState.copy(isLoading = false) }
                    }
                }
            }
        }
    }

    /**
     * deliveryMethod is passed through to the schedule step.
     */
    fun getStores(context: Context, deliveryMethod: Int) {

        viewModelScope.launch {
            // On success, isLoading is left set here and is cleared at the end of
            // getStoresWithSchedule.
            setState { currentState.copy(isLoading = true) }
            userRepository.getStores().collect { response->
                when(response) {
                    is Resource.Success -> {
                        setState { currentState.copy(storesResponse = response.data as StoresResponse) }
                        // Starts a second coroutine that uses the store list saved on the line
                        // above.
                        getStoresWithSchedule(context, deliveryMethod)
                    }
                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(StartOrderViewState.Error(response.error?.message))
                    }
                    is Resource.Loading -> {}
                    else -> {}
                }
            }
        }
    }

    /**
     * setState is passed on to updateSelectedStoreFromAddress and decides how the store tied to
     * the address is saved.
     */
    fun updateAddress(address: Address?, context: Context, setState: Boolean) {
        updateSelectedAddress(address)

        // Finds the delivery entry with the same id as the address and takes its first delivery
        // store. A missing entry or an empty list gives null.
        val searchedStore = currentState.storesWithScheduleResponse?.delivery?.firstOrNull { dlvAddress ->
            dlvAddress.id == address?.id
        }?.deliveryStore?.takeIf { it.isNotEmpty() }?.get(0)

        // With no delivery store, a placeholder with id -1 is saved. Its title comes from the
        // address's orderNowAddress.
        updateSelectedStoreFromAddress(searchedStore ?: Store(-1, "", false,"", "", "", 0.0, 0.0), address?.orderNowAddress, context, setState)
    }

    fun updateDateSelection(date: String) {
        viewModelScope.launch {
            setState { currentState.copy(dateSelection = date) }
        }
    }

    fun updateSchedule(dailySchedule: List<DailySchedule>?) {
        viewModelScope.launch {
            setState { currentState.copy(dailySchedule = dailySchedule) }
        }
    }

    /**
     * Assigns the field on the current state object directly instead of going through setState
     * with a copy.
     */
    fun updateSelectedAddress(address: Address?) {
        viewModelScope.launch {
            currentState.selectedAddress = address
        }
    }

    /**
     * Changes the title on the passed store object itself, then assigns it on the current state
     * without setState.
     */
    fun updateSelectedStore(store: Store, context: Context) {
        store.fullTitle = store.getOrderNowAddress() ?: StringResources.getString(context, "select_store")
        viewModelScope.launch {
            currentState.selectedStore = store
        }
    }

    fun updateSelectedStoreFromReservation(store: Store, context: Context) {
        store.fullTitle = store.getOrderNowAddress() ?: StringResources.getString(context, "select_store")
        viewModelScope.launch {
            setState { currentState.copy(selectedStoreReservation = store) }
        }
    }

    /**
     * A null store is saved as null, and the title step is skipped.
     */
    fun updateSelectedStoreFromAddress(store: Store?, fullTitle: String?, context: Context, setState: Boolean) {
        store?.fullTitle = fullTitle ?: StringResources.getString(context, "select_address_mobile")
        viewModelScope.launch {
            // When true, a new state copy is set. When false, the field is assigned on the current
            // object, which is how getStoresWithSchedule calls it.
            if (setState) {
                setState { currentState.copy(selectedStoreAddress = store) }
            } else {
                currentState.selectedStoreAddress = store
            }
        }
    }

    /**
     * The schedule step calls this with the first slot's time.
     */
    fun updateTime(time: String) {
        viewModelScope.launch {
            setState { currentState.copy(timeSelection = time) }
        }
    }
}
