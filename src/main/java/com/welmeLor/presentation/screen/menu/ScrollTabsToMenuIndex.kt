/*
 * Animates the tabs list so that the item at the index held in menuIndex scrolls into view,
 * reading the ref's value at call time.
 */
package com.welmeLor.presentation.screen.menu

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class ScrollTabsToMenuIndex(
    private val tabsListState: LazyListState,
    private val menuIndex: Ref.IntRef,
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        tabsListState.animateScrollToItem(index = menuIndex.element)
}
