package com.welmeLor.presentation.screen.sheet

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.welmeLor.data.model.responses.schedule.DailySchedule
import com.welmeLor.data.model.responses.schedule.WeekSchedule
import com.welmeLor.data.model.responses.schedule.WorkingHour
import com.welmeLor.data.model.responses.stores.StoresResponse
import com.welmeLor.presentation.screen.sheet.stores.schedule.StoreScheduleSheetScreenUI
import com.welmeLor.presentation.screen.sheet.stores.times.StoreTimesSheetScreenUI
import com.welmeLor.presentation.screen.sheet.stores_sheet.StoresSheetScreenUI
import localization.StringResources
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import state.StoresSheetState

/**
 * The start-order sheet's companions (job 3): the time-slot sheet, the week-schedule sheet and the
 * store picker, drawn by the app's own composables.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartOrderSheetsTest {
    private val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The test rule's host activity is not in the app's manifest: declare it first. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val activity = ComponentName(app, ComponentActivity::class.java)
            val pm = Shadows.shadowOf(app.packageManager)
            pm.addActivityIfNotPresent(activity)
            pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }).around(compose)

    private fun text(key: String) = StringResources.getString(app, key)

    @Test
    fun timeSheetSavesTheFirstSlotUntilAnotherIsTicked() {
        val saved = mutableListOf<String>()
        val slots = listOf(DailySchedule("12:00", 1), DailySchedule("12:30", 1), DailySchedule("13:00", 1))
        compose.setContent { StoreTimesSheetScreenUI(dailySchedule = slots, response = null, onSaveAction = { saved += it }) }
        compose.onNodeWithText(text("title_save")).performClick()
        compose.onAllNodes(isToggleable())[2].performClick()
        compose.onNodeWithText(text("title_save")).performClick()
        assertEquals(listOf("12:00", "13:00"), saved)
    }

    @Test
    fun scheduleSheetTitlesTheFirstListPickupEvenWhenItIsEmpty() {
        val week = WeekSchedule(mutableListOf(emptyList(), listOf(WorkingHour("Monday", "10:00 - 22:00", true))))
        compose.setContent { StoreScheduleSheetScreenUI(scheduleState = mutableStateOf(week), appColor = Color.Red) }
        compose.onNodeWithText(text("title_serve_delivery")).assertExists()
        compose.onNodeWithText(text("title_serve_pickup")).assertDoesNotExist()
        compose.onNodeWithText("10:00 - 22:00").assertExists()
    }

    @Test
    fun storeSearchKeepsOnlyStoresWhoseTitleDescriptionOrAddressMatch() {
        val stores = Gson().fromJson(
            """{"stores":[{"id":1,"title":"Central","address":"Main Street 1"},
                         {"id":2,"title":"Harbour","address":"Pier Road 4"}]}""",
            StoresResponse::class.java)
        compose.setContent {
            StoresSheetScreenUI(viewState = StoresSheetState(stores = stores), appColor = Color.Red,
                onStoreAction = {}, onCancelAction = {})
        }
        compose.onNodeWithText("Central").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput(" PIER ")
        compose.onNodeWithText("Central").assertDoesNotExist()
        compose.onNodeWithText("Harbour").assertExists()
    }
}
