/*
 * Routes one incoming value to a menu handler picked by the selector, pairing it with a stored
 * receiver and payload. Cases 0 and 1 take a MenuState and apply a guided offer or a product
 * through the view model. Case 2 launches item deletion for a CalculateItem, and any other value
 * selects a Section.
 */
package com.welmeLor.presentation.screen.menu;

import ui.sheet.SheetState;

import Y.e0_2;

import com.welmeLor.data.model.menu.offers.guided.Guided;
import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.menu.section.Section;
import com.welmeLor.data.model.responses.CalculateItem;

import ec.B_2;

import kotlin.jvm.functions.Function1;

import state.MenuState;

public final class MenuOfferUpdateLambda implements Function1 {
    public final int selector;
    /**
     * Holds the MenuViewModel in cases 0, 1 and the default, but a B_2 value in case 2.
     */
    public final Object receiver;
    /**
     * Holds a Guided, a Product, a SheetState or an e0_2 for selector 0, 1, 2 and default
     * respectively.
     */
    public final Object payload;

    public MenuOfferUpdateLambda(int selector, Object receiver, Object payload) {
        this.selector = selector;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                Guided guided = (Guided) this.payload;
                return MenuViewModel$updateOffer$1.withOffer((MenuViewModel) this.receiver, guided, (MenuState) value);
            case 1:
                Product product = (Product) this.payload;
                return MenuViewModel$updateProduct$1.withProduct((MenuViewModel) this.receiver, product, (MenuState) value);
            case 2:
                SheetState sheetState = (SheetState) this.payload;
                return MenuScreenKt.launchItemDeleteScope((B_2) this.receiver, sheetState, (CalculateItem) value);
            default:
                e0_2 mutableState = (e0_2) this.payload;
                return MenuScreenKt.selectMenuSection((MenuViewModel) this.receiver, mutableState, (Section) value);
        }
    }
}
