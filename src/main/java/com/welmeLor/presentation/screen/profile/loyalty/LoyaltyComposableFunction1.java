/*
 * Turns one single-argument callback into calls on two helper classes, where kind picks both the
 * helper and the expected argument type.
 */
package com.welmeLor.presentation.screen.profile.loyalty;

import kotlin.jvm.functions.Function1;

public final class LoyaltyComposableFunction1 implements Function1 {
    public final int kind;

    public LoyaltyComposableFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 2 unbox an Integer and kinds 1 and 3 a Boolean; a null or wrong-typed
        // argument throws, and any other kind behaves like 3.
        int i = this.kind;
        if (i == 0) {
            return ComposableSingletons$LoayltyScreenUIKt$1.handleInt(((Integer) obj).intValue());
        }
        if (i == 1) {
            return ComposableSingletons$LoayltyScreenUIKt$1.handleBoolean(((Boolean) obj).booleanValue());
        }
        if (i == 2) {
            return ComposableSingletons$LoayltyScreenUIKt$2.handleInt(((Integer) obj).intValue());
        }
        return ComposableSingletons$LoayltyScreenUIKt$2.handleBoolean(((Boolean) obj).booleanValue());
    }
}
