/*
 * Handles each result of removing a product from favourites. Loading sets isLoading, and a failure
 * clears it and sends the error message. Success stores the response, sends a localized
 * confirmation and then reloads the favourite list.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import com.welmeLor.data.model.responses._base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import localization.getTranslation as getLocalizedString
import resource.Resource

class DeleteFavoriteProductCollector constructor(
    private val viewModel: MenuViewModel,
    private val context: Context
) : FlowCollector<Resource<BaseResponse>> {
    override suspend fun emit(value: Resource<BaseResponse>) {
        value.let { result ->
            if (result is Resource.Success) {
                viewModel.setState { viewModel.currentState.copy(isLoading = false, response = result.data) }
                // The confirmation text goes through the Error event, the same channel used for
                // failure messages.
                viewModel.setEvent(
                    MenuViewModel.MenuViewEvent.Error(
                        context.getLocalizedString("message_product_removed_from_favourites")
                    )
                )
                val tableId = viewModel.menuController.tableId
                // Without a table id, the favourites are reloaded for config.offlineMenuId
                // instead.
                viewModel.getFavoriteProducts(locId = tableId ?: viewModel.config.offlineMenuId)
            } else if (result is Resource.Failure) {
                viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(result.error?.message))
            } else if (result is Resource.Loading) {
                viewModel.setState { viewModel.currentState.copy(isLoading = true) }
            }
        }
    }
}
