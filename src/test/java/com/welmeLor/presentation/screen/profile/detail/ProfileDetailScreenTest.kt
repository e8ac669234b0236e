/*
 * Runs the real ProfileDetailScreen over a ProfileDetailViewModel wired to StubServer, on a tall
 * 411 by 1400 dp screen set by the qualifiers. Before each test the seed user signs in through a
 * plain Retrofit, and the token and an empty config are stored. A second Retrofit adds
 * AuthInterceptor over the same prefs for the view model. The test edits the e-mail, declines,
 * then confirms, and checks that the change signs the user out, clears the stored user and token,
 * and lets the new address sign in.
 */
package com.welmeLor.presentation.screen.profile.detail

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.auth.AuthRepositoryImpl
import app.auth.signin.SignInManager
import app.data.calls.UserRepositoryImpl
import com.google.gson.Gson
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.network.interceptors.AuthInterceptor
import com.welmeLor.data.remote.api.AuthApiService
import encryption.PrefValues
import helpers.SignedInStub
import helpers.hostedBy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import resource.Resource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import stubs.api.StubServer
import theme.AppTheme
import user.UserController
import java.util.Base64

/** The profile form's screen (job 14): a changed e-mail is saved only once confirmed, and then the session ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class ProfileDetailScreenTest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private lateinit var retrofit: Retrofit
    private lateinit var plain: Retrofit

    @Before
    fun signIn() {
        val base = StubServer.start()
        // This client has no interceptor, so the sign-ins here go out with only the Basic header
        // they are given.
        plain = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
        // The Basic credential is the Base64 of email:password, as HTTP Basic authentication
        // defines it.
        val basic = "Basic " + Base64.getEncoder().encodeToString("maria@example.com:secret123".toByteArray())
        val signedIn = runBlocking { AuthRepositoryImpl(plain.create(AuthApiService::class.java)).signIn(basic).toList().last() }
        // The access token is stored wrapped by PrefValues and serialised to JSON, in the same
        // edit as the empty config.
        shares.prefs.edit().putString("token", Gson().toJson(PrefValues.fromText((signedIn as Resource.Success).data.access_token!!)))
            .putString("config", "{}").apply()
        retrofit = Retrofit.Builder().baseUrl(base)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(shares)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun stop() = StubServer.stop()

    @Test
    fun aChangedEmailIsSavedOnlyWhenConfirmedAndThenSignsOut() {
        // The user shown in the form is set directly on the controller rather than loaded from the
        // server.
        val users = UserController().apply {
            setUser(User().copy(f_name = "Maria", l_name = "Papadopoulou", email = "maria@example.com", mobile = "6912345678"))
        }
        val model = ProfileDetailViewModel_Factory.newInstance(
            AuthRepositoryImpl(retrofit.create(AuthApiService::class.java)),
            UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), users, SignInManager(), shares)
        var loggedOut = 0
        compose.setContent { AppTheme { ProfileDetailScreen(model, {}, { loggedOut++ }) } }

        compose.onNodeWithText("maria@example.com").performTextReplacement("maria.p@example.com")
        // Even on the tall screen, the Save button is scrolled into view before it is clicked.
        compose.onNodeWithText("Save").performScrollTo().performClick()
        // Without OTP the change waits for the user's yes; "no" leaves the account as it was.
        compose.onNodeWithText("Are you sure you want to change your e-mail?").assertExists()
        compose.onNodeWithText("No").performClick()
        // Waits for the UI to settle, so a late logout or e-mail change would be caught by the
        // asserts.
        compose.waitForIdle()
        assertEquals(0, loggedOut)
        assertEquals("maria@example.com", users.user.value?.email)

        compose.onNodeWithText("Save").performScrollTo().performClick()
        compose.onNodeWithText("Yes").performClick()
        // The answer comes back on the main looper, which the compose rule does not run while
        // the loading overlay animates: run it by hand.
        SignedInStub.until { loggedOut != 0 }
        assertEquals(1, loggedOut)
        assertNull(users.user.value)
        // Signing out removes the stored token as well as the user.
        assertNull(shares.prefs.getString("token", null))
        // The stand-in now signs Maria in under the new address.
        val basic = "Basic " + Base64.getEncoder().encodeToString("maria.p@example.com:secret123".toByteArray())
        // The plain client signs in again under the new address, which shows the change reached
        // the server.
        val again = runBlocking { AuthRepositoryImpl(plain.create(AuthApiService::class.java)).signIn(basic).toList().last() }
        assertEquals(true, (again as Resource.Success).data.success)
    }
}
