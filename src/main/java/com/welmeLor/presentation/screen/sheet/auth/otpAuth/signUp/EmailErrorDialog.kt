/*
 * Composable content for the clear button of the email field. It builds a click callback from the
 * email and email error states and caches it in the composer. The callback is rebuilt only when
 * either state object changes, so recompositions keep the same click instance. It then emits an
 * icon button whose content is the email clear icon, given the same modifier and error state.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Clear button of the email field; resets the email and its error flag
 * @param email
 * @param emailError
 * @param modifier
 */
class EmailErrorDialog(private val email: MutableState<String>, private val emailError: MutableState<Boolean>, private val modifier: Modifier) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped when the low two bits of the change flags equal 2 and the composer
        // reports that it may skip; the button emitted earlier stays in place.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(409796683)

        // the click action is remembered until one of the states changes
        val onDismiss = composer.changed(email) or composer.changed(emailError)
        val invokedValue = composer.rememberedValue()
        val it = if (onDismiss || invokedValue === Composer.Empty) {
            val value = EmailClearCallback(email, emailError)
            composer.updateRememberedValue(value)
            value
        } else {
            invokedValue
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = it as () -> Unit
        composer.endReplaceGroup()

        val button: @Composable () -> Unit = {
            IconButton(onClick) { EmailClearIcon(modifier, emailError).Content() }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}
