/*
 * Builds the network objects by hand through the static provide methods of the Dagger factory
 * classes, without a component. The first test checks the default base URL; the second points
 * api.url at the stub server and checks that the general repository's config call ends in success.
 */
package com.welmeLor.data.di

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import resource.Resource
import stubs.api.StubServer

/** NetworkModule.provideApiUrl: the app's host by default, the "api.url" setting when given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiUrlSettingTest {
    @After
    fun stop() {
        // Clearing the property keeps the default-host test from depending on the order the tests
        // run in.
        System.clearProperty("api.url")
        StubServer.stop()
    }

    @Test
    fun withoutTheSettingTheAppsHostIsUsed() {
        // Without the property, the app's own host is the base URL.
        assertEquals("https://www.restaurant.example/admin/rest/api/", NetworkModule_ProvideApiUrlFactory.provideApiUrl())
    }

    @Test
    fun theSettingPointsTheGeneralRepositoryAtTheStandIn() = runBlocking {
        // The property must be set before provideApiUrl is called, because the URL is read at that
        // call.
        System.setProperty("api.url", StubServer.start())
        val context = RuntimeEnvironment.getApplication()
        val prefs = SharedPrefs(context)
        val retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(
            NetworkModule_ProvideHttpClientFactory.provideHttpClient(context, prefs),
            NetworkModule_ProvideApiUrlFactory.provideApiUrl())
        val repository = GeneralModule_ProvideGeneralRepositoryFactory.provideGeneralRepository(GeneralModule(),
            NetworkModule_ProvideGeneralApiServiceFactory.provideGeneralApiService(retrofit),
            NetworkModule_ProvideUserApiServiceFactory.provideUserApiService(retrofit),
            NetworkModule_ProvideNoTokenApiServiceFactory.provideNoTokenApiService(context, prefs))
        // toList collects until the flow completes; the last item is the final outcome of the
        // call.
        val config = repository.getConfig().toList().last()
        // On failure, the assertion message shows the resource that came back.
        assertTrue(config.toString(), config is Resource.Success)
    }
}
