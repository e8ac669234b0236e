/*
 * Routes a Resource into LoyaltyStateHolder updates. The constructor captures the view model, the
 * Resource and a selector, and invoke passes all three with the incoming state to one of three
 * static helpers.
 */
package com.welmeLor.presentation.screen.profile.loyalty;

import kotlin.jvm.functions.Function1;

import loyaltystate.LoyaltyStateHolder;

import resource.Resource;

public final class LoyaltyActionFunction implements Function1 {

    /**
     * Despite its name, this holds the Resource passed to each helper, while target is the int
     * selector.
     */
    public final Resource kind;
    public final int target;
    public final LoyaltyViewModel value;

    public LoyaltyActionFunction(LoyaltyViewModel value, Resource kind, int target) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        // Selectors 0 and 1 pick the contact and rewards helpers; any other value, including
        // negatives, uses the redeem helper.
        switch (this.target) {
            case 0:
                return LoyaltyViewModel$getContact$1$2.applyContactUser(this.value, this.kind, (LoyaltyStateHolder) obj);
            case 1:
                return LoyaltyViewModel$getRewards$1$2.applyRewards(this.value, this.kind, (LoyaltyStateHolder) obj);
            default:
                return LoyaltyViewModel$redeemGift$1$2.applyRedeemResult(this.value, this.kind, (LoyaltyStateHolder) obj);
        }
    }
}
