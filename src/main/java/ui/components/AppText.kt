package ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The app's plain text: material3 Text in the given style and colour. */
@Composable
fun AppText(text: String, style: TextStyle, color: Color, modifier: Modifier = Modifier) {
    Text(text, modifier, color = color, style = style)
}
