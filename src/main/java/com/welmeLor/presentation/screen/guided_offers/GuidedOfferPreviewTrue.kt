/*
 * Renders a design-time preview of GuidedOfferScreenUI for a logged-in user, using default
 * OfferState, CartState and ConfigResponse objects and callbacks that do nothing.
 */
package com.welmeLor.presentation.screen.guided_offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.menu.state.CartState
import com.welmeLor.data.model.responses.config.ConfigResponse
import state.OfferState
import state.rememberSheetState
import ui.AppColors

@Composable
@Preview
fun GuidedOfferPreviewTrue() {
    // Only isLogin differs from the logged-out preview.
    GuidedOfferScreenUI(
        state = OfferState(),
        cart = CartState(),
        config = ConfigResponse(),
        isLogin = true,
        sheetState = rememberSheetState(),
        mainColor = AppColors.defaultAppColor,
        onBackAction = {},
        onProductSelection = { _, _ -> },
        onAddToCart = {},
        onQuantity = { _ -> },
    )
}
