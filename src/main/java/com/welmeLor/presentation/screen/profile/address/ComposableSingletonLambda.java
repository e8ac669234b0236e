/*
 * One-argument callback that unboxes its Integer argument and passes it to one of four
 * ComposableSingletons lambda bodies chosen by the stored index. Indices 0 and 1 use the first
 * singleton class and 2 the second, and any other index reaches lambda4$lambda$7.
 */
package com.welmeLor.presentation.screen.profile.address;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletonLambda implements Function1 {
    public final int $$default;

    public ComposableSingletonLambda(int index) {
        this.$$default = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.$$default;
        // Unboxing happens before the switch, so a null or non-Integer argument fails for every
        // index.
        int intValue = (Integer) obj;
        switch (index) {
            case 0:
                return ComposableSingletons$AddressesScreenUIKt$1.lambda1$lambda$1(intValue);
            case 1:
                return ComposableSingletons$AddressesScreenUIKt$1.lambda2$lambda$3(intValue);
            case 2:
                return ComposableSingletons$AddressesScreenUIKt$2.lambda3$lambda$5(intValue);
            default:
                return ComposableSingletons$AddressesScreenUIKt$2.lambda4$lambda$7(intValue);
        }
    }
}
