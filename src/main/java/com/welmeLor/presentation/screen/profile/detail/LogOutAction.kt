/*
 * Wraps a logout callback in a function object that forwards each invocation.
 */
package com.welmeLor.presentation.screen.profile.detail

private class LogOutAction(private val onLogOutAction: () -> Unit) : () -> Unit {
    /**
     * Triggers the logout action.
     */
    override fun invoke() = onLogOutAction()
}
