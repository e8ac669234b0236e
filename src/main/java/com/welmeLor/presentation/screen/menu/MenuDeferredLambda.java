/*
 * A one-argument callback whose three Object fields change meaning with the selector. Case 0
 * applies loaded favorite products to a MenuState, case 1 updates a guided offer quantity from an
 * Integer, and any other value launches a contact call with a String. Casts happen only inside
 * invoke, so a mismatched field type shows up when the callback fires, not when it is built.
 */
package com.welmeLor.presentation.screen.menu;

import ui.sheet.SheetState;

import android.content.Context;

import com.welmeLor.data.model.menu.Menu;

import ec.B_2;

import kotlin.jvm.functions.Function1;

import resource.Resource;
import state.MenuState;

public final class MenuDeferredLambda implements Function1 {
    public final int selector;
    public final Object action;
    public final Object viewModel;
    public final Object payload;

    public MenuDeferredLambda(Object viewModel, Object action, Object payload, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.action = action;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                Menu menu = (Menu) this.payload;
                return MenuViewModel$getFavoriteProducts$2$2.applyFavoriteProducts((MenuViewModel) this.viewModel, (Resource) this.action, menu, (MenuState) value);
            case 1:
                return MenuScreenKt.updateGuidedOfferQuantity((MenuState) this.action, (MenuViewModel) this.viewModel, (Context) this.payload, ((Integer) value).intValue());
            default:
                return MenuScreenKt.launchContactCall((B_2) this.viewModel, (Context) this.action, (SheetState) this.payload, (String) value);
        }
    }

    /**
     * Shortcut for case 1: it fixes the selector and stores the MenuState in action and the
     * Context in payload, matching the casts there.
     */
    public MenuDeferredLambda(MenuViewModel viewModel, MenuState menuState, Context context) {
        this.selector = 1;
        this.viewModel = viewModel;
        this.action = menuState;
        this.payload = context;
    }
}
