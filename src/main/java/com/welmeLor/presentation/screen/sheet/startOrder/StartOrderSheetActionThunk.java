package com.welmeLor.presentation.screen.sheet.startOrder;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of the start order sheet lambdas, chosen by the index, with the captured action.
 */
public final class StartOrderSheetActionThunk implements Function0 {
    public final int getValue;
    public final Function0 invoke;

    public StartOrderSheetActionThunk(int i, Function0 action) {
        this.getValue = i;
        this.invoke = action;
    }

    @Override
    public final Object invoke() {
        // Index 0 runs invoke$lambda$2; every other value, including negatives, runs
        // invoke$lambda$9.
        switch (this.getValue) {
            case 0:
                return StartOrderSheetScreenUIKt$StartOrderSheetScreenUI$4.invoke$lambda$2(this.invoke);
            default:
                return StartOrderSheetScreenUIKt$StartOrderSheetScreenUI$4.invoke$lambda$9(this.invoke);
        }
    }
}
