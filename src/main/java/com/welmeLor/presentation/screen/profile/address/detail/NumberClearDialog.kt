package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState as e0_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.ui.Modifier as q_2

/**
 * Click wrapper around NumberClearIcon; the click runs a NumberClearAction over number and
 * numberError.
 */
internal class NumberClearDialog(private val number: e0_2<String>, private val numberError: e0_2<Boolean>, private val modifier: q_2) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val composerImpl = composer
        composerImpl.startReplaceGroup(567782704)
        // The click handler is only recreated when one of the captured states changed
        val invalid = composerImpl.changed(number) or composerImpl.changed(numberError)
        var onClick: Any? = composerImpl.rememberedValue()
        // A handler is also built on the first composition (Composer.Empty), then remembered.
        if (invalid || onClick === n_2.Empty) {
            onClick = NumberClearAction(number, numberError)
            composerImpl.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val function = onClick as Function0<Unit>
        composerImpl.endReplaceGroup()
        val button: @Composable () -> Unit = {
            IconButton(onClick = function) { NumberClearIcon(modifier, numberError)(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (n_2, Int) -> Unit)(composerImpl, 0)
    }
}
