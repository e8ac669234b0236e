/*
 * Provides one Function0 for three screen callbacks, where state picks the branch and kind holds
 * the single captured argument.
 */
package com.welmeLor.presentation.screen.profile.loyalty;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class LoyaltyScreenFunction0 implements Function0 {

    public final int state;
    public final Object kind;

    public LoyaltyScreenFunction0(Object kind, int state) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Branches 0 and 1 cast kind to a MutableState, and every other state casts it to a
        // Function0, so the object given to the constructor must match the intended branch.
        switch (state) {
            case 0:
                return com.welmeLor.presentation.screen.profile.loyalty.LoyaltyScreenKt.resetBooleanState((MutableState) kind);
            case 1:
                return com.welmeLor.presentation.screen.profile.loyalty.LoyaltyScreenKt.clearRedeemMessage((MutableState) kind);
            default:
                return com.welmeLor.presentation.screen.profile.loyalty.LoayltyScreenUIKt.invokeBackAction((Function0) kind);
        }
    }
}
