package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/** Upgrades → back to the item-detail customiser. */
internal suspend fun collapseUpgradesExpandCustomiser(upgradesState: SheetState, customiserState: SheetState) {
    // Expand starts only after collapse returns; if collapse throws, expand never runs.
    upgradesState.collapse()
    customiserState.expand()
}
