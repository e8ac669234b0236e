/*
 * Forwards each navigate-up request to the callback held by menuWrapper.
 */
package com.welmeLor.presentation.screen.menu

import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper

internal class NavigateUpAction(private val menuWrapper: MenuWrapper) : () -> Unit {
    override fun invoke() {
        menuWrapper.onNavigationUpAction.invoke()
    }
}
