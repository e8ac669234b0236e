/*
 * Composable content that draws the clear icon of the phone field and takes its tint from the
 * phone error flag. The flag's value is read inside the composable lambda, so a change to the flag
 * recomposes the icon with the new colour.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import com.welmeLor.R
import app.ui.compose.ComposeComponents
import theme.AppTheme
import ui.AppColors

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import kotlin.Unit
import kotlin.jvm.functions.Function2

import androidx.compose.ui.Modifier

/**
 * Phone clear icon
 * @param modifier
 * @param phoneError
 */
class PhoneClearIcon(private val modifier: Modifier, private val phoneError: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // This is the same skip check as in the clear buttons: nothing is emitted again when the
        // composer may skip.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // R.drawable.ic_clear is the drawable resource of the clear icon
        val icon: @Composable () -> Unit = {
            ComposeComponents.IconResource(
                modifier, R.drawable.ic_clear, "clear", if (phoneError.value) AppColors.error else AppColors.iconColor(
                    AppTheme.colors))
        }
        @Suppress("UNCHECKED_CAST")
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }
}
