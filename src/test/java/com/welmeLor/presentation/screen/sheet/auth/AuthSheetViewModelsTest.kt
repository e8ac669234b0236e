/*
 * Exercises the auth sheet view models against AuthRepositoryImpl on the stub server. Each view
 * model is made by its generated factory with the same repository and SharedPrefs. eventsOf starts
 * a collector on an Unconfined scope and returns the live list it fills; each test triggers an
 * action, waits for events or state, and then checks them. signUp registers an address and returns
 * its contact id, which together with a Basic header forms the verification data.
 * StubServer.codeFor supplies the server's current code for an address.
 */
package com.welmeLor.presentation.screen.sheet.auth

import app.auth.AuthRepositoryImpl
import app.events.SessionViewModel
import com.welmeLor.data.model.requests.auth.AuthSignUpRequest
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import com.welmeLor.data.remote.api.AuthApiService
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email.EmailVerificationViewModel.EmailVerificationViewEvent
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email.EmailVerificationViewModel_Factory
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.ForgotPasswordViewModel.ForgotPasswordViewEvent
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.ForgotPasswordViewModel_Factory
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email.OtpEmailViewModel.OtpEmailViewEvent
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email.OtpEmailViewModel_Factory
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email.OtpEmailVerificationViewModel.OtpEmailVerificationViewEvent
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email.OtpEmailVerificationViewModel_Factory
import event.ViewEvent
import helpers.SignedInStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import resource.Resource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.StubServer
import java.util.Base64

/**
 * The sign-in / sign-up sheets' view models, built as their _Factory builds them, on the real
 * AuthRepositoryImpl talking to the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthSheetViewModelsTest {
    private val prefs = SharedPrefs(RuntimeEnvironment.getApplication())
    /**
     * The server is started while the fields initialise, once per test instance; this client adds
     * no token.
     */
    private val auth = AuthRepositoryImpl(
        Retrofit.Builder().baseUrl(StubServer.start()).addConverterFactory(GsonConverterFactory.create())
            .build().create(AuthApiService::class.java)
    )
    /**
     * Unconfined lets each collector start at once, so it is listening before the action under
     * test emits.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        // Cancels every collector started by eventsOf before the server is stopped.
        scope.cancel()
        StubServer.stop()
    }

    /**
     * The returned list keeps filling as events arrive, so callers read it only after waiting.
     */
    private fun <E : ViewEvent> eventsOf(vm: SessionViewModel<*, E>): List<E> =
        mutableListOf<E>().also { got -> scope.launch { vm.uiEvent.collect { got += it } } }

    /**
     * HTTP Basic header value: user:password Base64-encoded after the word Basic.
     */
    private fun basic(user: String, password: String) =
        "Basic " + Base64.getEncoder().encodeToString("$user:$password".toByteArray())

    /** Signs up a new customer by e-mail (a code is e-mailed); returns its contact id. */
    private fun signUp(email: String): String = runBlocking {
        // last() keeps the final state of the sign-up flow, which must be Success with a contact
        // id, or the cast or !! fails the test.
        val done = auth.signUp(AuthSignUpRequest(username = email, email = email, password = "secret123")).last()
        (done as Resource.Success).data.contact_id!!
    }

    @Test
    fun signUpCodeSignsInOnlyWhenItMatches() {
        val data = AuthSignUpVerificationsData(basic("ana@example.com", "secret123"), signUp("ana@example.com"))
        val vm = EmailVerificationViewModel_Factory.newInstance(auth, prefs)
        val events = eventsOf(vm)
        // 123 is not the code sent to this address, so an Error with "Wrong code" is expected and
        // no session is created.
        vm.sendVerificationPin("123", data, false)
        SignedInStub.until { events.isNotEmpty() }
        assertEquals("Wrong code", (events[0] as EmailVerificationViewEvent.Error).message)
        assertFalse(vm.isLoggedIn())

        // The code the server issued for this address must sign in: authResponse gets set,
        // isLoggedIn turns true and loading ends.
        vm.sendVerificationPin(StubServer.codeFor("ana@example.com"), data, false)
        SignedInStub.until { vm.currentState.authResponse != null }
        assertTrue(vm.isLoggedIn())
        assertFalse(vm.currentState.isLoading)
    }

    @Test
    fun signInAfterTheCodeWithAWrongPasswordGivesTheError() {
        // The address signs up with secret123 but the Basic header carries another password, so
        // the code is accepted and the sign-in that follows fails.
        val data = AuthSignUpVerificationsData(basic("ben@example.com", "wrong-one"), signUp("ben@example.com"))
        val vm = EmailVerificationViewModel_Factory.newInstance(auth, prefs)
        val events = eventsOf(vm)
        vm.sendVerificationPin(StubServer.codeFor("ben@example.com"), data, false)
        SignedInStub.until { events.isNotEmpty() && !vm.currentState.isLoading }
        assertEquals("Wrong username or password", (events[0] as EmailVerificationViewEvent.Error).message)
        assertFalse(vm.isLoggedIn())
    }

    @Test
    fun basketCodeOnlyVerifiesTheCustomer() {
        val data = AuthSignUpVerificationsData(basic("eva@example.com", "secret123"), signUp("eva@example.com"))
        val vm = EmailVerificationViewModel_Factory.newInstance(auth, prefs)
        val events = eventsOf(vm)
        // With true as the third argument, the correct code yields only a VerifyUser event and no
        // session.
        vm.sendVerificationPin(StubServer.codeFor("eva@example.com"), data, true)
        SignedInStub.until { events.isNotEmpty() }
        assertTrue(events[0] is EmailVerificationViewEvent.VerifyUser)
        assertFalse(vm.isLoggedIn())
    }

    @Test
    fun otpByEmailTakesOnlyTheLastCodeSentAndItsFullLength() {
        // A config with one country marked default; the returned country's timer is expected to be
        // 60.
        prefs.prefs.edit().putString("config", "{\"countries\":[{\"id\":1,\"default\":1}]}").apply()
        val send = OtpEmailViewModel_Factory.newInstance(auth, prefs)
        val sent = eventsOf(send)
        send.sendEmail("maria@example.com")
        SignedInStub.until { sent.isNotEmpty() }
        val country = (sent[0] as OtpEmailViewEvent.OtpVerification).country
        assertEquals(60, country.timer)
        // The code issued by the first send, kept to be tried after the resend.
        val first = StubServer.codeFor("maria@example.com")

        val vm = OtpEmailVerificationViewModel_Factory.newInstance(auth, prefs)
        val events = eventsOf(vm)
        // The timer is zeroed before the resend, so its return to 60 signals that the resend has
        // happened.
        country.timer = 0
        vm.sendAgainVerification(country)
        SignedInStub.until { country.timer == 60 }
        val resent = StubServer.codeFor("maria@example.com")
        // One character short of the resent code must be refused.
        country.token = resent.dropLast(1)
        vm.sendVerificationPin(country)
        SignedInStub.until { events.isNotEmpty() }
        assertEquals("Wrong code", (events[0] as OtpEmailVerificationViewEvent.Error).message)
        // The first code is tried only when it differs from the resent one; a second Error shows
        // that only the latest code counts.
        if (first != resent) {
            country.token = first
            vm.sendVerificationPin(country)
            SignedInStub.until { events.size == 2 }
            assertTrue(events[1] is OtpEmailVerificationViewEvent.Error)
        }
        // The full resent code must sign in.
        country.token = resent
        vm.sendVerificationPin(country)
        SignedInStub.until { events.last() is OtpEmailVerificationViewEvent.SignInSuccess }
        assertTrue(vm.isLoggedIn())
    }

    @Test
    fun forgottenPasswordIsSentOnlyForAKnownEmail() {
        val vm = ForgotPasswordViewModel_Factory.newInstance(auth, prefs)
        val events = eventsOf(vm)
        // An unknown address gives an Error event and clears loading.
        vm.restorePassword("nobody@example.com")
        SignedInStub.until { events.isNotEmpty() }
        assertEquals("No account with this e-mail", (events[0] as ForgotPasswordViewEvent.Error).message)
        assertFalse(vm.currentState.isLoading)

        vm.restorePassword("maria@example.com")
        // A known address fills data with success and keeps the address in request.
        SignedInStub.until { vm.currentState.data != null }
        assertTrue(vm.currentState.data!!.success)
        assertEquals("maria@example.com", vm.currentState.request)
    }
}
