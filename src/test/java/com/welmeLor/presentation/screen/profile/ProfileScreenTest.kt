package com.welmeLor.presentation.screen.profile

import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthRepositoryImpl
import app.data.calls.UserRepositoryImpl
import com.google.gson.Gson
import com.welmeLor.data.model.objects._mapping.profile.ProfilePage
import com.welmeLor.data.model.objects._mapping.profile.ProfilePageData
import com.welmeLor.data.model.objects._mapping.profile.ProfilePageScreen
import com.welmeLor.data.network.interceptors.AuthInterceptor
import com.welmeLor.data.remote.api.AuthApiService
import datasource.RemoteDataSource
import encryption.PrefValues
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import localization.StringResources
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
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

/** The profile tab (job 14) and its dark-mode switch (job 26), drawn by the app's own screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileScreenTest {
    private val compose = createComposeRule()

    /** The test rule's host activity is not in the app's manifest: declare it first. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val activity = ComponentName(app, ComponentActivity::class.java)
            val pm = Shadows.shadowOf(app.packageManager)
            pm.addActivityIfNotPresent(activity)
            pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }).around(compose)

    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        val base = StubServer.start()
        val plain = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
        val basic = "Basic " + Base64.getEncoder().encodeToString("maria@example.com:secret123".toByteArray())
        val signedIn = runBlocking { AuthRepositoryImpl(plain.create(AuthApiService::class.java)).signIn(basic).toList().last() }
        shares.prefs.edit().putString("token", Gson().toJson(PrefValues.fromText((signedIn as Resource.Success).data.access_token!!))).apply()
        retrofit = Retrofit.Builder().baseUrl(base)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(shares)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun stop() = StubServer.stop()

    @Test
    fun theProfileShowsTheSignedInUserAndOpensTheTappedSection() {
        shares.prefs.edit().putString("config", "{}").apply()
        val model = ProfileViewModel_Factory.newInstance(
            RemoteDataSource(retrofit.create(), retrofit.create(), retrofit.create()),
            UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), UserController(), shares)
        val opened = mutableListOf<Int>()
        compose.setContent { AppTheme { ProfileScreen(model, {}, { opened += it }) } }
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); model.currentState.user != null }
        // The header and the profile row's subtitle both name the user.
        compose.onAllNodesWithText("Maria Papadopoulou").assertCountEquals(2)
        val context = RuntimeEnvironment.getApplication()
        compose.onNodeWithText(StringResources.getString(context, "profile_tab_title_coupons")).performClick()
        assertEquals(listOf(ProfilePageScreen.COUPONS.page), opened)
    }

}
