/*
 * Drives the loyalty screen's state. It loads rewards as soon as it is created, and it can also
 * fetch the user's contact or redeem a gift. Each operation launches a coroutine in viewModelScope
 * and collects a repository flow of Loading, Success or Failure results. Each result is merged
 * into the LoyaltyStateHolder through a setState copy. A Failure clears the loading flag and emits
 * an Error event with the failure's message, which may be null.
 */
package com.welmeLor.presentation.screen.profile.loyalty

import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import event.ViewEvent
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.rewards.RedeemRequest
import com.welmeLor.data.model.responses.rewards.RewardsResponse
import com.welmeLor.domain.repository.user.UserRepository
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import user.UserController
import datasource.GeneralRepository
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import loyaltystate.LoyaltyStateHolder

@Suppress("UNCHECKED_CAST")
class LoyaltyViewModel(
    private val generalRepository: GeneralRepository,
    private val userRepository: UserRepository,
    var userController: UserController,
    shares: SharedPrefs
) : SessionViewModel<LoyaltyStateHolder, LoyaltyViewModel.LoyaltyViewEvent>(shares) {

    init {
        // Rewards are requested at construction, so the screen needs no explicit call to load them
        // first.
        getRewards()
    }

    private fun redeemGift(redeemRequest: RedeemRequest) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            generalRepository.redeemGift(redeemRequest).collect { response ->
                when (response) {
                    is Loading -> setState { copy(isLoading = true) }
                    is Success<*> -> {
                        // Reloads rewards after a redemption succeeds; getRewards starts its own
                        // coroutine, so the next line does not wait for it.
                        getRewards()
                        // The cast throws ClassCastException if the success payload is not a
                        // BaseResponse.
                        setState { copy(isLoading = false, redeemGiftModel = response.data as BaseResponse) }
                    }
                    is Failure -> {
                        setState { copy(isLoading = false) }
                        setEvent(LoyaltyViewEvent.Error(response.error?.message))
                    }
                }
            }
        }
    }

    override fun onTriggerEvent(event: LoyaltyViewEvent) {

    }

    override fun createInitialState() = LoyaltyStateHolder()

    fun getContact() {
        viewModelScope.launch {
            setState { copy(isLoading = false) }
            userRepository.getContact().collect { response ->
                when (response) {
                    is Loading -> setState { copy(isLoading = false) }
                    is Success<*> -> {
                        // The user is pushed into the shared UserController before the screen
                        // state is updated, and the same User is stored as couponModel.
                        userController.setUser(response.data as User)
                        setState { copy(isLoading = false, couponModel = response.data as User) }
                    }
                    is Failure -> {
                        setState { copy(isLoading = false) }
                        setEvent(LoyaltyViewEvent.Error(response.error?.message))
                    }
                    else -> setState { copy(isLoading = false) }
                }
            }
        }
    }

    fun getRewards() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            generalRepository.getRewards().collect { rewards ->
                when (rewards) {
                    is Success<*> -> {
                        setState { copy(isLoading = false, rewardsModel = rewards.data as RewardsResponse) }
                    }
                    is Failure -> {
                        setState { copy(isLoading = false) }
                        setEvent(LoyaltyViewEvent.Error(rewards.error?.message))
                    }

                    is Loading -> setState { copy(isLoading = true) }
                }
            }
        }
    }

    /**
     * Error is the only event type this screen emits; its message is null when the failure carries
     * no error.
     */
    sealed class LoyaltyViewEvent : ViewEvent {
        class Error(val message: String?) : LoyaltyViewEvent()
    }
}
