/*
 * Renders DialogActionButton inside AppTheme and a Row, then looks up the label it shows by its
 * text.
 */
package app.ui.compose

import android.app.Application
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import helpers.hostedBy
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

/** The hand-written composable lambda runs in a real composition and shows the label of its kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogActionButtonTest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    /**
     * DialogActionButton returns a Row-scoped composable lambda; invoke passes the RowScope, the
     * current composer and 0 by hand, as the Compose runtime would.
     */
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
        // Kind 3 stands for any kind other than 0, and it gives Cancel.
        show(3)
        compose.onNodeWithText("Cancel").assertExists()
    }
}
