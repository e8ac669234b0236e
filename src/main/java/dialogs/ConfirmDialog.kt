package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import dialog.ConfirmDialog

/**
 * A message with one button [okTitle] in [color]: the button runs [ok], closing the dialog from
 * outside runs [dismiss]. With [cancelTitle], a second button of that title runs [dismiss] too.
 * The button also closes the dialog (until [message] changes); dismissing leaves it up.
 */
@Composable
fun confirmDialog(message: String, okTitle: String, color: Color, ok: () -> Unit, dismiss: () -> Unit, cancelTitle: String? = null) {
    var shown by remember(message) { mutableStateOf(true) }
    if (shown) ConfirmDialog(message, okTitle, cancelTitle, color, null, { shown = false; ok() }, dismiss)
}
