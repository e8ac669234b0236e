/*
 * Icon button that toggles whether the new password is shown. Its icon comes from
 * NewPasswordTrailingIcon, which uses the visibility and error flags.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun PasswordVisibilityButton(
    newPasswordVisibility: MutableState<Boolean>,
    isPassWordError: MutableState<Boolean>
) {
    IconButton(onClick = remember {
        {
            newPasswordVisibility.value = newPasswordVisibility.value.not()
        }
    }) {
        // NewPasswordTrailingIcon returns a lambda, so the trailing () invokes it here to draw the
        // icon.
        NewPasswordTrailingIcon(newPasswordVisibility, isPassWordError)()
    }
}
