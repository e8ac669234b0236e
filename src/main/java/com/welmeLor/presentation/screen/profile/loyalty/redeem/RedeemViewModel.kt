/*
 * Sends a gift-redemption request through the repository and maps each result it emits onto a
 * loyalty state holder, toggling its loading flag and storing the reply. Failures, and replies
 * that are unsuccessful and carry an error, reach the screen as a one-off Error event instead.
 */
package com.welmeLor.presentation.screen.profile.loyalty.redeem

import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import event.ViewEvent
import prefs.SharedPrefs
import user.UserController
import com.welmeLor.data.model.responses.rewards.RedeemRequest
import datasource.GeneralRepository
import resource.Resource
import loyaltystate.LoyaltyStateHolder
import kotlinx.coroutines.launch

class RedeemViewModel (
    private val generalRepository: GeneralRepository,
    var userController: UserController,
    shares : SharedPrefs
) : SessionViewModel<LoyaltyStateHolder, RedeemViewModel.RedeemViewEvent>(shares) {

    /**
     * No view event is acted on; every event falls into the empty else branch.
     */
    override fun onTriggerEvent(event: RedeemViewEvent) {
        when(event){
            else -> {}
        }
    }

    override fun createInitialState(): LoyaltyStateHolder {
        return LoyaltyStateHolder()
    }

    fun redeemGift(redeemRequest:RedeemRequest){
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            generalRepository.redeemGift(redeemRequest).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // Both conditions must hold for the error path, so an unsuccessful reply
                        // without an error is still stored as the response.
                        if (!result.data.success && result.data.hasError()) {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(RedeemViewEvent.Error(result.data.error))
                            // Ends handling of this emission only; the flow keeps being collected.
                            return@collect
                        } else {
                            setState {
                                currentState.copy(
                                    isLoading = false,
                                    response = result.data
                                )
                            }
                        }
                    }
                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        // The message is null when the failure carries no error.
                        setEvent(RedeemViewEvent.Error(result.error?.message))
                    }
                    is Resource.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }

                }
            }
        }
    }


    sealed class RedeemViewEvent: ViewEvent {
        class Error(val message: String?) : RedeemViewEvent()
    }
}
