package ui.sheet

import android.content.Context
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.ui.window.DialogWindowProvider

/** The root view of a [SheetDialog]'s window. */
class DialogLayout(context: Context, override val window: Window) : FrameLayout(context), DialogWindowProvider
