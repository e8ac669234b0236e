/*
 * Registers ComponentActivity, which the app's manifest does not declare, with Robolectric's
 * package manager and gives it a MAIN/LAUNCHER filter. This runs in an ExternalResource placed
 * outside the Compose rule in a RuleChain, so registration is done before the rule launches its
 * host activity. Tests annotate only the returned chain.
 */
package helpers

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf

/** [compose], after declaring its host activity (ComponentActivity, not in the app's manifest). */
fun hostedBy(compose: TestRule): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = ComponentName(app, ComponentActivity::class.java)
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(activity)
        pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}).around(compose)
