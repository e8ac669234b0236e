package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.AppTheme

/** The app's filled button: [text] on [backgroundColor]; [onClick] only while [enabled]. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color = AppTheme.colors.accent,
    textColor: Color = AppTheme.colors.onAccent,
    enabled: Boolean = true,
    textStyle: TextStyle = AppTheme.typography.button,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = textColor),
    ) {
        Text(text = text, style = textStyle, color = textColor)
    }
}

/** A full-width [AppButton] in the brand [color]. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    enabled: Boolean = true,
    textColor: Color = Color.White,
    textStyle: TextStyle = AppTheme.typography.button,
    onClick: () -> Unit = {},
) {
    AppButton(modifier.fillMaxWidth(), text, color, textColor, enabled, textStyle, onClick)
}

/** An [AppButton] for a screen's main action. */
@Composable
fun actionButton(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color = AppTheme.colors.accent,
    textColor: Color = Color.White,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    AppButton(modifier, text, backgroundColor, textColor, enabled, AppTheme.typography.button, onClick)
}
