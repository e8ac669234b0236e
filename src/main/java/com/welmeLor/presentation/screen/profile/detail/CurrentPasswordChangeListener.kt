/*
 * Text-change callback that stores each typed value into the current password state, with no
 * validation.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.MutableState

class CurrentPasswordChangeListener(
    private val currentPassWord: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        currentPassWord.value = value
    }
}
