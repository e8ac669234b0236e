/*
 * Wraps one of two settings-modal actions of the contest screen as a no-argument function. The
 * constructor stores the callback object and the sheet state, and invoke picks open or remove
 * according to kind.
 */
package com.welmeLor.presentation.screen.other.contest;

import ui.sheet.SheetState;

import ec.B_2;

import kotlin.jvm.functions.Function0;

/** Lambdas of the contest screen that act on a sheet state within a coroutine scope. */
public final class ContestPairLambda implements Function0 {
    public final int kind;
    /**
     * Typed as B_2, but the single constructor fills it with a jc.c_2, and it is cast back before
     * each call.
     */
    public final B_2 source;
    public final SheetState item;

    public ContestPairLambda(jc.c_2 screenCallback, SheetState sheetState, int kind) {
        this.kind = kind;
        this.source = screenCallback;
        this.item = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 opens the modal; every other value removes it.
        switch (this.kind) {
            case 0:
                return ContestScreenKt.openSettingsModal(this.item, (jc.c_2) this.source);
            default:
                return ContestScreenKt.removeSettingsModal(this.item, (jc.c_2) this.source);
        }
    }
}
