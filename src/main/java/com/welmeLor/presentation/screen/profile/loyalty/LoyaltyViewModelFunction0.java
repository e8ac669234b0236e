/*
 * Lets one Function0 stand for three LoyaltyViewModel calls, with kind choosing which static
 * helper receives the captured view model.
 */
package com.welmeLor.presentation.screen.profile.loyalty;

import kotlin.jvm.functions.Function0;

public final class LoyaltyViewModelFunction0 implements Function0 {
    public final int kind;
    public final LoyaltyViewModel viewModel;

    public LoyaltyViewModelFunction0(LoyaltyViewModel loyaltyViewModel, int i) {
        this.kind = i;
        this.viewModel = loyaltyViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return LoyaltyScreenKt.loadLoyaltyOnStart(this.viewModel);
        }
        if (i == 1) {
            return LoyaltyScreenKt.reloadLoyaltyData(this.viewModel);
        }
        // Kind 2 and any value other than 0 or 1 run this branch.
        return LoyaltyScreenKt.refreshLoyaltyData(this.viewModel);
    }
}
