/*
 * Holds prebuilt composable lambdas that the preview functions pass in as theme content. The
 * ContestScreenUI pair renders the screen with a default view state, null for the fourth and fifth
 * arguments and no-op callbacks. The terms pair shows the terms sheet for two different view
 * states.
 */
package com.welmeLor.presentation.screen.other.contest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.DefaultBackgroundColor
import com.welmeLor.data.model.responses._base.BaseResponse
import contest.ContestViewState

object ComposableSingletons {
    object ContestScreenUIKt {
        internal val lambda_1: @Composable () -> Unit = {
            ContestScreenUI(Modifier, ContestViewState(), DefaultBackgroundColor, null, null, {}, {}, {})
        }
        internal val lambda_2: @Composable () -> Unit = {
            ContestScreenUI(Modifier, ContestViewState(), DefaultBackgroundColor, null, null, {}, {}, {})
        }
    }
    object ContestTermsScreenUIKt {
        /**
         * Read by the light terms preview; the state is built by position, with null for its
         * second and third values.
         */
        internal val lambda_1: @Composable () -> Unit = {
            ContestTermsScreenUI(
                state = ContestViewState(true, null, null),
                color = DefaultBackgroundColor,
                onOkAction = {},
            )
        }
        /**
         * Read by the dark terms preview; response is passed by name, so the contest value keeps
         * its default.
         */
        internal val lambda_2: @Composable () -> Unit = {
            ContestTermsScreenUI(
                state = ContestViewState(false, response = BaseResponse("TEST compose", true, "")),
                color = DefaultBackgroundColor,
                onOkAction = {},
            )
        }
    }
}
