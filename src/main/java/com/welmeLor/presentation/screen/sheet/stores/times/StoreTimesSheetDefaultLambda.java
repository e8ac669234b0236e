/*
 * Zero-argument callback that returns the result of StoreTimesSheetScreenUIKt.noOpAction, serving
 * as a do-nothing default.
 */
package com.welmeLor.presentation.screen.sheet.stores.times;

import kotlin.jvm.functions.Function0;

public final class StoreTimesSheetDefaultLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return StoreTimesSheetScreenUIKt.noOpAction();
    }
}
