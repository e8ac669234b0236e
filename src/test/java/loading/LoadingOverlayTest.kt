/*
 * Renders LoadingOverlay in a createComposeRule host and finds it by LOADING_OVERLAY_TAG: shown
 * while isLoading is true, and absent from the tree when it is false.
 */
package loading

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.assertIsDisplayed
import android.app.Application
import helpers.hostedBy
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadingOverlayTest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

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
