// Stand-in for the two package-private fields of appcompat's androidx.appcompat.app.ToolbarActionBar
// (mDecorToolbar, mWindowCallback) that its ActionMenuPresenterCallback reads, the role
// app.analytics.AnalyticsHelper plays when its data is a PanelHolder.
package actionbar

import android.view.Window
import androidx.appcompat.widget.DecorToolbar

class PanelHolder(
    /** The action bar's toolbar; closing the menu dismisses its popup menus. */
    val decorToolbar: DecorToolbar,
    /** The window's callback, told when the action bar's menu panel opens and closes. */
    val windowCallback: Window.Callback,
)
