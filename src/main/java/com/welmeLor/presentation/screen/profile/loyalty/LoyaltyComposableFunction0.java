/*
 * Wraps five no-argument callbacks in one Function0, choosing among them by the kind given at
 * construction and returning whatever the chosen static helper returns.
 */
package com.welmeLor.presentation.screen.profile.loyalty;

import kotlin.jvm.functions.Function0;

public final class LoyaltyComposableFunction0 implements Function0 {
    public final int kind;

    public LoyaltyComposableFunction0(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$LoayltyScreenUIKt$1.handleAction();
            case 1:
                return ComposableSingletons$LoayltyScreenUIKt$2.handleAction();
            case 2:
                return LoyaltyScreenKt.noOpUnitAction();
            case 3:
                return LoyaltyScreenKt.noOpRedeemAction();
            // Kind 4 and every value outside 0 to 3 end here.
            default:
                return LoyaltyScreenKt.noOpStartOrderAction();
        }
    }
}
