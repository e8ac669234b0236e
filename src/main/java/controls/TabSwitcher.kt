/*
 * Draws a two-segment selector inside a rounded, card-coloured row and tracks the selected segment
 * in its own state. A tap updates that state before notifying the caller, so the highlight moves
 * even if the caller does nothing.
 */
package controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.AppTheme

/**
 * Two tabs side by side, [firstTitle] and [secondTitle]; the selected one is filled with
 * [backgroundColor]. [secondSelected] picks the tab selected at first; tapping a tab selects it
 * and calls [onSelect] with true for the second tab, false for the first.
 */
@Composable
fun TabSwitcher(
    modifier: Modifier = Modifier,
    firstTitle: String,
    secondTitle: String,
    backgroundColor: Color,
    secondSelected: Boolean = false,
    onSelect: (Boolean) -> Unit,
) {
    // remember keeps only the first secondSelected; later changes to the parameter do not move the
    // selection.
    val second = remember { mutableStateOf(secondSelected) }
    // Padding comes before background, so the card colour is drawn inside the padding, not under
    // it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppTheme.dimens.medium)
            .background(AppTheme.colors.cardBackground, RoundedCornerShape(AppTheme.dimens.cornerRadius)),
    ) {
        // Each title is paired with the Boolean reported for it: the first tab maps to false and
        // the second to true.
        listOf(firstTitle to false, secondTitle to true).forEach { (title, isSecond) ->
            val selected = second.value == isSecond
            // weight(1f) splits the row into equal halves, whatever the title lengths.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        if (selected) backgroundColor else Color.Transparent,
                        RoundedCornerShape(AppTheme.dimens.cornerRadius),
                    )
                    .clickable {
                        second.value = isSecond
                        // onSelect runs on every tap, including a tap on the tab that is already
                        // selected.
                        onSelect(isSecond)
                    }
                    .padding(AppTheme.dimens.small),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = title,
                    color = if (selected) Color.White else AppTheme.colors.textPrimary,
                    style = AppTheme.typography.button,
                )
            }
        }
    }
}
