/*
 * No-argument callback that runs one of five fixed actions selected by the stored index. Indices 0
 * to 3 call lambda bodies in the two ComposableSingletons classes, and every other index calls
 * AddressesScreenKt.noOpAction. The index is the only captured state.
 */
package com.welmeLor.presentation.screen.profile.address;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonSupplier implements Function0 {
    public final int $$default;

    public ComposableSingletonSupplier(int index) {
        this.$$default = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$$default) {
            case 0:
                return ComposableSingletons$AddressesScreenUIKt$1.lambda1$lambda$0();
            case 1:
                return ComposableSingletons$AddressesScreenUIKt$1.lambda2$lambda$1();
            case 2:
                return ComposableSingletons$AddressesScreenUIKt$2.lambda3$lambda$2();
            case 3:
                return ComposableSingletons$AddressesScreenUIKt$2.lambda4$lambda$3();
            // Negative indices and any index from 4 upward all land here.
            default:
                return AddressesScreenKt.noOpAction();
        }
    }
}
