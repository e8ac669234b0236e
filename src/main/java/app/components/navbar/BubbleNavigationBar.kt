package app.components.navbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * The bottom bar that hosts the NavBubbleItems: a surface (the theme's surface colour unless a
 * colour is given; 0L means none given) with the items in one selectable row.
 */
@Composable
fun BubbleNavigationBar(
    modifier: Modifier? = null,
    elevation: Float = 0f,
    backgroundColor: Long = 0L,
    contentColor: Long = 0L,
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        modifier = modifier ?: Modifier,
        color = if (backgroundColor == 0L) AppTheme.colors.surface else Color(backgroundColor.toULong()),
        contentColor = if (contentColor == 0L) AppTheme.colors.textColor else Color(contentColor.toULong()),
        shadowElevation = elevation.dp,
    ) {
        Row(
            Modifier.fillMaxWidth().selectableGroup(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
