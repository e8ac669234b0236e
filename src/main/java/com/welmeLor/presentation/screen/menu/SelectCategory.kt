/*
 * Handles a tap on a category tab: it marks only the tapped category as selected, keeps in the tab
 * list only categories backed by a non-empty section, and then scrolls the menu list to that
 * section.
 */
package com.welmeLor.presentation.screen.menu

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.menu.category.Category
import com.welmeLor.data.model.menu.section.Section
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SelectCategory(
    private val tabCategories: MutableState<List<Category>>,
    private val scope: CoroutineScope,
    private val menuCategories: MutableState<List<Section<*>>>,
    private val menuListState: LazyListState,
) : (Category) -> Unit {
    override fun invoke(cat: Category) {
        tabCategories.run {
            value = value.map { category ->
                category.apply {
                    isSelected.value = cat.id == id
                }
                category.takeIf {
                    menuCategories.value.any {
                        it.content.isNotEmpty() && it.id == category.id
                    }
                }
            }.filterNotNull()

            scope.launch {
                menuListState.animateScrollToItem(
                    menuCategories.value.filterNot {
                        it.content.isEmpty()
                    }.indexOfFirst {
                        cat.id == it.id
                    }
                )
            }
        }
    }
}
