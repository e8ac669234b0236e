package com.welmeLor.presentation.screen.profile.detail.delete

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composable
import ui.AppColors
import graphics.AndroidMatrixUtils
import graphics.BlendColorFilter
import graphics.BlendFilterFactory
import app.maps.MapUtil
import painters.Equality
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
        Equality.loadPainter(if (!passwordVisibility.value) 2131231139 else 2131231140)

    // The error flag overrides the theme colour, so the icon shows the error colour while the
    // password is flagged.
    val tintColor = if (isPassWordError.value) {
        AppColors.errorColor
    } else {
        AppColors.colorOf(AppTheme.current())
    }

    //SDK 29以上とそれ未満で元になるフィルタを切り替える
    val colorFilter = BlendColorFilter(
        tintColor,
        5,
        if (Build.VERSION.SDK_INT >= 29) BlendFilterFactory.create(tintColor, 5)
        else PorterDuffColorFilter(AndroidMatrixUtils.colorToInt(tintColor), AndroidMatrixUtils.modeToPorterDuff(5))
    )

    // Both filter branches use the same tint and mode 5. Only how the filter is built depends on
    // the SDK level.
    MapUtil.draw(iconResource, "visible", colorFilter = colorFilter)
}
