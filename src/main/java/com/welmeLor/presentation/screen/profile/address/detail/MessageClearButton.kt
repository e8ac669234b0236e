package com.welmeLor.presentation.screen.profile.address.detail

import V.IconButton
import Y.MutableState
import androidx.compose.runtime.Composable
import l0.Modifier

internal class MessageClearButton(
    private val message: MutableState<String>,
    private val messageError: MutableState<Boolean>,
    private val modifier: Modifier
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The icon gets no error state, so only the click action touches messageError.
        IconButton(
            onClick = MessageClearAction(message, messageError),
            content = MessageClearIcon(modifier)
        )
    }
}
