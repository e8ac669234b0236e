/*
 * Zero-argument callback with three behaviours chosen by the constructor index. Index 0 yields the
 * no-op from the ComposableSingletons holder, index 1 the empty action from StoresSheetScreenKt,
 * and any other value StoresSheetScreenUIKt.createSearchState.
 */
package com.welmeLor.presentation.screen.sheet.stores_sheet;

import kotlin.jvm.functions.Function0;

public final class StoresSheetSwitchLambda implements Function0 {
    public final int $switch;

    public StoresSheetSwitchLambda(int switchIndex) {
        this.$switch = switchIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch) {
            case 0:
                return ComposableSingletons$StoresSheetScreenUIKt$2.noOpAction();
            case 1:
                return StoresSheetScreenKt.emptyAction();
            default:
                return StoresSheetScreenUIKt.createSearchState();
        }
    }
}
