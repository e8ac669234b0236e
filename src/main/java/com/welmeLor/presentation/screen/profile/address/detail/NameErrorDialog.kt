package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Composable lambda passing IconButton a ClearNameAction over name and nameError as its click
 * handler, with ClearIconContent as content.
 */
internal class NameErrorDialog(private val name: MutableState<String>, private val nameError: MutableState<Boolean>, private val modifier: Modifier) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed's low two bits equal 2 and the composer is skipping, nothing is drawn.
        if ((changed and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val composerImpl = composer
        composerImpl.startReplaceGroup(-1171952735)
        // The click handler is only recreated when one of the captured states changed
        val invalid = composerImpl.changed(name) or composerImpl.changed(nameError)
        var onClick: Any? = composerImpl.rememberedValue()
        // A handler is also built on the first composition (Composer.Empty), then remembered.
        if (invalid || onClick === Composer.Empty) {
            onClick = ClearNameAction(name, nameError)
            composerImpl.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val function = onClick as Function0<Unit>
        composerImpl.endReplaceGroup()
        val button: @Composable () -> Unit = {
            IconButton(onClick = function) { ClearIconContent(modifier, nameError)(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composerImpl, 0)
    }
}
