/*
 * Applies coupon results to the home view model, its current user and its menu controller. On
 * success, the response goes into state, its coupon count goes into the user, and
 * menuController.history gets a new ArrayList of its coupons, or an empty one.
 */
package com.welmeLor.presentation.screen.home

import com.welmeLor.data.model.responses.coupon.CouponResponse
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class CouponsCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Resource<CouponResponse>> {
    override suspend fun emit(resource: Resource<CouponResponse>) {
        when (resource) {
                        is Resource.Success -> {
                            viewModel.setState {
                                viewModel.currentState.copy(showLoader = false, coupons = resource.data)
                            }

                            // A null coupons list leaves the user's couponsSize unchanged. An
                            // empty list sets it to 0. When there is no current user, the
                            // assignment does nothing.
                            val couponTotal = resource.data.coupons?.size
                            if (couponTotal != null) {
                                val user = viewModel.userController.user.value
                                user?.couponsSize = couponTotal
                            }

                            // Save coupons
                            viewModel.menuController.history =
                                resource.data.coupons?.let { ArrayList(it) } ?: arrayListOf()
                        }
                        is Resource.Failure -> {
                            // A failure only clears the loader. No Error event is sent, and the
                            // coupons already in state and history are kept.
                            viewModel.setState { viewModel.currentState.copy(showLoader = false) }
                        }
                        is Resource.Loading -> {
                            viewModel.setState { viewModel.currentState.copy(showLoader = false) }
                        }
                    }

    }

}
