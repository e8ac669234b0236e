package com.welmeLor.presentation.screen.checkout

import Y.e0_2

class UserInfoInvalid(private val isUserInfoValid: e0_2<Boolean>): () -> Unit {
    override fun invoke() {
        // Stays false until the next UserInfoChanged call.
        isUserInfoValid.value = false
    }
}
