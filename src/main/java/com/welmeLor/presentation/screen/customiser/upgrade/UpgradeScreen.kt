/*
 * Shows upgrade upsell content inside a bottom sheet: OpenUpgradeUpsellSheet wraps UpgradeScreen
 * in BaseBottomSheet, and UpgradeScreen passes every argument unchanged to UpgradeScreenUI. The
 * same SheetState goes to both the sheet and the content inside it. The selection and dismiss
 * callbacks are never called at this level; they only pass through.
 */
package com.welmeLor.presentation.screen.customiser.upgrade

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.menu.state.CartState
import com.welmeLor.data.model.menu.UpGrade
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import ui.AppColors
import ui.sheet.DialogSheetBehaviors
import ui.sheet.SheetState

@Composable
fun OpenUpgradeUpsellSheet(
    state: SheetState,
    product: Product?,
    appColor: Color,
    menuController: CartState,
    onUpgradeSelected: (UpGrade) -> Unit,
    onDismiss: () -> Unit
) {
    // The product may be null and is handed on without a check, so any handling of a missing
    // product happens further down in UpgradeScreenUI.
    BaseBottomSheet(
        state = state,
        modifier = Modifier,
        dialogBehaviors = DialogSheetBehaviors(skipCollapsed = true),
        backgroundColor = AppColors.sheetContainer,
        content = {
            UpgradeScreen(
                menuController = menuController,
                product = product,
                appColor = appColor,
                onUpgradeSelected = onUpgradeSelected,
                onDismiss = onDismiss,
                state = state
            )
        })
}

/**
 * Adds only a modifier parameter, which defaults to Modifier; OpenUpgradeUpsellSheet never sets
 * it.
 */
@Composable
fun UpgradeScreen(
    modifier: Modifier = Modifier,
    menuController: CartState,
    appColor: Color,
    state: SheetState,
    product: Product?,
    onUpgradeSelected: (UpGrade) -> Unit,
    onDismiss: () -> Unit,
) {
    UpgradeScreenUI(
        modifier = modifier,
        product = product,
        menuController = menuController,
        appColor = appColor,
        onUpgradeSelected = onUpgradeSelected,
        onDismiss = onDismiss,
        state = state,
    )
}
