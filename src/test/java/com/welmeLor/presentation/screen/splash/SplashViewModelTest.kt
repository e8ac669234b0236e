/*
 * Builds SplashViewModel from the Dagger-generated provider functions of NetworkModule and
 * GeneralModule, with api.url set to StubServer's URL before the API URL is provided. Building the
 * view model starts the loading. The test polls uiState until translationsResponse is set, then
 * checks that the config JSON was stored in preferences and that LocaleRegistry holds strings per
 * locale. The property is cleared and the server stopped afterwards.
 */
package com.welmeLor.presentation.screen.splash

import com.welmeLor.data.di.GeneralModule
import com.welmeLor.data.di.GeneralModule_ProvideGeneralRepositoryFactory
import com.welmeLor.data.di.NetworkModule_ProvideApiUrlFactory
import com.welmeLor.data.di.NetworkModule_ProvideGeneralApiServiceFactory
import com.welmeLor.data.di.NetworkModule_ProvideHttpClientFactory
import com.welmeLor.data.di.NetworkModule_ProvideNoTokenApiServiceFactory
import com.welmeLor.data.di.NetworkModule_ProvideRetrofitFactory
import com.welmeLor.data.di.NetworkModule_ProvideUserApiServiceFactory
import device.DeviceController
import helpers.SignedInStub
import i18n.LocaleRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import stubs.api.StubServer
import java.util.Locale

/** The splash loads the config and the translations from the API and registers each locale's texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashViewModelTest {
    @After
    fun stop() {
        // Cleared so later tests do not read this test's server URL.
        System.clearProperty("api.url")
        StubServer.stop()
    }

    @Test
    fun configIsKeptAndTranslationsAreRegisteredPerLocale() {
        // Must be set before provideApiUrl is called below.
        System.setProperty("api.url", StubServer.start())
        val context = RuntimeEnvironment.getApplication()
        val prefs = SharedPrefs(context)
        val retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(
            NetworkModule_ProvideHttpClientFactory.provideHttpClient(context, prefs),
            NetworkModule_ProvideApiUrlFactory.provideApiUrl())
        // NoTokenService is provided from the context and preferences, not from the Retrofit built
        // above.
        val repository = GeneralModule_ProvideGeneralRepositoryFactory.provideGeneralRepository(GeneralModule(),
            NetworkModule_ProvideGeneralApiServiceFactory.provideGeneralApiService(retrofit),
            NetworkModule_ProvideUserApiServiceFactory.provideUserApiService(retrofit),
            NetworkModule_ProvideNoTokenApiServiceFactory.provideNoTokenApiService(context, prefs))

        // No load method is called: the loading starts when the view model is built.
        val model = SplashViewModel_Factory.newInstance(prefs, repository, DeviceController())
        // Waits only for translationsResponse; the config is expected to be stored by then too.
        SignedInStub.until { model.uiState.value.translationsResponse != null }

        // The stored config is checked only for its supportedLangs key, not parsed.
        assertTrue(prefs.prefs.getString("config", "")!!.contains("supportedLangs"))
        val strings = LocaleRegistry.stringRepository.strings
        // Each locale has its own map, looked up by Locale and then by string key.
        assertEquals("More", strings[Locale("en")]?.get("other_screen_title"))
        // Greek is registered under "el" from the translations' "gr" values.
        assertEquals("Περισσότερα", strings[Locale("el")]?.get("other_screen_title"))
    }
}
