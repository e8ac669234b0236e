package buttons

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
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
    textStyle: TextStyle = AppTheme.typography.button,
    onClick: () -> Unit,
) {
    AppButton(modifier, text, backgroundColor, textColor, enabled, textStyle, onClick)
}

/** The "+ add" button at the bottom of a list: [text] in [color] after a plus. */
@Composable
fun AddBottomButton(modifier: Modifier = Modifier, color: Color, text: String, onClick: () -> Unit) {
    androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier) {
        Text(text = "+ $text", color = color, style = AppTheme.typography.button)
    }
}

/** A full-width button on [buttonColor] with the drawable [icon] in [iconColor] before [text]. */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    text: String,
    buttonColor: Color,
    @androidx.annotation.DrawableRes icon: Int,
    textColor: Color,
    iconColor: Color,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = buttonColor, contentColor = textColor),
    ) {
        androidx.compose.material3.Icon(
            painter = androidx.compose.ui.res.painterResource(icon),
            contentDescription = null,
            tint = iconColor,
        )
        androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.padding(AppTheme.dimens.small))
        Text(text = text, color = textColor, style = AppTheme.typography.button)
    }
}

/**
 * The outlined action button with a drawable [icon] before [text], both drawn in [contentColor],
 * on [backgroundColor] inside a [borderColor] outline (a store's navigate / contact buttons).
 */
@Composable
fun actionButton(
    modifier: Modifier = Modifier,
    text: String,
    contentColor: Color,
    @androidx.annotation.DrawableRes icon: Int,
    backgroundColor: Color,
    borderColor: Color,
    textStyle: TextStyle = AppTheme.typography.button,
    onClick: () -> Unit,
) {
    AppButton(
        modifier.border(1.dp, borderColor, ButtonDefaults.shape),
        text, backgroundColor, contentColor, textStyle, icon, onClick = onClick
    )
}
