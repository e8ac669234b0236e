/*
 * Wraps a no-argument lambda so that each invoke call forwards directly to it.
 */
package com.welmeLor.presentation.screen.other.tracker

private class NavigationBackAction(val onNavigationBackAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigationBackAction.invoke()
    }
}
