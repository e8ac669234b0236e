/*
 * Holds two composable lambdas that render TrackerScreenUI with fixed sample state. Each passes
 * null for the two positional arguments after viewState, an empty string, and no-op lambdas for
 * every callback. Only the status response differs between them.
 */
package com.welmeLor.presentation.screen.other.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tracker.TrackerViewState
import com.welmeLor.data.model.responses.tracker.Status
import com.welmeLor.data.model.responses.tracker.StatusResponse

@Suppress("FunctionName")
internal object TrackerScreenUISingletons {
    /**
     * This variant supplies a status with placeholder text, so the screen is drawn with a status
     * present.
     */
    val lambda1 = @Composable {
        TrackerScreenUI(
            modifier = Modifier,
            viewState = TrackerViewState(
                statusResponse = StatusResponse(
                    status = Status("", "TEST compose", "V", "TEST compose")
                )
            ),
            null,
            null,
            "",
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
    /**
     * This variant passes a null statusResponse, covering the case where no status data exists.
     */
    val lambda2 = @Composable {
        TrackerScreenUI(
            modifier = Modifier,
            viewState = TrackerViewState(statusResponse = null),
            null,
            null,
            "",
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
