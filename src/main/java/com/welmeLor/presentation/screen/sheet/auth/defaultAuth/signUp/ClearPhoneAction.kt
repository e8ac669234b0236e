/*
 * Returns a callback that empties the phone text and resets its error flag together.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.runtime.MutableState

 fun ClearPhoneAction(
    phone: MutableState<String>,
    phoneError: MutableState<Boolean>
): () -> Unit {
    return {
        phone.value = ""
        phoneError.value = false
    }
}
