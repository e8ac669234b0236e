/*
 * Text change callback that writes each new input string straight into the shared comments state.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.MutableState

@JvmInline
internal value class CommentsChangeHandler(val comments: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        comments.value = it
    }
}
