package app.localization

import com.welmeLor.R
import i18n.LocaleRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

/** The app's texts come from the translations registered for the current locale (or its language). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslationResourcesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val original = context.resources.getString(R.string.app_name)

    @After
    fun resetLocale() = Locale.setDefault(Locale.US)

    @Test
    fun aKeyIsAnsweredFromTheTranslationsOfTheLocalesLanguage() {
        LocaleRegistry.put(Locale("el"), mapOf("app_name" to "Καλώς ήρθατε"))
        val resources = TranslationResources(context, context.resources, LocaleRegistry.stringRepository)

        Locale.setDefault(Locale("el", "GR"))
        assertEquals("Καλώς ήρθατε", resources.getString(R.string.app_name))
        // A locale with no translations keeps the resource's own text.
        Locale.setDefault(Locale("fi"))
        assertEquals(original, resources.getString(R.string.app_name))
    }
}
