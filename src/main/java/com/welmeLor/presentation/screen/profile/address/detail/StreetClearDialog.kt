/*
 * Builds the clear button for the street field. It remembers a StreetClearAction built from the
 * manual-entry flag and the street and error states, then emits an IconButton that runs it and
 * shows StreetClearIcon. Because the action and the icon receive the same addAddressManual, a
 * field that is not manual shows the ic_empty drawable and a click on it changes nothing.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class StreetClearDialog(private val addAddressManual: Boolean, private val street: MutableState<String>, private val streetError: MutableState<Boolean>, private val modifier: Modifier) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val composerImpl = composer
        // This replace group holds only the handler bookkeeping and must be ended before the
        // IconButton is emitted.
        composerImpl.startReplaceGroup(-1171891449)
        // The click handler is only recreated when one of the captured values changed
        val invalid = composerImpl.changed(addAddressManual) or composerImpl.changed(street) or composerImpl.changed(streetError)
        var onClick: Any? = composerImpl.rememberedValue()
        // A handler is also built on the first composition (Composer.Empty), then remembered.
        if (invalid || onClick === Composer.Empty) {
            // addAddressManual is captured by value, which is why it takes part in the change
            // check; without it a remembered handler would keep the old flag.
            onClick = StreetClearAction(addAddressManual, street, streetError)
            composerImpl.updateRememberedValue(onClick)
        }
        // The stored slot value is untyped, so it is cast back to the no-argument function that
        // IconButton expects.
        @Suppress("UNCHECKED_CAST")
        val function = onClick as Function0<Unit>
        composerImpl.endReplaceGroup()
        // The icon gets the same flag and error state as the action, which keeps its drawable and
        // tint consistent with what a click does.
        val button: @Composable () -> Unit = {
            IconButton(onClick = function) { StreetClearIcon(modifier, addAddressManual, streetError)(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composerImpl, 0)
    }
}
