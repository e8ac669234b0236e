/*
 * Wraps the back-navigation callback in a new lambda that simply invokes it.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

 fun NavigationBackAction(onNavigationBack: () -> Unit): () -> Unit {
    return { onNavigationBack() }
}
