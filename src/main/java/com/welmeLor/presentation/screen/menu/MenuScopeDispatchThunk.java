/*
 * A deferred action over a B_2 value and a SheetState. Depending on the selector, it launches one
 * of eight menu-screen flows, such as adding a favorite, closing checkout or opening the
 * customiser.
 */
package com.welmeLor.presentation.screen.menu;

import ui.sheet.SheetState;

import ec.B_2;

import kotlin.jvm.functions.Function0;

public final class MenuScopeDispatchThunk implements Function0 {
    public final int selector;
    public final B_2 scope;
    public final SheetState item;

    public MenuScopeDispatchThunk(B_2 scope, SheetState item, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 through 6 map one to one onto the cases below, and 7 or any other value,
        // including negatives, reaches launchOfferScope. Example: selector 4 calls
        // launchCustomiserScope.
        switch (this.selector) {
            case 0:
                return MenuScreenKt.launchAddFavoriteFlow(this.scope, this.item);
            case 1:
                return MenuScreenKt.launchCheckoutClose(this.scope, this.item);
            case 2:
                return MenuScreenKt.launchStateCloseAction(this.scope, this.item);
            case 3:
                return MenuScreenKt.launchStateCloseSheet(this.scope, this.item);
            case 4:
                return MenuScreenKt.launchCustomiserScope(this.scope, this.item);
            case 5:
                return MenuScreenKt.launchUpgradeStateUpdate(this.scope, this.item);
            case 6:
                return MenuScreenKt.launchAfterProductUpdate(this.scope, this.item);
            default:
                return MenuScreenKt.launchOfferScope(this.scope, this.item);
        }
    }
}
