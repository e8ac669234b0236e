/*
 * Draws a screen's top bar as a Box that overlays a back icon pinned to the start with a title
 * that is either centred on the whole bar or set after the icon.
 */
package com.welmeLor.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ComposeComponents.IconResource
import com.welmeLor.R
import theme.AppTheme

/**
 * A screen's top bar: a back button (calls [onButtonAction]) and [title]. With [type]
 * "center_text" the title is centred across the bar, otherwise it follows the button.
 */
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    type: String = "center_text",
    title: String,
    onButtonAction: () -> Unit
) {
    Box(modifier = modifier) {
        // padding comes after clickable, so the whole 32dp square reacts to taps while the drawn
        // icon sits 4dp inside it.
        IconResource(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(32.dp)
                .clickable { onButtonAction() }
                .padding(4.dp),
            icon = R.drawable.ic_back,
            contentDescription = "back",
            tint = AppTheme.colors.textColor
        )
        // Any type other than "center_text" starts the title 44dp in, which clears the 32dp icon
        // with 12dp to spare.
        Text(
            text = title,
            modifier = if (type == "center_text") Modifier.align(Alignment.Center)
            else Modifier.align(Alignment.CenterStart).padding(start = 44.dp),
            color = AppTheme.colors.textColor,
            style = AppTheme.typography.title
        )
    }
}
