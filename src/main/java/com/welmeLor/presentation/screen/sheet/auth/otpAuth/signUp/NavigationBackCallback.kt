/*
 * Wraps a back-navigation lambda as a callable object that forwards each call to it unchanged.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

internal class NavigationBackCallback(private val onNavigationBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigationBack()
    }
}
