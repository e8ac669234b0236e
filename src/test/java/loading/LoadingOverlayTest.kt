package loading

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.assertIsDisplayed
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadingOverlayTest {
    private val compose = createComposeRule()

    /** The test rule's host activity is not in the app's manifest: declare it first. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val activity = ComponentName(app, ComponentActivity::class.java)
            val pm = Shadows.shadowOf(app.packageManager)
            pm.addActivityIfNotPresent(activity)
            pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }).around(compose)

    @Test
    fun shownWhileLoading() {
        compose.setContent { LoadingOverlay(isLoading = true, color = Color.Red) }
        compose.onNodeWithTag(LOADING_OVERLAY_TAG).assertIsDisplayed()
    }

    @Test
    fun goneWhenNotLoading() {
        compose.setContent { LoadingOverlay(isLoading = false, color = Color.Red) }
        compose.onNodeWithTag(LOADING_OVERLAY_TAG).assertDoesNotExist()
    }
}
