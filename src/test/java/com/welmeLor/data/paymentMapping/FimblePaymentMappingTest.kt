/*
 * Checks FimblePaymentMapping.assistToFimplePayment, which combines an Assist form, an order id
 * and the guest held by the view model's UserController into payment details. setUp starts
 * StubServer and saves the server's config into prefs. It also removes any stored token so the
 * user is signed out, then builds MenuViewModel through its generated factory with real
 * repositories. Each test sets a guest and compares the resulting detail fields with the form's
 * and the guest's values.
 */
package com.welmeLor.data.paymentMapping

import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import app.payment.PaymentCustomer
import com.google.gson.Gson
import com.welmeLor.data.model.objects.user.Guest
import com.welmeLor.data.model.responses.cart.AssistData
import com.welmeLor.data.model.responses.cart.AssistForm
import com.welmeLor.presentation.screen.menu.MenuViewModel
import com.welmeLor.presentation.screen.menu.MenuViewModel_Factory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import stubs.api.StubServer
import user.UserController

/** The Assist page's customer details: a signed-out guest on record wins over the form's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FimblePaymentMappingTest {
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private lateinit var vm: MenuViewModel
    /**
     * The form's own e-mail and names are the fallback when no guest is on record; its amount 19.5
     * and both return URLs are always expected in the details.
     */
    private val form = AssistForm(AssistData(7, 42, 19.5, "AMD", "en", "form@example.com", 1,
        "https://ok", "https://no", 1, "Form", "Name", 3, "sig"), "https://assist", "ok")

    @Before
    fun setUp() {
        val base = StubServer.start()
        val retrofit = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
        val config = runBlocking { retrofit.create(com.welmeLor.data.remote.api.NoTokenService::class.java).getConfig().body() }
        // commit writes synchronously, so the config and the missing token are in place before the
        // view model is built on the next line.
        shares.prefs.edit().remove("token").putString("config", Gson().toJson(config)).commit()
        vm = MenuViewModel_Factory.newInstance(CartRepository(retrofit.create()),
            UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), CartState(), UserController(), shares)
    }

    @After
    fun stop() = StubServer.stop()

    @Test
    fun signedOutGuestOnRecordGivesTheDetailsAndTheFormTheRest() {
        vm.userController.guest.value = Guest(contact_id = 5, f_name = "Ann", l_name = "Lee", email = "ann@example.com")
        // The order id in the details is this argument, 9, while the amount and return URLs come
        // from the form.
        val data = FimblePaymentMapping.assistToFimplePayment(form, 9, vm)
        val details = data.paymentDetailsData
        assertEquals(PaymentCustomer.ASSIST, data.paymentType)
        assertEquals(listOf("ann@example.com", "Ann", "Lee"), listOf(details.email, details.firstName, details.lastName))
        // The guest's contact_id 5 is carried over as guestContactId.
        assertEquals(listOf<Any?>(9, 19.5, "https://ok", "https://no", 5),
            listOf(details.orderId, details.orderAmount, details.urlReturnOk, details.urlReturnNo, details.guestContactId))
    }

    @Test
    fun guestWithoutARecordLeavesTheFormsDetails() {
        // Without a contact_id the guest is not on record, so e-mail and names stay the form's
        // even though the guest has some of its own.
        vm.userController.guest.value = Guest(f_name = "Ann", email = "ann@example.com")
        val details = FimblePaymentMapping.assistToFimplePayment(form, 9, vm).paymentDetailsData
        assertEquals(listOf("form@example.com", "Form", "Name"), listOf(details.email, details.firstName, details.lastName))
    }
}
