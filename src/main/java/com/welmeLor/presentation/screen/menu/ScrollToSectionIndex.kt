/*
 * Scrolls both the tabs list and the menu list to the section whose id matches sectionId.
 */
package com.welmeLor.presentation.screen.menu

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.menu.section.Section
import kotlinx.coroutines.CoroutineScope

internal class ScrollToSectionIndex(
    private val tabsListState: LazyListState,
    private val menuCategories: MutableState<List<Section<*>>>,
    private val menuListState: LazyListState,
    private val sectionId: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The index counts only sections with content, so for sections [A empty, B, C] and C's id
        // it is 1; the tabs scroll finishes before the menu scroll starts.
        tabsListState.animateScrollToItem(
            index = menuCategories.value.filterNot {
                it.content.isEmpty()
            }.indexOfFirst { sectionId == it.id },
        )
        menuListState.animateScrollToItem(
            index = menuCategories.value.filterNot {
                it.content.isEmpty()
            }.indexOfFirst { sectionId == it.id },
        )
    }
}
