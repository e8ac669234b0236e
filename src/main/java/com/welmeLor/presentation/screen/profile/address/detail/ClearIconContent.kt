/*
 * Composable content for the clear icon of the name field. It reads nameErrorDelegate while
 * composing, so the tint switches between the error color and the theme's normal color whenever
 * that state changes.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import com.welmeLor.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import ui.AppColors
import app.ui.compose.ComposeComponents
import theme.AppTheme

// "clear" icon of the address name field, tinted with the error color while the name is invalid.
internal class ClearIconContent(
    val modifier: Modifier,
    val nameErrorDelegate: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // When no input changed and the composer allows skipping, the earlier output is kept and
        // nothing is emitted again.
        if ((`$changed` and 3) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        // The lambda is called directly with the current composer and change flags of 0, so the
        // icon is emitted inside this group.
        val icon: @Composable () -> Unit = {
            ComposeComponents.IconResource(
                this.modifier,
                R.drawable.ic_clear,
                "clear",
                if (nameErrorDelegate.value) AppColors.errorColor
                    else AppColors.normalColor(AppTheme.colors())
            )
        }
        @Suppress("UNCHECKED_CAST")
        (icon as (Composer, Int) -> Unit)(`$composer`, 0)
    }
}
