/*
 * Composable icon button that clears the phone field. Clicking runs PhoneClearAction on the shared
 * phone and error states. The icon it draws gets the same error state, so its tint can follow
 * validation.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PhoneClearButton(
    private val phone: MutableState<String>,
    private val phoneError: MutableState<Boolean>,
    private val modifier: Modifier
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The same phoneError instance goes to both the action and the icon, so a click clears the
        // error and recolours the icon.
        IconButton(
            onClick = PhoneClearAction(phone, phoneError),
            content = PhoneClearIcon(modifier, phoneError)
        )
    }
}
