/*
 * Holds two fixed composable lambdas that render ContactUsScreenUI with hard-coded inputs and
 * ignore all user actions. Both pass a default ConfigResponse, a null user and no-op callbacks,
 * and differ only in the view state they supply.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welmeLor.data.model.requests.contact_us.ContactUsRequest
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.config.ConfigResponse
import app.contactus.state.ContactUsViewState

/**
 * Keeping the lambdas as fields of a singleton object lets callers reuse one instance of each.
 */
object ComposableSingletonsContactUsScreenUIKt {
    @JvmField
    var lambda_1 =
        composableLambdaInstance(
            1978140249,
            false,
            @Composable
            {
                // The state is built positionally from true and null, while the second lambda
                // names isLoading and data.
                var state = ContactUsViewState(true,null)
                var configResponse = ConfigResponse()
                // Each no-op callback is wrapped in remember, so the same instance survives
                // recomposition.
                ContactUsScreenUI(
                    modifier = Modifier,
                    viewState = state,
                    config =configResponse,
                    user = null,
                    onSendMessageAction = remember { { _: ContactUsRequest -> } },
                    onNavigationBackAction = remember { {} }
                )
            }
        )

    @JvmField
    var lambda_2 =
        composableLambdaInstance(
            1644709829,
            false,
            @Composable {
                // Passes isLoading false with a sample BaseResponse as data, so the screen renders
                // with data present.
                var state = ContactUsViewState(isLoading = false, data = BaseResponse("TEST compose", true,""))
                var configResponse = ConfigResponse()
                ContactUsScreenUI(
                    modifier = Modifier,
                    viewState = state,
                    config =configResponse,
                    user = null,
                    onSendMessageAction = remember { { _: ContactUsRequest -> } },
                    onNavigationBackAction = remember { {} }
                )
            }
        )
}
