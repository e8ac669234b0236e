package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmeLor.data.model.responses.config.ConfigResponse
import theme.AppTheme

/**
 * The multi-line notes field (order comments, review comments): an outlined field of at least
 * three lines under [label]. Its focused border and label take the brand colour of [config]
 * when one is given (and parses), the theme's accent otherwise.
 */
@Composable
fun CommentsOutlinedTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    config: ConfigResponse? = null,
    onValueChange: (String) -> Unit,
) {
    val brand = config?.styles?.color
        ?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
        ?: AppTheme.colors.accent
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().heightIn(min = 96.dp),
        label = { Text(label) },
        minLines = 3,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = brand,
            focusedLabelColor = brand,
            cursorColor = brand,
        ),
    )
}
