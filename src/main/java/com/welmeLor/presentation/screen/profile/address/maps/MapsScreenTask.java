package com.welmeLor.presentation.screen.profile.address.maps;

import ui.sheet.SheetState;

import kotlin.jvm.functions.Function0;

import mapstate.MapsViewState;

// Shared two-capture lambda; the index picks which body runs.
public final class MapsScreenTask implements Function0 {
    public final int index;
    public final Object first;
    public final Object second;

    public MapsScreenTask(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return MapsScreenKt.onConfirmClick((MapsViewState) first, (Function0) second);
            default:
                // The captures are read the other way round here: second is the SheetState and first is
                // the c_2. Every index except 0 lands in this case.
                return MapsScreenKt.fetchAddressDetails((SheetState) second, (jc.c_2) first);
        }
    }
}
