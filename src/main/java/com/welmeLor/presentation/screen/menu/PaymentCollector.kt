/*
 * Turns each resource emitted by the payment call into view-model state and events. Loading sets
 * both loading flags. Failure clears both flags and raises an error event. Success first checks
 * for a non-empty error string. On a successful response, it saves guest payment data when not
 * logged in, then either opens the bank form or moves to the tracker.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import com.welmeLor.data.model.responses.cart.PaymentResponse
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success

class PaymentCollector(private val model: MenuViewModel, private val context: Context) : FlowCollector<Resource<*>> {
    override suspend fun emit(resource: Resource<*>) {
        when (resource) {
            is Success<*> -> {
                val resp = resource.data as PaymentResponse
                resp.error?.let {
                    // An empty error string counts as no error and falls through to the success
                    // check.
                    if (it.isNotEmpty()) {
                        model.setState { model.currentState.copy(isLoading = false, isPaymentLoading = false) }
                        model.setEvent(MenuViewModel.MenuViewEvent.Error(resp.error))
                        return
                    }
                }
                // When success is false and there is no error text, nothing is updated, so both
                // loading flags stay set.
                if (resp.success) {
                    if (!model.isLoggedIn()) model.saveGuestPaymentInfo(resp.customer_id, resp.id)
                    // The bank-form path returns early, leaving isPaymentLoading set and skipping
                    // the tracker.
                    if (resp.payment?.hasInecoBankData() == true) {
                        model.setState { model.currentState.copy(isLoading = false) }
                        model.setEvent(
                            MenuViewModel.MenuViewEvent.ShowInecoBank(
                                resp.id,
                                resp.payment.inecoBankForm
                            )
                        )
                        return
                    }
                    // A null id skips the tracker, but isPaymentLoading is still cleared on the
                    // next line.
                    resp.id?.let { model.gotoTracker(it.toInt(), context) }
                    model.setState { model.currentState.copy(isPaymentLoading = false) }
                }
            }
            is Failure -> {
                model.setState { model.currentState.copy(isLoading = false, isPaymentLoading = false) }
                model.setEvent(MenuViewModel.MenuViewEvent.Error(resource.error?.message))
            }
            is Loading -> {
                model.setState { model.currentState.copy(isLoading = true, isPaymentLoading = true) }
            }
        }
    }
}
