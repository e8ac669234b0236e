package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** A full-width line of [thickness] dp in the theme's divider colour (or [color]). */
@Composable
fun AppDivider(modifier: Modifier = Modifier, thickness: Int = 1, color: Color = AppTheme.colors.divider) {
    HorizontalDivider(modifier = modifier.fillMaxWidth(), thickness = thickness.dp, color = color)
}

/** The bar a sheet is dragged by: [width] x [height] in [color], rounded, with [padding] around. */
@Composable
fun DragHandle(modifier: Modifier = Modifier, color: Color, width: Dp, height: Dp, padding: Dp) {
    Box(modifier = modifier.padding(padding), contentAlignment = Alignment.Center) {
        Box(modifier = Modifier.size(width, height).background(color, RoundedCornerShape(height / 2)))
    }
}
