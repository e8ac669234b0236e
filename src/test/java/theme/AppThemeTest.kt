/*
 * Reads AppTheme.colors from composed content in a real ComponentActivity and checks that AppTheme
 * picks DarkColors under the night qualifier and LightColors under notnight.
 */
package theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppThemeTest {

    private fun colorsShown(): AppColorScheme? {
        var seen: AppColorScheme? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { seen = AppTheme.colors } }
        // Runs the pending main-thread work so that composition has set seen before it is
        // returned; without this the result would still be null.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        return seen
    }

    @Test
    @Config(qualifiers = "night")
    fun nightModeGivesTheDarkColours() {
        // assertSame requires the very same scheme object, not an equal copy.
        assertSame(DarkColors, colorsShown())
    }

    @Test
    @Config(qualifiers = "notnight")
    fun dayGivesTheLightColours() {
        assertSame(LightColors, colorsShown())
    }
}
