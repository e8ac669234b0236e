/*
 * Provides the no-argument placeholder used by stores callbacks: the two singletons' empty-click
 * handlers, the store card's no-op, or the stores screen's do-nothing action.
 */
package com.welmeLor.presentation.screen.other.stores;

import kotlin.jvm.functions.Function0;

public final class StoresSingletonGetter implements Function0 {
    public final int key;

    public StoresSingletonGetter(int n) {
        this.key = n;
    }

    @Override
    public final Object invoke() {
        int n = this.key;
        if (n != 0) {
            // Key 0 picks the first singleton, key 1 the second and key 2 the card no-op. Every
            // other value, including negatives, ends in `doNothing`.
            if (n != 1) {
                if (n == 2) return StoreCardKt.noOpAction();
                return StoresScreenKt.doNothing();
            }
            return ComposableSingletons$StoresScreenUIKt$2.onEmptyClick();
        }
        return ComposableSingletons$StoresScreenUIKt$1.onEmptyClick();
    }
}
