/*
 * Checks UserSettingsImpl's theme property. A value that is set is pushed to themeStream and read
 * back by a new instance over fresh SharedPrefs. With nothing chosen, the theme follows the
 * config's mobile_theme.
 */
package com.welmeLor.presentation.settings

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs

/** The theme setting: kept in the preferences, pushed into the theme stream, defaulted from the config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserSettingsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aChosenThemeIsStreamedAndKept() {
        val settings = UserSettingsImpl(context, SharedPrefs(context))
        settings.theme = Theming.MODE_NIGHT
        assertEquals(Theming.MODE_NIGHT, settings.themeStream.value)
        // A second instance reads the theme back from the preferences the first one wrote, so the
        // choice outlives the object.
        assertEquals(Theming.MODE_NIGHT, UserSettingsImpl(context, SharedPrefs(context)).theme)
    }

    @Test
    fun withNothingChosenTheConfigsThemeIsTheDefault() {
        val prefs = SharedPrefs(context)
        // Only the config JSON is written, and with no theme chosen its "light" gives MODE_DAY.
        prefs.prefs.edit().putString("config", "{\"mobile_theme\":\"light\"}").commit()
        assertEquals(Theming.MODE_DAY, UserSettingsImpl(context, prefs).theme)
    }
}
