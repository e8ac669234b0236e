/*
 * Opens the upgrades sheet by suspending until its state has expanded.
 */
package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

internal suspend fun openUpgradesSheet(
    upgradesState: SheetState
) {
    upgradesState.expand()
}
