package com.welmeLor.presentation.screen.guided_offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.menu.state.CartState
import com.welmeLor.data.model.responses.config.ConfigResponse
import offers.OfferState
import ui.AppColors

@Composable
@Preview
fun GuidedOfferPreviewTrue() {
    // Shows the true OfferState flag with loading finished. Every callback does nothing, so taps
    // have no effect in the preview.
    GuidedOfferScreenUI(
        offerState = OfferState(6, true),
        cartState = CartState(),
        configResponse = ConfigResponse(),
        isMenuLoadingState = false,
        appColor = AppColors.defaultAppColor,
        onBackTap = {},
        getProductByIDClickCallback = { _, _ -> },
        removeBySelectedCourseCallback = {},
        onAddOrRemoveCallback = { _ -> },
    )
}
