package com.welmeLor.presentation.screen.menu

import com.welmeLor.data.model.objects.user.cards.ValidateResponse
import com.welmeLor.util.tools.DateUtils
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success
import state.MenuState

/**
 * The ValidateOrderCollector class collects order validation outcomes.
 */
internal class ValidateOrderCollector(
    private val viewModel: MenuViewModel,
    private val orderId: String,
    private val contactId: String?
) : FlowCollector<Resource<ValidateResponse>> {
    /**
     * Processes the order validation outcome, updating the state and event accordingly.
     */
    override suspend fun emit(value: Resource<ValidateResponse>) {
        when (value) {
            is Success -> {
                // A null or empty error string means the server accepted the order. Any text
                // counts as a validation error and is shown to the user.
                if (value.data.error.isNullOrEmpty()) {
                    if (value.data.isPending) {
                        // Validation still pending: check again after three seconds
                        DateUtils.countDownTimer(
                            {
                                // Each pending response schedules another check, so polling
                                // repeats every three seconds until the order is no longer pending
                                // or an error or failure arrives. Passing false on each retry.
                                viewModel.validateOrder(orderId, contactId, false)
                            },
                            3000L
                        )
                    } else {
                        // Only an error-free, non-pending response reaches payment validation.
                        viewModel.setEvent(
                            MenuViewModel.MenuViewEvent.ValidatePayment(
                                orderId = orderId,
                                payment = value.data
                            )
                        )
                    }
                } else {
                    // Loading is turned off before the error event is sent.
                    viewModel.setState {
                        clearState(viewModel)
                    }

                    viewModel.setEvent(
                        MenuViewModel.MenuViewEvent.Error(
                            message = value.data.error
                        )
                    )
                }
            }

            is Failure -> {
                // A failed call, unlike an error in the response, carries its message in the
                // thrown error, which may be null.
                viewModel.setState {
                    resetState(viewModel)
                }

                viewModel.setEvent(
                    MenuViewModel.MenuViewEvent.Error(
                        message = value.error?.message
                    )
                )
            }

            is Loading -> {
                viewModel.setState {
                    setLoading(viewModel)
                }
            }
        }
    }
}

/**
 * Returns the view model's current state with loading turned on.
 */
private fun MenuState.setLoading(viewModel: MenuViewModel): MenuState {
    return viewModel.currentState.copy(
        isLoading = true
    )
}

/**
 * Returns the view model's current state with loading turned off after a failure.
 */
private fun MenuState.resetState(viewModel: MenuViewModel): MenuState {
    return viewModel.currentState.copy(
        isLoading = false
    )
}

/**
 * Returns the view model's current state with loading turned off after a validation error.
 */
private fun MenuState.clearState(viewModel: MenuViewModel): MenuState {
    return viewModel.currentState.copy(
        isLoading = false
    )
}

/**
 * Hands one validation outcome of [MenuViewModel.validateOrder] to [ValidateOrderCollector].
 */
internal suspend fun handleValidateOrderResult(viewModel: MenuViewModel, orderId: String, contactId: String?, result: Resource<ValidateResponse>) {
    ValidateOrderCollector(viewModel, orderId, contactId).emit(result)
}
