/*
 * Zero-argument callback returning an empty action from one of two composable singleton groups for
 * variants 0 and 1, or a no-op otherwise.
 */
package com.welmeLor.presentation.screen.profile.coupons;

import kotlin.jvm.functions.Function0;

public final class CouponsAction implements Function0 {
    public final int variant;

    public CouponsAction(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke() {
        int n = this.variant;
        if (n == 0) {
            return ComposableSingletons$CouponsScreenUIKt$1.emptyAction();
        }
        // Checked before variant 1, so every other value exits early here.
        if (n != 1) {
            return CouponsScreenKt.doNothing();
        }
        return ComposableSingletons$CouponsScreenUIKt$2.emptyAction();
    }
}
