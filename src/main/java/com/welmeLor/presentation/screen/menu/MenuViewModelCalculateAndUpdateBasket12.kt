/*
 * Turns each Resource from a cart calculation into state changes and screen events. A Success
 * carrying an error clears the loader and reports it. Otherwise the caller's callback runs and the
 * basket is written to both menuController and the screen state. Failure reports the exception
 * message, and Loading shows the loader.
 */
package com.welmeLor.presentation.screen.menu

import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.copiedBasket
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success

// Applies a calculated basket: coupons, loyalty, the callback, then stores the basket and reports it.
internal class MenuViewModelCalculateAndUpdateBasket12(private val viewModel: MenuViewModel, private val hasAddedCoupon: Boolean, private val function: (Basket?, CalculateItem?) -> Unit, private val calculateItem: CalculateItem?, private val collapseCustomiser: Boolean) : FlowCollector<Resource<Basket>> {
        override suspend fun emit(value: Resource<Basket>) {
            when {
                value is Success -> {
                    // isNullOrEmpty treats an empty error string as no error, so such a result is
                    // applied normally.
                    if (!value.data.error.isNullOrEmpty()) {
                        viewModel.setState { clearLoadingAfterEmit(viewModel) }
                        viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(value.data.error))
                    } else {
                        // A warning does not stop processing. The loader is cleared and an Error
                        // event carries the warning, then the basket is still applied, so the
                        // screen can receive both Error and IsCartCalculated for one result.
                        if (value.data.showWarning) {
                            viewModel.setState { clearLoadingState(viewModel) }
                            viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(value.data.warning))
                        }

                        viewModel.checkForAutoCouponAndAddItem(value.data.responseCoupons)
                        viewModel.updateUserCoupons(value.data.responseCoupons, hasAddedCoupon)
                        viewModel.checkForLoyalty(value.data.loyalty)
                        // The callback runs before menuController.basket is replaced, so during
                        // the call the controller still holds the previous basket while the
                        // argument is the new one.
                        function.invoke(value.data, calculateItem)
                        // The controller gets the result of copiedBasket(), while the screen state
                        // below takes value.data directly.
                        viewModel.menuController.basket = value.data.copiedBasket()
                        viewModel.setState { setBasketState(viewModel, value) }
                        viewModel.setEvent(MenuViewModel.MenuViewEvent.IsCartCalculated(collapseCustomiser))
                    }
                }
                value is Failure -> {
                    viewModel.setState { resetLoadingState(viewModel) }
                    // error is nullable, so the event's message may be null.
                    viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(value.error?.message))
                }
                value is Loading -> viewModel.setState { showLoading(viewModel) }
            }
        }
    

        /**
         * Each helper copies currentState. Four only set isLoading to false. The cast in
         * setBasketState succeeds because its only caller is the Success branch.
         */
        companion object {
            private fun clearLoadingAfterEmit(viewModel: MenuViewModel) =
                viewModel.currentState.copy(isLoading = false)
            private fun setBasketState(viewModel: MenuViewModel, it: Resource<Basket>) =
                viewModel.currentState.copy(isLoading = false, basket = (it as Success).data)
            private fun showLoading(viewModel: MenuViewModel) =
                viewModel.currentState.copy(isLoading = true)
            private fun clearLoadingState(viewModel: MenuViewModel) =
                viewModel.currentState.copy(isLoading = false)
            private fun resetLoadingState(viewModel: MenuViewModel) =
                viewModel.currentState.copy(isLoading = false)
        }
    }
