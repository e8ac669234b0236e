package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import theme.AppTheme

/** The app's buttons that callers reach through the object (`Buttons.ActionButton(...)`). */
object Buttons {
    /**
     * A button filled with [backgroundColor] (transparent for a text-style action such as "forgot
     * password") showing [text] in [textColor] and [textStyle], placed by [textAlign].
     */
    @Composable
    fun ActionButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        text: String,
        backgroundColor: Color,
        textColor: Color = AppTheme.colors.onAccent,
        textStyle: TextStyle = AppTheme.typography.button,
        textAlign: TextAlign = TextAlign.Center,
    ) {
        Button(
            onClick = onClick,
            modifier = modifier,
            colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = textColor),
        ) {
            Text(text = text, modifier = Modifier.fillMaxWidth(), style = textStyle, color = textColor, textAlign = textAlign)
        }
    }
}
