package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState as e0_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.ui.Modifier as q_2

/**
 * Click wrapper around StreetClearIcon; its handler is a StreetClearAction built from the same
 * flag and states.
 */
internal class StreetClearDialog(private val addAddressManual: Boolean, private val street: e0_2<String>, private val streetError: e0_2<Boolean>, private val modifier: q_2) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val composerImpl = composer
        composerImpl.startReplaceGroup(-1171891449)
        // The click handler is only recreated when one of the captured values changed
        val invalid = composerImpl.changed(addAddressManual) or composerImpl.changed(street) or composerImpl.changed(streetError)
        var onClick: Any? = composerImpl.rememberedValue()
        // A handler is also built on the first composition (Composer.Empty), then remembered.
        if (invalid || onClick === n_2.Empty) {
            onClick = StreetClearAction(addAddressManual, street, streetError)
            composerImpl.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val function = onClick as Function0<Unit>
        composerImpl.endReplaceGroup()
        val button: @Composable () -> Unit = {
            IconButton(onClick = function) { StreetClearIcon(modifier, addAddressManual, streetError)(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (n_2, Int) -> Unit)(composerImpl, 0)
    }
}
