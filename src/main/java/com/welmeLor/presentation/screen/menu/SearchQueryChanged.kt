/*
 * On every query change, ignores the new text and launches a jump of the search list to its first
 * item with no offset.
 */
package com.welmeLor.presentation.screen.menu

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SearchQueryChanged(
    private val scope: CoroutineScope,
    private val searchListState: LazyListState,
) : (String) -> Unit {
    override fun invoke(changed: String) {
        scope.launch { searchListState.scrollToItem(0, 0) }
    }
}
