/*
 * Click callback that flips the new password visibility state, so each call alternates between
 * true and false.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.MutableState

class NewPasswordVisibilityToggle(private val newPasswordVisibility: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        newPasswordVisibility.value = !newPasswordVisibility.value
    }
}
