package com.welmeLor.presentation.screen.profile.coupons

import android.app.Application
import androidx.compose.runtime.remember
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthRepositoryImpl
import com.google.gson.Gson
import com.welmeLor.data.network.interceptors.AuthInterceptor
import com.welmeLor.data.remote.api.AuthApiService
import datasource.RemoteDataSource
import encryption.PrefValues
import helpers.SignedInStub
import helpers.hostedBy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import resource.Resource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import stubs.api.StubServer
import user.UserController
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The coupons screen with its view model as the _Factory builds it, over the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CouponsScreenTest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    @After
    fun stop() = StubServer.stop()

    /** Holds the coupons answer until the screen is composed: an event sent before it collects is dropped. */
    private val composed = CountDownLatch(1)

    /**
     * Makes the view model over the stand-in, signed in as the seed user when [signedIn]. The
     * screen makes it as it starts (as hiltViewModel does), so its first event has a collector.
     */
    private fun couponsModel(signedIn: Boolean): () -> CouponsViewModel {
        val base = StubServer.start()
        val shares = SharedPrefs(ApplicationProvider.getApplicationContext())
        if (signedIn) {
            val plain = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
            val basic = "Basic " + Base64.getEncoder().encodeToString("maria@example.com:secret123".toByteArray())
            val token = runBlocking { AuthRepositoryImpl(plain.create(AuthApiService::class.java)).signIn(basic).toList().last() }
            shares.prefs.edit().putString("token", Gson().toJson(PrefValues.fromText((token as Resource.Success).data.access_token!!))).apply()
        }
        val retrofit = Retrofit.Builder().baseUrl(base)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(shares)).addInterceptor { chain ->
                if ("coupon" in chain.request().url.encodedPath) composed.await(30, TimeUnit.SECONDS)
                chain.proceed(chain.request())
            }.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val general = RemoteDataSource(retrofit.create(), retrofit.create(), retrofit.create())
        // The screen reads the brand colour from the stored config, as the splash stores it.
        val config = runBlocking { (general.getConfig().toList().last() as Resource.Success).data }
        shares.prefs.edit().putString("config", Gson().toJson(config)).apply()
        return { CouponsViewModel_Factory.newInstance(general, UserController(), shares) }
    }

    /** The answer comes back on the main looper, which the compose rule does not run while the loader animates. */
    private fun awaitLoaded(model: CouponsViewModel) {
        SignedInStub.until { !model.currentState.isLoading }
    }

    @Test
    fun theUsersCouponsShowWithTheirCodes() {
        val make = couponsModel(signedIn = true)
        lateinit var model: CouponsViewModel
        compose.setContent { model = remember { make() }; CouponsScreen(model = model, onNavigationBackAction = {}) }
        composed.countDown()
        awaitLoaded(model)
        compose.onNodeWithText("10% off your order").assertIsDisplayed()
        compose.onNodeWithText("WELCOME10", substring = true).assertExists()
    }

    @Test
    fun aRefusedLoadShowsTheServersMessage() {
        val make = couponsModel(signedIn = false)
        lateinit var model: CouponsViewModel
        compose.setContent { model = remember { make() }; CouponsScreen(model = model, onNavigationBackAction = {}) }
        composed.countDown()
        awaitLoaded(model)
        // The message's dialog is shown once the error event has been collected and laid out.
        compose.waitUntil(30_000) { runCatching { compose.onNodeWithText("Unauthorized", substring = true).assertIsDisplayed() }.isSuccess }
        compose.onNodeWithText("10% off your order").assertDoesNotExist()
    }
}
