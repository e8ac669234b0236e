/*
 * Renders a design-time preview of GuidedOfferScreenUI for a user who is not logged in, using
 * default OfferState, CartState and ConfigResponse objects and callbacks that do nothing.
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
fun GuidedOfferPreviewFalse() {
    // Only isLogin differs from the logged-in preview.
    GuidedOfferScreenUI(
        state = OfferState(),
        cart = CartState(),
        config = ConfigResponse(),
        isLogin = false,
        sheetState = rememberSheetState(),
        mainColor = AppColors.defaultAppColor,
        onBackAction = {},
        onProductSelection = { _, _ -> },
        onAddToCart = {},
        onQuantity = { _ -> },
    )
}
