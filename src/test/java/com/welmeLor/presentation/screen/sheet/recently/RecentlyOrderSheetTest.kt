/*
 * Builds RecentlyOrderViewModel over a UserRepositoryImpl whose three services share one Retrofit
 * aimed at StubServer, with no user signed in. It collects uiEvent on an Unconfined scope started
 * before getHistory, then polls until an event has arrived. Finally it checks that the event is an
 * Error and that loading has been switched off.
 */
package com.welmeLor.presentation.screen.sheet.recently

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.calls.UserRepositoryImpl
import helpers.SignedInStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import stubs.api.StubServer

/** The recently-ordered sheet (job 18): its view model against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecentlyOrderSheetTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = StubServer.stop()

    @Test
    fun historyOfAGuestEndsInAnErrorEventAndStopsLoading() {
        val retrofit = Retrofit.Builder().baseUrl(StubServer.start())
            .addConverterFactory(GsonConverterFactory.create()).build()
        // retrofit.create() with no argument infers each service type from the constructor
        // parameter it fills, so one Retrofit yields all three.
        val vm = RecentlyOrderViewModel(UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), SharedPrefs(app))
        val got = mutableListOf<RecentlyOrderViewModel.RecentlyOrderViewState>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Collection starts before getHistory so the error event is not emitted while nothing is
        // listening.
        scope.launch { vm.uiEvent.collect { got += it } }
        vm.getHistory()
        SignedInStub.until { got.isNotEmpty() }
        // Cancelled before the asserts, so got stops growing while it is read.
        scope.cancel()
        assertTrue(got[0] is RecentlyOrderViewModel.RecentlyOrderViewState.Error)
        // Loading must be false after the failure, not left on by the error path.
        assertFalse(vm.currentState.isLoading)
    }
}
