/*
 * Collects eleven single-argument state transformers into one Function1. Target picks the branch,
 * and kind carries the object that branch needs: a LoyaltyViewModel for most branches and a
 * MutableState for the last.
 */
package com.welmeLor.presentation.screen.profile.loyalty;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import loyaltystate.LoyaltyStateHolder;

public final class LoyaltyViewModelFunction1 implements Function1 {

    /**
     * Kind is cast per branch: targets 0 to 9 require a LoyaltyViewModel and any other target a
     * MutableState, so a mismatch throws ClassCastException at invoke rather than at construction.
     */
    public final Object kind;
    public final int target;

    public LoyaltyViewModelFunction1(Object kind, int target) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        // Targets 0 to 3 go to contact helpers, 4 to 6 to rewards helpers and 7 to 9 to redeem
        // helpers. Each casts the argument to LoyaltyStateHolder and returns the helper's result
        // unchanged.
        switch (this.target) {
            case 0:
                return LoyaltyViewModel$getContact$1.clearState((LoyaltyViewModel) this.kind, (LoyaltyStateHolder) obj);
            case 1:
                return LoyaltyViewModel$getContact$1$2.clearStateAfterError((LoyaltyViewModel) this.kind, (LoyaltyStateHolder) obj);
            case 2:
                return LoyaltyViewModel$getContact$1$2.clearStateOnOther((LoyaltyViewModel) this.kind, (LoyaltyStateHolder) obj);
            case 3:
                return LoyaltyViewModel$getContact$1$2.clearState((LoyaltyViewModel) this.kind, (LoyaltyStateHolder) obj);
            case 4:
                return LoyaltyViewModel$getRewards$1.startLoading((LoyaltyViewModel) this.kind, (LoyaltyStateHolder) obj);
            case 5:
                return LoyaltyViewModel$getRewards$1$2.clearState((LoyaltyViewModel) this.kind, (LoyaltyStateHolder) obj);
            case 6:
                return LoyaltyViewModel$getRewards$1$2.startLoading((LoyaltyViewModel) this.kind, (LoyaltyStateHolder) obj);
            case 7:
                return LoyaltyViewModel$redeemGift$1.startLoading((LoyaltyViewModel) this.kind, (LoyaltyStateHolder) obj);
            case 8:
                return LoyaltyViewModel$redeemGift$1$2.clearState((LoyaltyViewModel) this.kind, (LoyaltyStateHolder) obj);
            case 9:
                return LoyaltyViewModel$redeemGift$1$2.startLoading((LoyaltyViewModel) this.kind, (LoyaltyStateHolder) obj);
            default:
                // The default branch unboxes a Boolean, so a null argument throws
                // NullPointerException.
                return LoayltyScreenUIKt.updateExpandedState((MutableState<Boolean>) this.kind, ((Boolean) obj).booleanValue());
        }
    }
}
