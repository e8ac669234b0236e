package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's message dialog: [message] (under [title] when given), the [positiveText] button in
 * [color] running [onYesClicked], and, when [negativeText] is given, a second button running
 * [onNoClicked]. Closing the dialog from outside also runs [onNoClicked].
 */
@Composable
fun ConfirmDialog(
    message: String,
    positiveText: String,
    negativeText: String?,
    color: Color,
    title: String?,
    onYesClicked: () -> Unit,
    onNoClicked: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onNoClicked,
        title = title?.let { { Text(text = it) } },
        text = { Text(text = message) },
        confirmButton = {
            TextButton(onClick = onYesClicked) { Text(text = positiveText, color = color) }
        },
        dismissButton = negativeText?.let {
            { TextButton(onClick = onNoClicked) { Text(text = it, color = color) } }
        },
    )
}
