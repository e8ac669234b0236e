/*
 * Fetches the config from StubServer with NoTokenService and stores it as JSON under the "config"
 * preference key. Only then is LanguageSheetViewModel built, which reads its language list from
 * that stored config. The test checks the order of the listed languages and that the first is
 * current by default. It also checks that setLanguage updates both storedSelectedLanguage and the
 * index getCurrentLanguage returns.
 */
package com.welmeLor.presentation.screen.sheet.language

import com.welmeLor.data.remote.api.NoTokenService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.StubServer

/** The language sheet's list comes from the config the API stand-in serves; picking one stores it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageSheetViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preferences object the view model receives, so the config written through it is
     * what the view model reads.
     */
    private val shares = SharedPrefs(app)

    @After
    fun stop() = StubServer.stop()

    @Test
    fun listsTheConfigsLanguagesAndStoresThePickedOne() {
        val noToken = Retrofit.Builder().baseUrl(StubServer.start())
            .addConverterFactory(GsonConverterFactory.create()).build().create(NoTokenService::class.java)
        // runBlocking waits for the suspending call, so the config is in hand before it is stored.
        val config = kotlinx.coroutines.runBlocking { noToken.getConfig().body() }
        // commit writes synchronously, and the view model is built only after this, so its list
        // comes from the fetched config.
        shares.prefs.edit().putString("config", com.google.gson.Gson().toJson(config)).commit()
        val vm = LanguageSheetViewModel(shares)

        val languages = vm.getLanguages(app)
        // The config's "en" and "el", each named by its language code (a row's stored value).
        assertEquals(listOf("en", "el"), languages.map { it.name!!.lowercase() })
        // Nothing has been chosen yet, so the current index is 0, the first listed language.
        assertEquals(0, vm.getCurrentLanguage(languages))

        // The picked value is the row's name in lower case, here "el".
        vm.setLanguage(languages[1].name!!.lowercase())
        assertEquals("el", vm.storedSelectedLanguage)
        assertEquals(1, vm.getCurrentLanguage(languages))
    }
}
