/*
 * Turns an int into a parameterless call on one of five fixed targets; it captures nothing else,
 * so two instances with the same variant call the same method.
 */
package com.welmeLor.presentation.screen.base;

import kotlin.jvm.functions.Function0;

public final class BaseHeaderSingletonLambda implements Function0 {
    public final int variant;

    public BaseHeaderSingletonLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Variants 0 and 1 call the two methods of ComposableSingletons$BaseHeaderKt$1, 2 and 3 those
     * of ComposableSingletons$BaseHeaderKt$2, and any other value calls
     * BaseHeaderKt.emptyUnitAction.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$BaseHeaderKt$1.noOpFirst();
            case 1:
                return ComposableSingletons$BaseHeaderKt$1.noOpSecond();
            case 2:
                return ComposableSingletons$BaseHeaderKt$2.noOpFirst();
            case 3:
                return ComposableSingletons$BaseHeaderKt$2.noOpSecond();
            default:
                return BaseHeaderKt.emptyUnitAction();
        }
    }
}
