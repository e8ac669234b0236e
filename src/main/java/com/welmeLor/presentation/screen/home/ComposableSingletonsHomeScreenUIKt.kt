/*
 * Holds static JVM-field composable lambdas that render HomeScreenUI with a new HomeWrapper.
 */
package com.welmeLor.presentation.screen.home

import androidx.compose.runtime.Composable
import com.welmeLor.presentation.screen.home._wrapper.HomeWrapper

object ComposableSingletonsHomeScreenUIKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        HomeScreenUI(HomeWrapper())
    }

    /**
     * Same body as lambda1; each run builds its own HomeWrapper.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        HomeScreenUI(HomeWrapper())
    }
}
