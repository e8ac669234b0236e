/*
 * Draws a centred column for a list with nothing in it: a picture, a title under it and, on
 * request, a caller-supplied slot such as a button. The slot gets a full-width modifier so it
 * lines up with the title.
 */
package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import theme.AppTheme

/**
 * A list's empty state: the drawable [image] above [title], centred; with [showAction], the
 * [action] slot (e.g. an "add" button) follows, given a full-width modifier.
 */
@Composable
fun EmptyState(
    @DrawableRes image: Int,
    title: String,
    showAction: Boolean = false,
    action: @Composable (Modifier) -> Unit = {},
) {
    // The column fills the width with large padding on every side; Arrangement.Center only moves
    // the content vertically when the parent gives the column more height than it needs.
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.large),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // With a null contentDescription, accessibility services skip the picture and read only
        // the title.
        Image(painter = painterResource(image), contentDescription = null)
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(top = AppTheme.dimens.medium),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
        )
        // When showAction is false the slot is not composed at all, so the default empty action
        // only matters if a caller sets showAction without passing an action.
        if (showAction) action(Modifier.fillMaxWidth())
    }
}
