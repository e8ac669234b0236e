/*
 * Wraps a cancel callback so a dialog can invoke it as a plain function.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

internal class CancelDialogAction(private val _onCancelAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        _onCancelAction()
    }
}
