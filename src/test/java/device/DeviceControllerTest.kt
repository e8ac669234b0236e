/*
 * Checks DeviceController.isRooted against Robolectric's package manager: false on a bare
 * application, then true once the shadow has installed a package carrying only the name given at
 * the install step, checked with a second DeviceController.
 */
package device

import android.content.pm.PackageInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceControllerTest {
    @Test
    fun rootedOnlyOnceARootManagerIsInstalled() {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(DeviceController().isRooted(context))
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        assertTrue(DeviceController().isRooted(context))
    }
}
