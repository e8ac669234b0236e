/*
 * Callback wrapper that forwards each invocation to the supplied navigation-back lambda.
 */
package com.welmeLor.presentation.screen.other.contact_us

internal class NavigationBackAction(
    private val onNavigationBackAction: () -> Unit
) : Function0<Unit> {
    override fun invoke() = onNavigationBackAction()
}
