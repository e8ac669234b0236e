/*
 * Sets the shared user info flag to false, which UserInfoChanged sets back to true.
 */
package com.welmeLor.presentation.screen.checkout

import androidx.compose.runtime.MutableState

class UserInfoInvalid(private val isUserInfoValid: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        isUserInfoValid.value = false
    }
}
