/*
 * Draws a divider, then a full-width row whose height is the given padding value. The row marks
 * its children as one selectable group, spaces the caller's items evenly apart and aligns them to
 * the top.
 */
package navbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.compose.ComposeComponents

@Composable
fun BottomBarContent(modifier: Modifier, padding: Dp, content: @Composable() (RowScope.() -> Unit)) {
    // The caller's modifier goes only to the divider. The row builds its own modifier, so a
    // modifier passed in never sizes the row.
    ComposeComponents.Divider(modifier)

    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(padding)
            .selectableGroup(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        content = content
    )
}
