/*
 * Maps each variant to one CardViewState handler from the card flows of CardViewModel: 0 to 5
 * belong to adding a tokenized card, 6 to 9 to deleting a card, and 10 upward to loading the card
 * list. Each handler receives the captured view model and the incoming state, and its result is
 * returned unchanged.
 */
package com.welmeLor.presentation.screen.profile.cards;

import cardstate.CardViewState;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the card view model's state reducers, chosen by variant.
public final class StateUpdate implements Function1 {
    public final int variant;
    public final CardViewModel viewModel;

    public StateUpdate(CardViewModel cardViewModel, int n) {
        this.variant = n;
        this.viewModel = cardViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.variant;
        // Variant 0 uses the outer add-card handler, while 1 to 5 use the handlers of its nested
        // step.
        if (n == 0) {
            return CardViewModel$addTokenizedMyPosCard$1.showLoading(this.viewModel, (CardViewState)object);
        }
        if (n == 1) {
            return CardViewModel$addTokenizedMyPosCard$1$2.clearPending(this.viewModel, (CardViewState)object);
        }
        if (n == 2) {
            return CardViewModel$addTokenizedMyPosCard$1$2.resetState(this.viewModel, (CardViewState)object);
        }
        if (n == 3) {
            return CardViewModel$addTokenizedMyPosCard$1$2.clearState(this.viewModel, (CardViewState)object);
        }
        if (n == 4) {
            return CardViewModel$addTokenizedMyPosCard$1$2.showLoading(this.viewModel, (CardViewState)object);
        }
        if (n == 5) {
            return CardViewModel$addTokenizedMyPosCard$1$2.hideLoading(this.viewModel, (CardViewState)object);
        }
        if (n == 6) {
            // Variants 6 to 9 follow the same shape as the add-card group: one outer loading step,
            // then nested reset, show and hide handlers.
            return CardViewModel$deleteCard$1.showLoading(this.viewModel, (CardViewState)object);
        }
        if (n == 7) {
            return CardViewModel$deleteCard$1$2.resetState(this.viewModel, (CardViewState)object);
        }
        if (n == 8) {
            return CardViewModel$deleteCard$1$2.showLoading(this.viewModel, (CardViewState)object);
        }
        if (n == 9) {
            return CardViewModel$deleteCard$1$2.hideLoading(this.viewModel, (CardViewState)object);
        }
        if (n == 10) {
            return CardViewModel$getCards$1.showLoading(this.viewModel, (CardViewState)object);
        }
        if (n == 11) {
            return CardViewModel$getCards$1$2.clearError(this.viewModel, (CardViewState)object);
        }
        if (n == 12) {
            return CardViewModel$getCards$1$2.showLoading(this.viewModel, (CardViewState)object);
        }
        // Variant 13 and every value outside 0 to 12, including negatives, fall through to
        // resetting the card-list state.
        return CardViewModel$getCards$1$2.resetState(this.viewModel, (CardViewState)object);
    }
}
