/*
 * Checks StringResources.getString by resource name: a known name gives the same text as
 * context.getString on its R id, and an unknown name comes back as the name itself.
 */
package localization

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringResourcesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun keyGivesItsText() {
        assertEquals(context.getString(com.welmeLor.R.string.app_name), StringResources.getString(context, "app_name"))
    }

    @Test
    fun unknownKeyGivesTheKey() {
        assertEquals("no_such_key_title", StringResources.getString(context, "no_such_key_title"))
    }
}
