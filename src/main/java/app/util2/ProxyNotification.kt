// Stand-in for Firebase Messaging's package-private proxy-notification pieces
// (ProxyNotificationPreferences and the delegate-setting runnable of ProxyNotificationInitializer),
// which AppUtils.initNotificationDelegation uses; the library keeps them private.
package app.util2

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Binder
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource

object ProxyNotificationPreferences {
    fun getPreference(context: Context): SharedPreferences =
        (context.applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

    fun setProxyNotificationsInitialized(context: Context, initialized: Boolean) {
        getPreference(context).edit().putBoolean("proxy_notification_initialized", initialized).apply()
    }
}

/**
 * Hands the app's notifications to Google Play services (or takes them back) on API 29+, marks
 * the setup done, and always completes the task. Only the app's own process may do it.
 */
class SetEnableProxyNotification(
    private val context: Context,
    private val enable: Boolean,
    private val completionSource: TaskCompletionSource<Void?>
) : Runnable {
    override fun run() {
        try {
            if (Binder.getCallingUid() != context.applicationInfo.uid) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.packageName)
                return
            }
            ProxyNotificationPreferences.setProxyNotificationsInitialized(context, true)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (enable) {
                notificationManager.notificationDelegate = GMS_PACKAGE
            } else if (GMS_PACKAGE == notificationManager.notificationDelegate) {
                notificationManager.notificationDelegate = null
            }
        } finally {
            completionSource.trySetResult(null)
        }
    }

    private companion object {
        const val GMS_PACKAGE = "com.google.android.gms"
    }
}
