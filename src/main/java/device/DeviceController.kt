package device

import android.content.Context
import android.content.pm.PackageManager
import java.io.File

/** Facts about the device the app runs on (one instance, from AppModule). */
class DeviceController {

    /**
     * Runs the caller's version check [function] (it compares the stored forced-update version
     * and raises the update prompt), then [continueFunc] so start-up goes on.
     */
    fun checkVersion(function: () -> Unit, continueFunc: () -> Unit) {
        function()
        continueFunc()
    }

    /**
     * True when the device looks rooted: an `su` binary in one of the usual places, or a root
     * manager app installed.
     */
    fun isRooted(context: Context): Boolean =
        SU_PATHS.any { File(it).exists() } || ROOT_APPS.any { isInstalled(context, it) }

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private companion object {
        val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/su",
            "/system/usr/we-need-root/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/app/Superuser.apk"
        )
        val ROOT_APPS = listOf("com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser")
    }
}
