package com.welmeLor.presentation.screen.menu

import G.LazyListState
import ec.CoroutineScope
import ec.l

internal class SearchQueryChanged(
    private val scope: CoroutineScope,
    private val searchListState: LazyListState,
) : (String) -> Unit {
    /**
     * The new text is ignored; any change sends the results list back to its first item at offset
     * 0.
     */
    override fun invoke(changed: String) {
        scope.l { searchListState.scrollToItem(0, 0) }
    }
}
