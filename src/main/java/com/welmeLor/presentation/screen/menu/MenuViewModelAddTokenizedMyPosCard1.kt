package com.welmeLor.presentation.screen.menu

import com.welmeLor.data.model.requests.user.cards.CardDetails

// Shows the loader, then collects the result of adding the tokenized card.
suspend fun MenuViewModel.runAddTokenizedMyPosCard(card: CardDetails, service: String, contactId: String?, integrationId: Int?) {
        // The loader goes up before the request, so it shows even if the flow never emits Loading.
        setState { currentState.copy(isLoading = true) }
        userRepository.addCard(card, service, contactId, integrationId).collect(AddTokenizedMyPosCardCollector(this))
    }
