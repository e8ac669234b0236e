/*
 * Closes the start-order sheet first, then asks the view model to fetch the menu.
 */
package com.welmeLor.presentation.screen.menu

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

internal suspend fun CoroutineScope.collapseThenFetchMenu(
    startOrderState: SheetState,
    menuViewModel: MenuViewModel
) {
    startOrderState.collapse()
    menuViewModel.fetchMenu()
}
