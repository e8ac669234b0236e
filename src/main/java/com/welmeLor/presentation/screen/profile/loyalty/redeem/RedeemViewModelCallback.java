package com.welmeLor.presentation.screen.profile.loyalty.redeem;

import loyaltystate.LoyaltyStateHolder;

/**
 * Dispatches to one of the redeem view model's state update lambdas, or for any other
 * {@link #index} to the screen's redeem call with an index argument.
 */
public final class RedeemViewModelCallback implements kotlin.jvm.functions.Function1 {
    /** Selects the call made by {@link #invoke}. */
    public final int index;

    public final com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemViewModel viewModel;

    public RedeemViewModelCallback(RedeemViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        // Indices 0 to 3 expect a LoyaltyStateHolder and any other index expects an Integer. A
        // result of the wrong type throws ClassCastException.
        switch (index) {
            case 0:
                // Index 0 is the start step of redeemGift. Indices 1 to 3 are its failure, success
                // and loading handlers.
                return RedeemViewModel$redeemGift$1.onStart(viewModel, (LoyaltyStateHolder) result);
            case 1:
                return RedeemViewModel$redeemGift$1$2.onFailure(viewModel, (LoyaltyStateHolder) result);
            case 2:
                return RedeemViewModel$redeemGift$1$2.onSuccess(viewModel, (LoyaltyStateHolder) result);
            case 3:
                return RedeemViewModel$redeemGift$1$2.onLoading(viewModel, (LoyaltyStateHolder) result);
            default:
                return RedeemScreenKt.redeemGiftByIndex(viewModel, (Integer) result);
        }
    }
}
