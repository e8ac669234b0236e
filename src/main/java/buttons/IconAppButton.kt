/*
 * Defines the AppButton overload that can carry a leading drawable and a fixed height. A Material
 * button's content row puts the optional icon before the text, and both are tinted with the same
 * content colour.
 */
package buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import theme.AppTheme

/**
 * An [AppButton] whose [text] (after the drawable [icon], when given) is drawn in [contentColor],
 * [height] tall when given.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    textStyle: TextStyle = AppTheme.typography.button,
    @DrawableRes icon: Int? = null,
    height: Dp = Dp.Unspecified,
    onClick: () -> Unit,
) {
    // Dp.Unspecified means no height is forced, so the button keeps Material's default sizing.
    Button(
        onClick = onClick,
        modifier = if (height != Dp.Unspecified) modifier.height(height) else modifier,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null icon only the text is drawn, with no leading gap.
            if (icon != null) {
                // The end padding spaces the icon from the text, and tinting it with contentColor
                // keeps it the same colour as the label.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = AppTheme.dimens.small),
                    tint = contentColor,
                )
            }
            Text(text = text, style = textStyle, color = contentColor)
        }
    }
}
