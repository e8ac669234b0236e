/*
 * Logs a list view analytics event for the section at the given index of the current menu
 * categories, and does nothing when that list is empty.
 */
package com.welmeLor.presentation.screen.menu

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper
import kotlinx.coroutines.CoroutineScope

internal class LogSectionView(
    private val menuCategories: MutableState<List<Section<*>>>,
    private val index: Int,
    private val menuWrapper: MenuWrapper,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        menuCategories.value.takeIf { it.any() }?.get(index)?.let {
            menuWrapper.logListViewAnalytic(it)
        }
    }
}
