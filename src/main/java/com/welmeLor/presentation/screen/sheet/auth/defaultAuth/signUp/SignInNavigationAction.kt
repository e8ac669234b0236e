/*
 * Wraps the sign-in callback in a new lambda that simply forwards each call.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

private fun SignInNavigationAction(onSignInAction: () -> Unit): () -> Unit {
    return { onSignInAction() }
}
