/*
 * Drives the sign-in, sign-up and OTP sign-up view models, each built through its generated
 * factory's newInstance. They share one AuthRepositoryImpl, whose Retrofit AuthApiService points
 * at StubServer, and the app's SharedPrefs. Each test subscribes to a view model's uiEvent through
 * eventsOf before calling it. It then polls with SignedInStub.until until the expected number of
 * events has arrived, and asserts on the event type and on the view model's state. The collecting
 * scope is cancelled and StubServer stopped after every test.
 */
package com.welmeLor.presentation.screen.sheet.auth

import app.auth.AuthRepositoryImpl
import app.auth.signin.SignInManager
import app.events.SessionViewModel
import com.welmeLor.data.model.requests.auth.AuthSignUpRequest
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.data.remote.api.AuthApiService
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.SignUpViewModel.SignUpViewEvent
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.SignUpViewModel_Factory
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.SignInViewModel.SignInViewEvent
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.SignInViewModel_Factory
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.OtpSignUpViewModel
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.OtpSignUpViewModel_Factory
import event.ViewEvent
import helpers.SignedInStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.StubServer
import java.util.Base64

/** Sign-in and sign-up sheets' view models (built as their _Factory builds them) on the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInSheetViewModelsTest {
    /**
     * The Robolectric application's preferences, handed to every view model a test builds.
     */
    private val prefs = SharedPrefs(RuntimeEnvironment.getApplication())
    /**
     * StubServer.start() runs when the test instance is constructed, so each test's repository
     * targets a freshly started server; stop() shuts it down afterwards.
     */
    private val auth = AuthRepositoryImpl(
        Retrofit.Builder().baseUrl(StubServer.start()).addConverterFactory(GsonConverterFactory.create())
            .build().create(AuthApiService::class.java)
    )
    /**
     * Unconfined runs a launched body in the caller's thread up to its first suspension, so a
     * collection launched here is attached by the time launch returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        // Cancelling ends every collection eventsOf started, so collectors from one test do not
        // keep appending once it is over.
        scope.cancel()
        StubServer.stop()
    }

    /**
     * Returns a list that keeps filling while collection runs; call it before triggering the
     * action, and read the list only after SignedInStub.until has seen the wanted size.
     */
    private fun <E : ViewEvent> eventsOf(vm: SessionViewModel<*, E>): List<E> =
        mutableListOf<E>().also { got -> scope.launch { vm.uiEvent.collect { got += it } } }

    /**
     * HTTP Basic value: for example user "a" and password "b" encode "a:b" to give "Basic YTpi".
     */
    private fun basic(user: String, password: String) =
        "Basic " + Base64.getEncoder().encodeToString("$user:$password".toByteArray())

    @Test
    fun signInWithAWrongPasswordGivesTheErrorAndStoresNoToken() {
        val vm = SignInViewModel_Factory.newInstance(auth, prefs, SignInManager())
        val events = eventsOf(vm)
        // The first attempt uses a password one digit short, so the first event must be an Error
        // and the view model must report no login.
        vm.signIn(basic("maria@example.com", "secret12"))
        SignedInStub.until { events.isNotEmpty() }
        assertEquals("Wrong username or password", (events[0] as SignInViewEvent.Error).message)
        assertFalse(vm.isLoggedIn())

        // The same view model with the right password; here success is detected through
        // currentState.data, not through an event.
        vm.signIn(basic("maria@example.com", "secret123"))
        SignedInStub.until { vm.currentState.data != null }
        assertTrue(vm.isLoggedIn())
    }

    @Test
    fun signUpSendsTheCodeByEmailThenSignInAsksForIt() {
        val up = SignUpViewModel_Factory.newInstance(auth, prefs, SignInManager())
        val upEvents = eventsOf(up)
        up.signUp(AuthSignUpRequest(username = "ana@example.com", email = "ana@example.com", password = "secret123"))
        SignedInStub.until { upEvents.isNotEmpty() }
        val data = (upEvents[0] as SignUpViewEvent.EmailVerification).authSignUpVerificationsData
        // The verification data carries the same Basic value the sign-up was made with, and that
        // value is reused below to sign in.
        assertEquals(basic("ana@example.com", "secret123"), data.creds)

        val vm = SignInViewModel_Factory.newInstance(auth, prefs, SignInManager())
        val events = eventsOf(vm)
        // Signing in to an account that is not yet verified must yield CustomerVerification with
        // the same contactId, and no login.
        vm.signIn(data.creds!!)
        SignedInStub.until { events.isNotEmpty() }
        assertEquals(data.contactId, (events[0] as SignInViewEvent.CustomerVerification).authSignUpVerificationsData.contactId)
        assertFalse(vm.isLoggedIn())
    }

    @Test
    fun otpSignUpWithAKnownEmailOrPhoneOpensTheExistsError() {
        val vm = OtpSignUpViewModel_Factory.newInstance(auth, prefs, SignInManager())
        val events = eventsOf(vm)
        // The OTP view model emits an event of its own right after construction, so the test waits
        // for it first and counts later events from index 1.
        SignedInStub.until { events.isNotEmpty() }
        val country = Country().apply { email = "maria@example.com" }
        vm.sendEmail(AuthSignUpRequest(email = "maria@example.com"), country)
        SignedInStub.until { events.size == 2 }
        // An address StubServer already knows gives ErrorExist flagged as an email clash.
        assertTrue((events[1] as OtpSignUpViewModel.SignUpViewEvent.ErrorExist).isEmail)

        val fresh = Country().apply { email = "new@example.com" }
        vm.sendEmail(AuthSignUpRequest(email = "new@example.com"), fresh)
        SignedInStub.until { events.size == 3 }
        assertTrue(events[2] is OtpSignUpViewModel.SignUpViewEvent.OtpEmailVerification)
        // An unknown address opens OTP email verification and sets the passed Country's timer to
        // 60.
        assertEquals(60, fresh.timer)
    }
}
