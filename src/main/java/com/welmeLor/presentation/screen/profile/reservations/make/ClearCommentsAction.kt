/*
 * Resets the shared comments state to an empty string whenever this callback is invoked.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.MutableState

@JvmInline
internal value class ClearCommentsAction(val comments: MutableState<String>) : () -> Unit {
    override fun invoke() {
        comments.value = ""
    }
}
