/*
 * Checks the tracker two ways. One test draws TrackerStatusScreenUi with a hand-built delivered
 * order and captures the RateRequest its review form sends. The other builds TrackerViewModel
 * against the stub server without signing in. First it stores the fetched config and a guest order
 * in preferences, then it waits for the order's status and draws TrackerScreenUI with that state.
 * Callbacks append to lists that the tests assert afterwards. The server is stopped after each
 * test.
 */
package com.welmeLor.presentation.screen.other.tracker

import android.app.Application
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import com.google.gson.Gson
import com.welmeLor.data.model.responses.tracker.Status
import com.welmeLor.data.remote.api.GeneralApiService
import com.welmeLor.data.remote.api.MenuApiService
import com.welmeLor.data.remote.api.NoTokenService
import com.welmeLor.data.remote.api.UserApiService
import com.welmeLor.presentation.screen.other.nav_menu.common.NavMenuCommonViewModel
import datasource.RemoteDataSource
import device.DeviceController
import helpers.SignedInStub
import helpers.hostedBy
import kotlinx.coroutines.runBlocking
import org.junit.After
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.StubServer
import user.UserController
import com.welmeLor.R
import com.welmeLor.data.model.objects.tracker.TrackerData
import com.welmeLor.data.model.responses.tracker.RateRequest
import com.welmeLor.presentation.screen.other.tracker.status.TrackerStatusScreenUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

/**
 * The tracker: the status step the guest's last order is drawn with (the view model over the API
 * stand-in), which card body a finished order gets, and the review it sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class TrackerStatusScreenTest {
    private val compose = createComposeRule()

    /**
     * The compose rule reaches JUnit only through the rule that hostedBy wraps around it.
     */
    @get:Rule val rules = hostedBy(compose)

    /** A delivered order of the seed user, as the tracker's status step hands it over. */
    private fun delivered(inAppReview: Boolean) = TrackerData(
        orderNumber = "A-17", orderId = "5001", contactId = "12", gradientStartColor = Color.Red,
        gradientEndColor = Color.Red, statusPercentage = 1f, statusImageResource = R.drawable.flame,
        title = "Delivered", description = "Enjoy", isSocial = false, showOrderNumber = true,
        cardTitle = "", cardTitleAnnotation = null, cardSubTitle = "", phone = null, bottomMessage = null,
        showOrderButton = false, showRate = true, showInAppGoogleRate = inAppReview, appColor = Color.Red,
        configResponse = null,
    )

    /**
     * apply returns the rule itself, so the clock is held before setContent composes anything.
     */
    private fun show(data: TrackerData, sent: MutableList<RateRequest>, storeReview: MutableList<Boolean>) =
        compose.apply { mainClock.autoAdvance = false }.setContent {
            AppTheme {
                // The review and store-review callbacks only record what they receive, so the test
                // can inspect exactly what was sent.
                TrackerStatusScreenUi(
                    modifier = Modifier, trackerData = data, color = Color.Red, onSocialAction = {},
                    onContestAction = {}, onOrderAction = {}, onViewOrderAction = {},
                    onSubmitReviewAction = { sent += it }, showGoogleReviewAction = { storeReview += it },
                )
            }
        }

    @Test
    fun aRatedOrderSendsItsReviewWithUntouchedStarsAsZero() {
        val sent = mutableListOf<RateRequest>()
        show(delivered(inAppReview = false), sent, mutableListOf())
        // onNode fails unless exactly one node accepts text, and the field is scrolled into view
        // before its text is replaced.
        compose.onNode(hasSetTextAction()).performScrollTo().performTextReplacement("Hot and fast")
        compose.onNodeWithText("Submit review").performScrollTo().performClick()
        // single() fails if the tap sent no review or more than one.
        val review = sent.single()
        // The order id is passed through as the string "5001".
        assertEquals("5001", review.order_id)
        // None of the star ratings were touched, so each one is sent as the string "0".
        assertEquals(listOf("0", "0", "0"), listOf(review.speed, review.service, review.friendliness))
        assertEquals("Hot and fast", review.comments)
        // The contactId "12" from delivered arrives as the number 12.
        assertEquals(12, review.contact_id)
    }

    /** The tracker's view model following the guest's last order (5001, completed) on the stand-in. */
    private fun guestTracker(): TrackerViewModel {
        val shares = SharedPrefs(ApplicationProvider.getApplicationContext())
        // This Retrofit is built directly on the URL that StubServer.start returns, skipping
        // SignedInStub, so no user is signed in.
        val retrofit = Retrofit.Builder().baseUrl(StubServer.start()).addConverterFactory(GsonConverterFactory.create()).build()
        val noToken = retrofit.create(NoTokenService::class.java)
        // The config is fetched synchronously and written with commit, which stores it at once.
        // That way it is in preferences before the view models read "config".
        shares.prefs.edit().putString("config", Gson().toJson(runBlocking { noToken.getConfig().body() })).commit()
        // This stores the guest order that the tracker then follows.
        NavMenuCommonViewModel(shares).saveGuestPaymentInfo(1, 5001)
        val general = retrofit.create(GeneralApiService::class.java)
        val user = retrofit.create(UserApiService::class.java)
        // The same service instances are shared by the data source and the user repository.
        val vm = TrackerViewModel(RemoteDataSource(general, user, noToken), CartRepository(retrofit.create(MenuApiService::class.java)),
            UserRepositoryImpl(general, user, noToken), CartState(), UserController(), DeviceController(), shares)
        // The status arrives asynchronously; showTracker dereferences it with !!.
        SignedInStub.until { vm.currentState.statusResponse != null }
        return vm
    }

    @After
    fun stop() = StubServer.stop()

    private fun showTracker(vm: TrackerViewModel, abbreviation: String, storeReview: MutableList<Boolean>) {
        // The status is rebuilt from the given abbreviation; the rest of the state is copied
        // unchanged.
        val state = vm.currentState.copy(statusResponse = vm.currentState.statusResponse!!.copy(status = Status(abbreviation)))
        // The clock moves only when a test moves it (the loader's spinner never settles).
        compose.mainClock.autoAdvance = false
        compose.setContent {
            AppTheme {
                // contactId is empty and every action other than showGoogleReviewAction is a
                // no-op, since only the card body and the store-review request are checked.
                TrackerScreenUI(viewState = state, config = vm.config, user = null, contactId = "", onOrderAction = {},
                    onViewOrderAction = {}, onContestAction = {}, onSocialAction = {}, onSubmitReviewAction = {},
                    showGoogleReviewAction = { storeReview += it }, onNavigationBackAction = {}, onCancelOrder = {})
            }
        }
    }

    @Test
    fun theGuestsCompletedOrderIsFinalizedAndAsksForTheStoreReviewTheConfigTurnsOn() {
        val storeReview = mutableListOf<Boolean>()
        val vm = guestTracker()
        // The abbreviation the server returned is passed back unchanged, so the screen shows the
        // order's own status.
        showTracker(vm, vm.currentState.statusResponse!!.status!!.abbreviation!!, storeReview)
        compose.onNodeWithText("Order completed").assertExists()
        // The store review must be requested at least once and never with false.
        assertTrue(storeReview.isNotEmpty() && storeReview.all { it })
        // A completed order gets no review form.
        compose.onNodeWithText("Submit review").assertDoesNotExist()
    }
}
