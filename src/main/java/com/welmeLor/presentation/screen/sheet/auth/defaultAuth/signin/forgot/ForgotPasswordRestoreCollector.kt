/*
 * Turns each Resource emitted by the restore-password request into updates on
 * ForgotPasswordViewModel. Loading raises isLoading, and every Success or Failure lowers it. A
 * success adds the response and email to state, and a failure sends an Error event. Each update
 * copies currentState, so fields not named stay as they were.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot

import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.ForgotPasswordViewModel.ForgotPasswordViewEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ForgotPasswordRestoreCollector(
    private val viewModel: ForgotPasswordViewModel,
    private val email: String,
) : FlowCollector<Resource<BaseResponse>> {
    /**
     * Runs once per emission, in the order the flow emits them.
     */
    override suspend fun emit(value: Resource<BaseResponse>) {
        when (value) {
            is Success -> {
                // A success stores the response and the email for the screen's dialog. A response
                // that neither succeeds nor has an error only clears isLoading.
                if (value.data.success) {
                    viewModel.setState {
                        viewModel.currentState.copy(isLoading = false, data = value.data, request = email)
                    }
                } else if (value.data.hasError()) {
                    viewModel.setState {
                        viewModel.currentState.copy(isLoading = false)
                    }
                    viewModel.setEvent(ForgotPasswordViewEvent.Error(value.data.error))
                } else {
                    viewModel.setState {
                        viewModel.currentState.copy(isLoading = false)
                    }
                }
            }
            is Failure -> {
                viewModel.setState {
                    viewModel.currentState.copy(isLoading = false)
                }
                // A Failure with no error, or an error with no message, sends Error(null).
                viewModel.setEvent(ForgotPasswordViewEvent.Error(value.error?.message))
            }
            is Loading -> {
                viewModel.setState {
                    viewModel.currentState.copy(isLoading = true)
                }
            }
        }
    }
}
