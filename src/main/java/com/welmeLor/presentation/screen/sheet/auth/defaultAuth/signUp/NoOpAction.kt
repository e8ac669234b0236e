/*
 * Returns a no-argument callback that does nothing, as EmptyAlertDialog uses for its click.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

 fun NoOpAction(): () -> Unit {
    return {}
}
