/*
 * Zero-argument supplier that returns the unitResult of one of two header singletons. Selector 0
 * picks the first, and any other value picks the second; the selector is its only state.
 */
package com.welmeLor.presentation.screen.sheet;

import kotlin.jvm.functions.Function0;

public final class BaseSheetHeaderProvider implements Function0 {
    public final int selector;

    public BaseSheetHeaderProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ComposableSingletons$BaseSheetHeaderKt$1.unitResult();
            default:
                return ComposableSingletons$BaseSheetHeaderKt$2.unitResult();
        }
    }
}
