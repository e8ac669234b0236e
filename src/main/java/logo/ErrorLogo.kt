package logo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * An error laid over a screen: while [message] is set, [modifier]'s area (with its background)
 * shows the message centred in [color]; with no message nothing is drawn and the screen below
 * takes the touches.
 */
@Composable
fun ErrorLogo(modifier: Modifier = Modifier, message: String?, color: androidx.compose.ui.graphics.Color) {
    if (message == null) return
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(text = message, modifier = Modifier.padding(16.dp), color = color, textAlign = TextAlign.Center, style = AppTheme.typography.body)
    }
}
