/*
 * Zero-argument callback that forwards to one of two add-card handlers, chosen by variant.
 */
package com.welmeLor.presentation.screen.profile.cards;

import kotlin.jvm.functions.Function0;

public final class AddCardClickAction implements Function0 {
    public final int variant;
    public final Object target;

    public AddCardClickAction(Object object, int n) {
        this.variant = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        if (this.variant == 0) {
            return CardsScreenKt.emptyModelAction((CardViewModel)this.target);
        }
        // Every non-zero variant lands here, so target must then be a Function0 or the cast throws
        // ClassCastException.
        return CardsScreenUIKt.invokeAddCardAction((Function0)this.target);
    }
}
