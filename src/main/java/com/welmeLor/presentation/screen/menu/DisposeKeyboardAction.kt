/*
 * Hides the software keyboard when a controller exists; with null it does nothing and returns
 * null.
 */
package com.welmeLor.presentation.screen.menu

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class DisposeKeyboardAction(private val keyboard: SoftwareKeyboardController?) : () -> Unit? {
    override fun invoke(): Unit? {
        return keyboard?.hide()
    }
}
