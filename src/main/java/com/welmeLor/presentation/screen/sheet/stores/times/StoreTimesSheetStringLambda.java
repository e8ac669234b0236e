/*
 * One-argument string callback whose behaviour is fixed by the index given at construction: index
 * 0 sends the string to the first ComposableSingletons holder's ignoreStringChange, and every
 * other index sends it to the second holder's.
 */
package com.welmeLor.presentation.screen.sheet.stores.times;

import kotlin.jvm.functions.Function1;

public final class StoreTimesSheetStringLambda implements Function1 {
    public final int $switch;

    public StoreTimesSheetStringLambda(int switchIndex) {
        this.$switch = switchIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.$switch;
        // The cast throws ClassCastException for a non-String argument, while null passes through
        // to the handler.
        String str = (String) obj;
        switch (index) {
            case 0:
                return ComposableSingletons$StoreTimesSheetScreenUIKt$1.ignoreStringChange(str);
            default:
                return ComposableSingletons$StoreTimesSheetScreenUIKt$2.ignoreStringChange(str);
        }
    }
}
