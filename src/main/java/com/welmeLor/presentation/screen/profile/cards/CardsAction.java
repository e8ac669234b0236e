/*
 * Zero-argument callback that routes by variant to the empty or dismiss actions of two composable
 * singleton groups, falling back to a no-op.
 */
package com.welmeLor.presentation.screen.profile.cards;

import kotlin.jvm.functions.Function0;

public final class CardsAction implements Function0 {
    public final int variant;

    public CardsAction(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke() {
        int n = this.variant;
        if (n == 0) {
            return ComposableSingletons$CardsScreenUIKt$1.emptyAction();
        }
        if (n == 1) {
            return ComposableSingletons$CardsScreenUIKt$1.onDismiss();
        }
        if (n == 2) {
            return ComposableSingletons$CardsScreenUIKt$2.emptyAction();
        }
        if (n == 3) {
            return ComposableSingletons$CardsScreenUIKt$2.onDismiss();
        }
        // Variants outside 0 to 3, including negative ones, all end in CardsScreenKt.doNothing().
        return CardsScreenKt.doNothing();
    }
}
