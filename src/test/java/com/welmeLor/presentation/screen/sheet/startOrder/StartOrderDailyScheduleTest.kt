/*
 * Calls the top-level updateDailySchedule directly, with a StartOrderSheetViewModel whose
 * UserController holds one store with two take-away slots for today. It checks that the view
 * model's state takes those slots in order and preselects the first. The repository is only
 * constructed, aimed at a local address, and no request is expected. The main looper is idled
 * after the call so queued work runs before the assertions read currentState.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import android.os.Looper
import app.menu.state.CartState
import app.order.StartOrderViewState
import app.data.calls.UserRepositoryImpl
import com.welmeLor.data.model.responses.schedule.DailySchedule
import com.welmeLor.data.model.responses.schedule.TakeAwayDailySchedule
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.data.remote.api.GeneralApiService
import com.welmeLor.data.remote.api.NoTokenService
import com.welmeLor.data.remote.api.UserApiService
import com.welmeLor.util.tools.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import user.UserController

/** The start-order sheet's day schedule (StartOrderSheetScreen.updateDailySchedule). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartOrderDailyScheduleTest {
    @Test
    fun guestDeliveryTakesTheSlotsOfTheStoreServingTheGuestsAddress() {
        // No call is made: the retrofit services only fill the repository's constructor.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val users = UserRepositoryImpl(retrofit.create(GeneralApiService::class.java),
            retrofit.create(UserApiService::class.java), retrofit.create(NoTokenService::class.java))
        val controller = UserController()
        // Only the store's takeAwayDailySchedule.today is filled, with the slots 18:30 and 19:00.
        controller.store = Store("Harbour", true).apply {
            takeAwayDailySchedule = TakeAwayDailySchedule(today = mutableListOf(DailySchedule("18:30"), DailySchedule("19:00")))
        }
        // A fresh CartState and the application's preferences complete the view model; only its
        // schedule state is asserted.
        val vm = StartOrderSheetViewModel(users, controller, CartState(), SharedPrefs(RuntimeEnvironment.getApplication()))

        // Starts from an empty StartOrderViewState, with today's date from DateUtils.
        updateDailySchedule(StartOrderViewState(), vm, true, DateUtils.getToday())
        // Runs whatever the call queued on the main looper; without this, currentState may not yet
        // hold the schedule.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("18:30", "19:00"), vm.currentState.dailySchedule!!.map { it.time })
        // The first slot, 18:30, becomes the selected time.
        assertEquals("18:30", vm.currentState.timeSelection)
    }
}
