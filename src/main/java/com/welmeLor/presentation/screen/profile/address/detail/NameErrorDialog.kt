package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState as e0_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.ui.Modifier as q_2

/**
 * Composable lambda passing IconButton a ClearNameAction over name and nameError as its click
 * handler, with ClearIconContent as content.
 */
internal class NameErrorDialog(private val name: e0_2<String>, private val nameError: e0_2<Boolean>, private val modifier: q_2) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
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
        if (invalid || onClick === n_2.Empty) {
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
        (button as (n_2, Int) -> Unit)(composerImpl, 0)
    }
}
