/*
 * Calls CheckoutViewModel.getInvoiceDetails with a VAT number and checks either the invoice placed
 * in state or the Error event emitted. Each test instance starts StubServer in its field
 * initialisers and builds the view model with real repositories. uiEvent collection starts on an
 * Unconfined scope before any test body runs. stop cancels that scope first, then stops the
 * server.
 */
package com.welmeLor.presentation.screen.checkout

import app.auth.AuthRepositoryImpl
import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import com.welmeLor.data.remote.api.AuthApiService
import com.welmeLor.data.remote.api.GeneralApiService
import com.welmeLor.data.remote.api.MenuApiService
import com.welmeLor.data.remote.api.NoTokenService
import com.welmeLor.data.remote.api.UserApiService
import datasource.RemoteDataSource
import helpers.SignedInStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.StubServer
import user.UserController

/** The checkout's invoice (VAT) lookup, through CheckoutViewModel and the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckoutInvoiceTest {
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private val retrofit = Retrofit.Builder().baseUrl(StubServer.start())
        .addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * Unconfined runs the collector straight away on the constructing thread, so no early event is
     * missed.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val vm = CheckoutViewModel(CartRepository(retrofit.create(MenuApiService::class.java)),
        RemoteDataSource(retrofit.create(GeneralApiService::class.java), retrofit.create(UserApiService::class.java),
            retrofit.create(NoTokenService::class.java)),
        UserRepositoryImpl(retrofit.create(GeneralApiService::class.java), retrofit.create(UserApiService::class.java),
            retrofit.create(NoTokenService::class.java)),
        AuthRepositoryImpl(retrofit.create(AuthApiService::class.java)), UserController(),
        CartState().apply { tableId = 1 }, shares)
    /**
     * Collection starts as soon as the list is created, so events fills in the background for the
     * rest of the test.
     */
    private val events = mutableListOf<CheckoutViewModel.CheckoutViewEvent>().also { got ->
        scope.launch { vm.uiEvent.collect { got += it } }
    }

    @After
    fun stop() {
        // Cancelling first ends the collector before the server it depends on goes away.
        scope.cancel()
        StubServer.stop()
    }

    @Test
    fun aRegisteredVatNumberFillsTheInvoice() {
        // A registered nine-digit number; the invoice is expected to carry the company name, that
        // same number and the city from the server.
        vm.getInvoiceDetails("094014201")
        SignedInStub.until { vm.currentState.invoice != null }
        val invoice = vm.currentState.invoice!!
        assertEquals("Example Foods S.A.", invoice.companyName)
        assertEquals("094014201", invoice.vatNo)
        assertEquals("Athens", invoice.city)
    }

    @Test
    fun aMalformedVatNumberGivesAnErrorAndNoInvoice() {
        // Letters and a short length make this number malformed: an Error event comes first, no
        // invoice is stored, and loading ends false.
        vm.getInvoiceDetails("12AB")
        SignedInStub.until { events.isNotEmpty() }
        assertTrue(events[0] is CheckoutViewModel.CheckoutViewEvent.Error)
        assertNull(vm.currentState.invoice)
        assertEquals(false, vm.currentState.isLoading)
    }
}
