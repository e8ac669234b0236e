/*
 * Wraps four one-argument lambdas in a single Function1 type and picks one by the integer fixed at
 * construction. Selectors 0 and 2 cast the argument to Boolean, and 1 or any other value casts it
 * to OtherPage.
 */
package com.welmeLor.presentation.screen.other;

import com.welmeLor.data.model.objects._mapping.other.OtherPage;

import kotlin.jvm.functions.Function1;

public final class ComposableSwitchFunction implements Function1 {
    /**
     * Any value other than 0, 1 or 2 takes the default branch, so an out-of-range selector still
     * runs a lambda instead of failing.
     */
    public final int selector;

    public ComposableSwitchFunction(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Each selector routes to one of the singleton lambdas of the screen.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$OtherScreenUIKt$1.lambda$469044236$lambda$0((Boolean) value);
            case 1:
                return ComposableSingletons$OtherScreenUIKt$1.lambda$469044236$lambda$1((OtherPage) value);
            case 2:
                return ComposableSingletons$OtherScreenUIKt$2.lambda$443352569$lambda$0((Boolean) value);
            default:
                return ComposableSingletons$OtherScreenUIKt$2.lambda$443352569$lambda$1((OtherPage) value);
        }
    }
}
