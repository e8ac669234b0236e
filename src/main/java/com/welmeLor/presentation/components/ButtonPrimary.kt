package com.welmeLor.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.compose.ComposeComponents.IconResource
import buttons.PrimaryButton
import com.welmeLor.R

/**
 * The screen's main call to action: [textValue] on [color]; [onAction] on a tap. When
 * [onLeftImageAction] is given, a back arrow at the button's start calls it instead.
 */
@Composable
fun ButtonPrimary(
    modifier: Modifier = Modifier,
    textValue: String,
    onLeftImageAction: (() -> Unit)? = null,
    color: Color,
    onAction: () -> Unit
) {
    Box(modifier = modifier) {
        PrimaryButton(modifier = Modifier, text = textValue, color = color, onClick = onAction)
        if (onLeftImageAction != null) {
            IconResource(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 8.dp)
                    .size(32.dp)
                    .clickable { onLeftImageAction() },
                icon = R.drawable.ic_back,
                tint = Color.White
            )
        }
    }
}
