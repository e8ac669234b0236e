/*
 * A deferred action holding a B_2 value and two SheetStates, which it passes in constructor order
 * to either the offer upsell launcher or the offer update launcher.
 */
package com.welmeLor.presentation.screen.menu;

import ui.sheet.SheetState;

import ec.B_2;

import kotlin.jvm.functions.Function0;

public final class MenuScopeThunk implements Function0 {
    public final int selector;
    public final B_2 scope;
    public final SheetState first;
    public final SheetState second;

    public MenuScopeThunk(B_2 scope, SheetState first, SheetState second, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 picks the upsell launcher and every other value picks the update launcher. Both
        // receive first before second.
        switch (this.selector) {
            case 0:
                SheetState sheetState = this.first;
                return MenuScreenKt.launchOfferUpsellScope(this.scope, sheetState, this.second);
            default:
                SheetState sheetState2 = this.first;
                return MenuScreenKt.launchOfferUpdateScope(this.scope, sheetState2, this.second);
        }
    }
}
