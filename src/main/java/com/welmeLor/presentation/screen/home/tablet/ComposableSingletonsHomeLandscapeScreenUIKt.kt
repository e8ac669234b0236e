package com.welmeLor.presentation.screen.home.tablet

import androidx.compose.runtime.Composable
import com.welmeLor.presentation.screen.home._wrapper.HomeWrapper

/**
 * Keeping the lambda in an object means every caller reuses one instance.
 */
internal object ComposableSingletonsHomeLandscapeScreenUIKt {
    // Shared composable lambda that renders the landscape home screen with a new HomeWrapper
    val lambda_1: @Composable () -> Unit = {
        // Nothing here is remembered, so each run of this body builds another wrapper.
        HomeLandscapeScreenUI(HomeWrapper())
    }
}
