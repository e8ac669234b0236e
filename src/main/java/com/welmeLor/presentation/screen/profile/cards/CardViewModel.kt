/*
 * Holds the saved-card screen state and runs each card operation as a coroutine in viewModelScope
 * that collects a repository flow of Resource values. Every operation sets loading first, then
 * maps Loading, Failure and Success onto copies of the current state, and each Failure also emits
 * an Error event. A successful add or delete calls getCards again, so the list in state is
 * refetched from the repository. Cards load on construction unless
 * FlavorUtils.hasMyPosWithSeparateStores is set; in that case the list is fetched only after an
 * add or delete succeeds.
 */
package com.welmeLor.presentation.screen.profile.cards

import androidx.lifecycle.viewModelScope
import user.UserController
import event.ViewEvent
import com.welmeLor.data.model.objects.user.cards.CardResponse
import com.welmeLor.data.model.requests.profile.cards.DeleteCardRequest
import com.welmeLor.data.model.requests.user.cards.CardDetails
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.domain.repository.user.UserRepository
import com.welmeLor.util.FlavorUtils
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import resource.Resource
import cardsstate.CardViewState
import app.events.SessionViewModel

/**
 * The shares preferences object is passed up to SessionViewModel as well as kept as a property.
 */
class CardViewModel(private val userRepository: UserRepository,
                    var userController: UserController,
                    val shares: SharedPrefs
) : SessionViewModel<CardViewState, CardViewModel.CardViewEvent>(shares) {

    init {
        if (!FlavorUtils.hasMyPosWithSeparateStores) {
            getCards()
        }
    }

    /**
     * Left empty, so events sent through this entry point are ignored; the screen drives work
     * through the public methods below.
     */
    override fun onTriggerEvent(event: CardViewEvent) {
    }

    override fun createInitialState(): CardViewState {
        return CardViewState()
    }

    /**
     * Private, so it runs only from init and after a successful add or delete.
     */
    private fun getCards() {
        viewModelScope.launch {
            setState { currentState.copy(loading = true) }

            userRepository.getCards()
                .collect { d: Resource<BaseResponse> ->
                    when (d) {
                        is Resource.Loading -> setState { currentState.copy(loading = true) }
                        is Resource.Failure -> {
                            setState { currentState.copy(loading = false) }
                            setEvent(CardViewEvent.Error(d.error?.message))
                        }
                        is Resource.Success -> {
                            // The cast expects a successful fetch to carry a CardResponse; any
                            // other type throws ClassCastException inside this coroutine.
                            val response = d.data as CardResponse
                            // Both the raw response and the flattened items list from
                            // getPaymentMethodAndCards are stored, so views can read either.
                            setState {
                                currentState.copy(
                                    loading = false,
                                    cardResponse = response,
                                    items = response.getPaymentMethodAndCards()
                                )
                            }
                        }
                        else -> {
                            setState { currentState.copy(loading = false) }
                        }
                    }
                }
        }
    }

    fun addTokenizedMyPosCard(card : CardDetails, service: String) {
        viewModelScope.launch {
            setState { currentState.copy(loading = true) }

            // The two trailing arguments are passed as null for the tokenized card path.
            userRepository.addCard(card, service, null,null)
                .collect { d: Resource<BaseResponse> ->
                    when (d) {
                        is Resource.Loading -> setState { currentState.copy(loading = true) }
                        is Resource.Failure -> {
                            setState { currentState.copy(loading = false) }
                            setEvent(CardViewEvent.Error(d.error?.message))
                        }
                        is Resource.Success -> {
                            val response = d.data as BaseResponse
                            // A Success can still carry a server-side error; return@collect skips
                            // only this emission and leaves collection running.
                            if(response.hasError()) {
                                setState { currentState.copy(loading = false) }
                                setEvent(CardViewEvent.Error(response.error))
                                return@collect
                            }
                            // If the response neither has an error nor reports success, no branch
                            // runs and loading stays true from the earlier setState.
                            if (response.success) {
                                setState { currentState.copy(loading = false) }
                                // getCards starts its own coroutine, which sets loading to true
                                // again until the refreshed list arrives.
                                getCards()
                            }
                        }
                        else -> {
                            setState { currentState.copy(loading = false) }
                        }
                    }
                }
        }
    }

    /**
     * The request is built before launching, taking the card service from the current flavor and
     * the optional integrationId.
     */
    fun deleteCard(cardId: String, integrationId: Int?) {
        val request =
            DeleteCardRequest(
                FlavorUtils.getCardService(),
                integrationId
            )
        viewModelScope.launch {
            setState { currentState.copy(loading = true) }
            userRepository.deleteCard(cardId, request)
                .collect { d: Resource<BaseResponse> ->
                    when (d) {
                        is Resource.Loading -> setState { currentState.copy(loading = true) }

                        is Resource.Failure -> {
                            setState { currentState.copy(loading = false) }
                            setEvent(CardViewEvent.Error(d.error?.message))
                        }

                        is Resource.Success -> {
                            // The integrationId is stored with the response so the view can tell
                            // which integration the deletion belonged to.
                            setState {
                                currentState.copy(
                                    loading = false,
                                    response = d.data,
                                    integrationId = integrationId
                                )
                            }
                            // The list is refetched after every successful delete rather than
                            // edited in place.
                            getCards()
                        }
                        else -> {
                            setState { currentState.copy(loading = false) }
                        }
                    }
                }
        }
    }

    /**
     * Only emits a ShowMyPos event, with no state change; integrationId defaults to null.
     */
    fun showMyPos(integrationId: Int? = null) {
        viewModelScope.launch {
            setEvent(CardViewEvent.ShowMyPos(integrationId))
        }
    }

    /**
     * One-shot events for the screen: an error message, which may be null, or a request to open
     * the myPOS flow.
     */
    sealed class CardViewEvent : ViewEvent {
        class Error(val message: String?) : CardViewEvent()
        class ShowMyPos(val integrationId: Int?) : CardViewEvent()
    }
}
