/*
 * Keeps the tab row in step with the index reported by the menu list. A section already chosen on
 * the menu controller takes priority: it is scrolled to once and then cleared. Otherwise tab flags
 * are updated and a section view is logged only when the index differs from previousMenuIndex. The
 * tab row is then scrolled, with all work launched on scope.
 */
package com.welmeLor.presentation.screen.menu

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.welmeLor.data.model.menu.category.Category
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper

internal class MenuIndexSelected(
    private val menuWrapper: MenuWrapper,
    private val menuCategories: MutableState<List<Section<*>>>,
    private val tabCategories: MutableState<List<Category>>,
    private val previousMenuIndex: MutableIntState,
    private val scope: CoroutineScope,
    private val tabsListState: LazyListState,
    private val menuListState: LazyListState,
) : (Int) -> Unit {
    override fun invoke(index: Int) {

        menuWrapper.menuController.selectedSection?.let { section ->
            val sectionIndex = section.id

            scope.launch {
                ScrollToSectionIndex(
                    tabsListState, menuCategories, menuListState, sectionIndex
                )(this)
            }
            // Clearing the section makes it a one-shot request, so the next call falls through to
            // the tab sync.
            menuWrapper.menuController.selectedSection = null
            return
        }


        var adjustedIndex = index

        // Selecting the section with id -6 leaves the tabs as they are
        val specialSectionIndex =
            menuCategories.value.filter { it.content.isNotEmpty() }.indexOfFirst { it.id == -6 }


        if (index == specialSectionIndex) return

        // While that section is shown, the tab index is one less than the menu index
        val menuSections = menuCategories.value.filter { it.content.isNotEmpty() }
        menuSections.indexOfFirst { it.id == -6 }
            .takeIf { it != -1 }?.let {
                // Example: with that section at position 0, menu index 3 selects tab 2 and index 1
                // selects tab 0. When indexOfFirst gives -1, the index is used unchanged.
                adjustedIndex = if (index > 1) index - 1 else 0
            }


        // Flags are set in place on the tab objects by their position in the whole list. Tabs
        // without a matching non-empty section are dropped only afterwards.
        val updatedTabs = tabCategories.value.mapIndexed { i, f ->
            f.apply {
                isSelected.value = i == adjustedIndex
            }
        }.filter { category ->
            menuCategories.value.filter { it.content.isNotEmpty() }.any { it.id == category.id }
        }

        tabCategories.value = updatedTabs

        // Storing the index stops repeated calls with the same index from logging again; the tab
        // scroll below still runs every time.
        if (previousMenuIndex.intValue != index) {
            previousMenuIndex.intValue = index
            scope.launch { LogSectionView(menuCategories, index, menuWrapper)(this) }
        }

        scope.launch {
            ScrollTabsToMenuIndex(tabsListState, Ref.IntRef().also { it.element = adjustedIndex })(this)
        }
    }
}
