/*
 * Stores each edited password and updates the error flag on every change.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.compose.runtime.MutableState

class PassWordChangeHandler(private val passWord: MutableState<String>, private val isPassWordError: MutableState<Boolean>) : (String) -> Unit {
    override fun invoke(it: String) {
        passWord.value = it
        // Input "" sets the error flag to true, and input "a" sets it to false.
        isPassWordError.value = it.isEmpty()
    }
}
