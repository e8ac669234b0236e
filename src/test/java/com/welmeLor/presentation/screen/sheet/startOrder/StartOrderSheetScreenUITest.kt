/*
 * Renders StartOrderSheetScreenUI inside a Compose test rule with fixed inputs. It checks that,
 * while the view state reports loading, the start-order button's label is absent from the tree.
 * The show helper records option and start-order callbacks into the lists it is given, so a test
 * can count taps; the loading test passes empty lists and does not read them.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.checkout.ui.AddressMapViewModel
import app.order.StartOrderViewState
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.stores.Store
import helpers.hostedBy
import localization.StringResources
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start-order sheet (job 3): loading blocks it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartOrderSheetScreenUITest {
    /**
     * Created here and wrapped by hostedBy, which returns the rule JUnit applies; this field
     * itself carries no rule annotation.
     */
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    /**
     * A getter, so the application is looked up each time it is read rather than once when the
     * field is set.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun show(loading: Boolean, options: MutableList<Int>, started: MutableList<Unit>) {
        compose.setContent {
            // Only isLoading varies between calls; the other arguments are fixed, with a signed-in
            // user and an empty config.
            StartOrderSheetScreenUI(
                viewState = StartOrderViewState(isLoading = loading),
                mapsController = AddressMapViewModel(),
                config = ConfigResponse(),
                isLogin = true,
                store = Store("Main street", false),
                switchChecked = mutableStateOf(false),
                onSelectAddressAction = {},
                onOptionAction = { options.add(it) },
                onDateAction = {},
                onTimeAction = {},
                onScheduleAction = {},
                onStartOrderAction = { started.add(Unit) },
                onNavigationBackAction = {}
            )
        }
    }

    @Test
    fun loadingHidesTheSheet() {
        show(true, mutableListOf(), mutableListOf())
        // The label is resolved through StringResources for the running app, so the check does not
        // rely on hard-coded English text.
        compose.onNodeWithText(StringResources.getString(app, "start_order_btn_mob")).assertDoesNotExist()
    }
}
