package app.ui.compose

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import theme.AppTheme

/** The hand-written composable lambda runs in a real composition and shows the label of its kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogActionButtonTest {
    private val compose = createComposeRule()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val activity = ComponentName(app, ComponentActivity::class.java)
            val pm = Shadows.shadowOf(app.packageManager)
            pm.addActivityIfNotPresent(activity)
            pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }).around(compose)

    private fun show(kind: Int) = compose.setContent {
        val context = LocalContext.current
        AppTheme { Row { DialogActionButton(context, kind).invoke(this, currentComposer, 0) } }
    }

    @Test
    fun kindZeroIsTheOkLabel() {
        show(0)
        compose.onNodeWithText("OK").assertExists()
    }

    @Test
    fun otherKindsAreTheCancelLabel() {
        show(3)
        compose.onNodeWithText("Cancel").assertExists()
    }
}
