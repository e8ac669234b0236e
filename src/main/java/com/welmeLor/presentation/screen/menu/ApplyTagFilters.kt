/*
 * Applies the tag filter choice: on invoke, the tags whose isSelected state is true are copied
 * into a new list that replaces menuController.items.
 */
package com.welmeLor.presentation.screen.menu

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.menu.Tag
import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper

internal class ApplyTagFilters(
    private val menuWrapper: MenuWrapper,
    private val filters: MutableState<List<Tag>>,
) : () -> Unit {
    override fun invoke() {
        val selectedFilters = filters.value.filter { it.isSelected.value }
        menuWrapper.menuController.items = selectedFilters.toMutableList()
    }
}
