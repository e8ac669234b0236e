/*
 * Flips the shared password-visibility flag on each call; PasswordVisibilityButton uses it as its
 * click handler.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.compose.runtime.MutableState as ValueState

/**
 * パスワード表示のボタンが押された時の処理です。
 **/

class PasswordVisibilityToggle(private val passwordVisibility: ValueState<Boolean>) : () -> Unit {
    override fun invoke() {
        passwordVisibility.value = !passwordVisibility.value
    }
}
