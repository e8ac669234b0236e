/*
 * A composable content callback shared by several screens. It keeps a SheetState, a Function0
 * callback and an int flag. On each call it forwards them, with the incoming n_2 value and
 * Integer, to a sheet function in the menu, navigation menu, addresses, address sheet or start
 * order screen, chosen by the selector.
 */
package com.welmeLor.presentation.screen.menu;

import ui.sheet.SheetState;

import Y.n_2;

import com.welmeLor.presentation.screen.other.nav_menu.NavMenuScreenKt;
import com.welmeLor.presentation.screen.profile.address.AddressesScreenKt;
import com.welmeLor.presentation.screen.sheet.address_sheet.AddressSheetScreenKt;
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuScreenComposeLambda implements Function2 {
    public final int selector;
    public final SheetState item;
    public final Function0 callback;
    /**
     * Passed through unchanged as the third argument of every target; this class never reads or
     * changes it.
     */
    public final int flag;

    public MenuScreenComposeLambda(SheetState item, Function0 callback, int flag, int selector) {
        this.selector = selector;
        this.item = item;
        this.callback = callback;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int selector = this.selector;
        n_2 composer = (n_2) first;
        // A null second argument throws NullPointerException on unboxing.
        int intValue = ((Integer) second).intValue();
        // Only 0 to 3 are matched; 4 and every other value reach the start order sheet.
        switch (selector) {
            case 0:
                return MenuScreenKt.invokeOpenContactUsThankYouSheet(this.item, this.callback, this.flag, composer, intValue);
            case 1:
                return NavMenuScreenKt.invokeOpenContactUsThankYouSheet(this.item, this.callback, this.flag, composer, intValue);
            case 2:
                return AddressesScreenKt.recomposeMapsSheet(this.item, this.callback, this.flag, composer, intValue);
            case 3:
                return AddressSheetScreenKt.updateMapsSheet(this.item, this.callback, this.flag, composer, intValue);
            default:
                return StartOrderSheetScreenKt.mapsSheetRecompose(this.item, this.callback, this.flag, composer, intValue);
        }
    }
}
