package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dialog.ConfirmDialog

/**
 * A message with one button [okTitle] in [color]: the button runs [ok], closing the dialog from
 * outside runs [dismiss]. With [cancelTitle], a second button of that title runs [dismiss] too.
 */
@Composable
fun confirmDialog(message: String, okTitle: String, color: Color, ok: () -> Unit, dismiss: () -> Unit, cancelTitle: String? = null) =
    ConfirmDialog(message, okTitle, cancelTitle, color, null, ok, dismiss)
