/*
 * Renders BottomSheetLayout with plain text as its content and uses the presence of that text node
 * to tell whether the sheet is showing. A Collapsed state composes no content. From Expanded, a
 * click on the node tagged SHEET_SCRIM_TAG removes the content under default behaviours, and
 * leaves it when SheetBehaviors has dismissible set to false.
 */
package sheetui

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welmeLor.presentation.screen.sheet.base.BottomSheetLayout
import helpers.hostedBy
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.sheet.BottomSheetValue
import ui.sheet.SheetBehaviors
import ui.sheet.SheetState

/** The screens' bottom sheet: shown only while its state is visible, closed by a tap beside it when dismissible. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetLayoutTest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    @Test
    fun collapsedSheetShowsNothing() {
        compose.setContent { BottomSheetLayout(state = SheetState(BottomSheetValue.Collapsed)) { Text("sheet body") } }
        // The test checks that the node does not exist rather than that it is hidden, so a
        // collapsed sheet must not compose its content at all.
        compose.onNodeWithText("sheet body").assertDoesNotExist()
    }

    @Test
    fun tapBesideDismissibleSheetClosesIt() {
        val state = SheetState(BottomSheetValue.Expanded)
        compose.setContent { BottomSheetLayout(state = state) { Text("sheet body") } }
        compose.onNodeWithText("sheet body").assertIsDisplayed()
        compose.onNodeWithTag(SHEET_SCRIM_TAG).performClick()
        // Lets the state change from the click settle before the test checks that the content is
        // gone.
        compose.waitForIdle()
        compose.onNodeWithText("sheet body").assertDoesNotExist()
    }

    @Test
    fun tapBesideUndismissibleSheetKeepsIt() {
        val state = SheetState(BottomSheetValue.Expanded)
        compose.setContent {
            BottomSheetLayout(state = state, sheetBehaviors = SheetBehaviors(dismissible = false)) { Text("sheet body") }
        }
        compose.onNodeWithTag(SHEET_SCRIM_TAG).performClick()
        compose.waitForIdle()
        compose.onNodeWithText("sheet body").assertIsDisplayed()
    }
}
