package com.welmeLor.presentation.screen.guided_offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.menu.state.CartState
import com.welmeLor.data.model.responses.config.ConfigResponse
import offers.OfferState
import ui.AppColors

@Composable
@Preview
fun GuidedOfferPreviewFalse() {
    // The reverse of the True preview: the false OfferState flag while the menu is still loading.
    // Cart and config start from defaults.
    GuidedOfferScreenUI(
        offerState = OfferState(6, false),
        cartState = CartState(),
        configResponse = ConfigResponse(),
        isMenuLoadingState = true,
        appColor = AppColors.defaultAppColor,
        onBackTap = {},
        getProductByIDClickCallback = { _, _ -> },
        removeBySelectedCourseCallback = {},
        onAddOrRemoveCallback = { _ -> },
    )
}
