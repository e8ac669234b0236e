package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import theme.AppTheme

/**
 * A status line over a screen (what is loading, a notice): [message] in [color], nothing at all
 * while there is no message.
 */
@Composable
fun renderStatusText(modifier: Modifier, message: String?, color: Color) {
    if (message.isNullOrBlank()) return
    Text(
        text = message,
        modifier = modifier.padding(AppTheme.dimens.medium),
        color = color,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body,
    )
}
