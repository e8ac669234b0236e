/*
 * A string callback that discards every value it receives.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

internal object ignoreString : (String) -> Unit {
    override fun invoke(it: String) {
    }

}
