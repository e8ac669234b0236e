package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * [message] with an OK button ([btnText1], runs [onClick]) and, when [btnText2] is given, a second
 * button that runs [cancelClick] (so does dismissing the dialog). Both buttons' text takes
 * [primaryColorApp].
 */
@Composable
fun confirmDialog(
    message: String,
    btnText1: String,
    btnText2: String?,
    primaryColorApp: Color,
    onClick: () -> Unit,
    cancelClick: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = cancelClick,
        text = { Text(text = message) },
        confirmButton = { TextButton(onClick = onClick) { Text(text = btnText1, color = primaryColorApp) } },
        dismissButton = btnText2?.let { { TextButton(onClick = cancelClick) { Text(text = it, color = primaryColorApp) } } },
    )
}
