/*
 * Composable icon button for clearing the comment field. On click it resets the shared message and
 * error states. It draws MessageClearIcon inside, passing the modifier on to the icon.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class MessageClearButton(
    private val message: MutableState<String>,
    private val messageError: MutableState<Boolean>,
    private val modifier: Modifier
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A new MessageClearAction and MessageClearIcon are created on each recomposition; both
        // only wrap references to the same shared states.
        IconButton(
            onClick = MessageClearAction(message, messageError),
            content = MessageClearIcon(modifier)
        )
    }
}
