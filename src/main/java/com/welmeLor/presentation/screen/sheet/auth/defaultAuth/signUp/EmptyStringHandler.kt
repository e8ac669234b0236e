/*
 * Returns a String callback that discards its argument and does nothing.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

 fun EmptyStringHandler(): (String) -> Unit {
    return {}
}
