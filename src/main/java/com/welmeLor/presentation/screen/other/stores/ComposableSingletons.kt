/*
 * Holds two identical composable lambdas that draw the stores screen with no view state, the map
 * shown and every callback doing nothing. Each lambda is kept in a mutable field and also returned
 * by a getter.
 */
package com.welmeLor.presentation.screen.other.stores

import androidx.compose.runtime.Composable
import app.checkout.ui.AddressMapViewModel
import ui.AppColors

internal object ComposableSingletons {
    /**
     * Every run of this lambda builds a new AddressMapViewModel, so the two lambdas never share a
     * map controller.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        StoresScreenUI(
            appColor = AppColors.background,
            viewState = null,
            mapsController = AddressMapViewModel(),
            showMaps = true,

            onScrollItem = { _, _ -> },
            onAddressAction = { },
            onCallAction = { },
            onNavigationBackAction = { }
        )
    }

    /**
     * Reads the field at call time, so a lambda assigned to lambda1 later is what gets returned.
     */
    internal fun getLambda1(): @Composable () -> Unit {
        return lambda1
    }

    @JvmField
    var lambda2: @Composable () -> Unit = {
        StoresScreenUI(
            appColor = AppColors.background,
            viewState = null,
            mapsController = AddressMapViewModel(),
            showMaps = true,

            onScrollItem = { _, _ -> },
            onAddressAction = { },
            onCallAction = { },
            onNavigationBackAction = { }
        )
    }

    /**
     * Returns whatever lambda2 holds when called, including any reassignment.
     */
    internal fun getLambda2(): @Composable () -> Unit {
        return lambda2
    }
}
