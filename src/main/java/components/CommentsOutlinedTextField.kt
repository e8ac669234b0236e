package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.welmeLor.data.model.responses.config.ConfigResponse
import theme.AppTheme

/**
 * A multi-line notes field (comments on a product, messages): [label] above the text, [value] as
 * typed, each change to [onValueChange]. The focused border takes the configured brand colour when
 * [config] has one.
 */
@Composable
fun CommentsOutlinedTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    config: ConfigResponse? = null,
    onValueChange: (String) -> Unit,
) {
    val accent = config?.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: AppTheme.colors.accent
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(text = label) },
        singleLine = false,
        minLines = 3,
        colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = accent, focusedLabelColor = accent),
    )
}
