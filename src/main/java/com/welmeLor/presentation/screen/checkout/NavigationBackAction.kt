/*
 * Wraps the back-navigation lambda, so each call is passed on to it unchanged.
 */
package com.welmeLor.presentation.screen.checkout

class NavigationBackAction(private val onNavigationBackAction: () -> Unit): () -> Unit {
    override fun invoke() {
        onNavigationBackAction.invoke()
    }
}
