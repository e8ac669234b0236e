/*
 * Composable that draws the visibility icon, picking the drawable from the visibility state and
 * the tint from the error state. Because it reads both MutableState values during composition, it
 * redraws when either changes. A hidden password shows ic_visibility; a visible one shows
 * ic_visibility_off.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import com.welmeLor.R
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import ui.AppColors
import androidx.compose.runtime.MutableState as ValueState
import theme.AppTheme

/**
 * Composableのアイコンです。
 **/

@Composable
fun PasswordVisibilityIcon(
    passwordVisibility: ValueState<Boolean>,
    isPassWordError: ValueState<Boolean>
) {
    //表示・非表示でアイコンを切り替え
    val iconResource =
        painterResource(if (!passwordVisibility.value) R.drawable.ic_visibility else R.drawable.ic_visibility_off)

    // The error color takes priority over the theme color whenever the flag is true.
    val tintColor = if (isPassWordError.value) {
        AppColors.errorColor
    } else {
        AppColors.colorOf(AppTheme.current())
    }

    //SDK 29以上とそれ未満で元になるフィルタを切り替える
    val colorFilter = ColorFilter.tint(tintColor, BlendMode.SrcIn)

    // SrcIn keeps the drawable's shape and replaces its color with the tint. The content
    // description stays "visible" in both states.
    Image(iconResource, "visible", colorFilter = colorFilter)
}
