/*
 * Holds two identical composable lambdas that each render StoreDetailsScreenUI with the default
 * colors, an empty Store and a new AddressMapViewModel, so the screen can be drawn without real
 * store data.
 */
package com.welmeLor.presentation.screen.other.stores.detail

import androidx.compose.runtime.Composable
import app.checkout.ui.AddressMapViewModel
import com.welmeLor.data.model.responses.stores.Store
import ui.AppColors

internal object StoreDetailsScreenUISingletons {
    val lambda1 = @Composable {
        StoreDetailsScreenUI(
            appColor = AppColors.defaultColor,
            store = Store(),
            mapsController = AddressMapViewModel()
        )
    }
    val lambda2 = @Composable {
        StoreDetailsScreenUI(
            appColor = AppColors.defaultColor,
            store = Store(),
            mapsController = AddressMapViewModel()
        )
    }
}
