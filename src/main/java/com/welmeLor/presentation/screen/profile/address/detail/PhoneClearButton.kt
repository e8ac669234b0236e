package com.welmeLor.presentation.screen.profile.address.detail

import V.IconButton
import Y.MutableState
import androidx.compose.runtime.Composable
import l0.Modifier

internal class PhoneClearButton(
    private val phone: MutableState<String>,
    private val phoneError: MutableState<Boolean>,
    private val modifier: Modifier
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The action and the icon read and write the same phone and phoneError states passed in.
        IconButton(
            onClick = PhoneClearAction(phone, phoneError),
            content = PhoneClearIcon(modifier, phoneError)
        )
    }
}
