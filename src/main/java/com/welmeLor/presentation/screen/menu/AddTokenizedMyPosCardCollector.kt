/*
 * Handles the result of adding a tokenized MyPos card. A successful response clears loading and
 * asks the screen to update payment methods, while errors clear loading and report a message.
 */
package com.welmeLor.presentation.screen.menu

import com.welmeLor.data.model.responses._base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success

class AddTokenizedMyPosCardCollector(
    private val viewModel: MenuViewModel
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Success<*> -> {
                val response = value.data as BaseResponse
                
                // Response-level errors are checked before success, so an error is reported even
                // if success is also set.
                if (response.hasError()) {
                    viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                    viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(response.error))
                    return
                }
                
                // When success is false and no error is present, nothing runs, so isLoading keeps
                // its prior value.
                if (response.success) {
                    viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                    viewModel.setEvent(MenuViewModel.MenuViewEvent.UpdatePaymentMethods())
                }
            }
            is Failure -> {
                viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(value.error?.message))
            }
            is Loading -> {
                viewModel.setState { viewModel.currentState.copy(isLoading = true) }
            }
            else -> {
                // Any other Resource kind just clears loading.
                viewModel.setState { viewModel.currentState.copy(isLoading = false) }
            }
        }
    }
}
