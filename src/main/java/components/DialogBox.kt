package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A yes/no question with this text as its message: yes runs [onYesClicked], no (or dismissing
 * the dialog) runs [onNoClicked]. The buttons' text takes [themeColor].
 */
@Composable
fun String.dialogBox(
    yesButtonText: String,
    noButtonText: String,
    themeColor: Color,
    onYesClicked: () -> Unit,
    onNoClicked: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onNoClicked,
        text = { Text(text = this) },
        confirmButton = { TextButton(onClick = onYesClicked) { Text(text = yesButtonText, color = themeColor) } },
        dismissButton = { TextButton(onClick = onNoClicked) { Text(text = noButtonText, color = themeColor) } },
    )
}
