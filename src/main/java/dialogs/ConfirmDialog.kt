package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A message with one button [okTitle] in [color]: the button runs [ok], closing the dialog from
 * outside runs [dismiss]. With [cancelTitle], a second button of that title runs [dismiss] too.
 */
@Composable
fun confirmDialog(message: String, okTitle: String, color: Color, ok: () -> Unit, dismiss: () -> Unit, cancelTitle: String? = null) {
    AlertDialog(
        onDismissRequest = dismiss,
        text = { Text(text = message) },
        confirmButton = {
            TextButton(onClick = ok) { Text(text = okTitle, color = color) }
        },
        dismissButton = cancelTitle?.let { title ->
            { TextButton(onClick = dismiss) { Text(text = title, color = color) } }
        },
    )
}
