/*
 * Handles results of adding a product to favourites. Success clears loading, shows a localized
 * confirmation and refreshes the favourite products list. Failure clears loading and reports the
 * error message.
 */
package com.welmeLor.presentation.screen.menu

import localization.StringResources
import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success

class AddFavoriteProductCollector(
    private val viewModel: MenuViewModel,
    private val context: Context
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Success<*> -> {
                viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(StringResources.getString(context, "message_product_added_to_favourites")))
                // Refreshes using the table id when present, otherwise the configured offline menu
                // id.
                viewModel.getFavoriteProducts(viewModel.menuController.tableId ?: viewModel.config.offlineMenuId)
            }
            is Failure -> {
                viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(value.error?.message))
            }
            is Loading -> {
                // Loading only sets the flag. Other Resource kinds match no branch and leave state
                // unchanged.
                viewModel.setState { viewModel.currentState.copy(isLoading = true) }
            }
        }
    }
}
