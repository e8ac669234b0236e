/*
 * Empties the query text held in the given MutableState whenever it is invoked.
 */
package com.welmeLor.presentation.screen.menu

import androidx.compose.runtime.MutableState

internal class ClearQueryAction(private val query: MutableState<String>) : () -> Unit {
    override fun invoke() {
        query.value = ""
    }
}
