/*
 * Composable icon button for the old password field that does its own toggling: each tap inverts
 * the shared visibility state, and the image inside reads that state to pick its drawable.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import com.welmeLor.R
import ui.AppColors
import theme.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

class OldPasswordDialog(private val oldPasswordVisibility: MutableState<Boolean>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = {
                oldPasswordVisibility.value = !oldPasswordVisibility.value
            },
            content = {
                Image(
                    painter = painterResource(
                        id = if (!oldPasswordVisibility.value) R.drawable.ic_visibility
                        else R.drawable.ic_visibility_off
                    ),
                    contentDescription = "visible",
                    colorFilter = ColorFilter.tint(AppColors.onBackground(AppTheme.colors))
                )
            }
        )
    }
}
