/*
 * Composable content for the clear button of the phone field. A PhoneClearAction over the phone
 * and error states is cached in the composer and rebuilt only when either state object changes, so
 * the button keeps one click instance across recompositions. It then emits an icon button whose
 * content is a PhoneClearIcon that shares the modifier and the error state.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.material3.IconButton

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

import androidx.compose.ui.Modifier

/**
 * Clear button of the phone field; resets the phone and its error flag
 * @param phone
 * @param phoneError
 * @param modifier
 */
class PhoneClearButton(private val phone: MutableState<String>, private val phoneError: MutableState<Boolean>, private val modifier: Modifier) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped when the low two bits of the change flags equal 2 and the composer
        // reports that it may skip; the button emitted earlier stays in place.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(-475767370)

        // the click action is remembered until one of the states changes
        val onDismiss = composer.changed(phone) or composer.changed(phoneError)
        val invokedValue = composer.rememberedValue()
        val it = if (onDismiss || invokedValue === Composer.Empty) {
            val value = PhoneClearAction(phone, phoneError)
            composer.updateRememberedValue(value)
            value
        } else {
            invokedValue
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = it as () -> Unit
        composer.endReplaceGroup()

        val button: @Composable () -> Unit = {
            IconButton(onClick) { PhoneClearIcon(modifier, phoneError)(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}
