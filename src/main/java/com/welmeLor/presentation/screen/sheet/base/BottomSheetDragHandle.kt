/*
 * Draws a sheet's drag handle by passing its size, padding and colour straight to DragHandle. The
 * default colour is the current app scheme's drag handle colour at 40% alpha.
 */
package com.welmeLor.presentation.screen.sheet.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.DragHandle
import ui.AppColors

@Composable
fun BottomSheetDragHandle(
    modifier: Modifier = Modifier,
    color: Color = AppColors.dragHandleColor(AppColors.LocalAppColorScheme.current).copy(alpha = .4f),
    width: Dp = 24.dp,
    height: Dp = 32.dp,
    padding: Dp = 4.dp,
) {
    DragHandle(
        modifier = modifier,
        color = color,
        width = width,
        height = height,
        padding = padding
    )
}
