package com.welmeLor.presentation.screen.home.tablet

import Y.n_2
import androidx.compose.runtime.Composable
import com.welmeLor.presentation.screen.home._wrapper.HomeWrapper
import g0.a_2

/**
 * Keeping the lambda in an object means every caller reuses one instance.
 */
internal object ComposableSingletonsHomeLandscapeScreenUIKt {
    // Shared composable lambda that renders the landscape home screen with a new HomeWrapper
    val lambda_1: Function2<n_2, Int, Unit> = a_2(1426107046, @Composable {
        // Nothing here is remembered, so each run of this body builds another wrapper.
        HomeLandscapeScreenUI(HomeWrapper())
    }, false)
}
