/*
 * Bundles up to seven captured values into one deferred action for three separate flows: opening
 * the product customiser, validating guided offer selections, and submitting a tracker rating
 * request. The field names describe only the validation case. In the other two cases each field
 * carries whatever argument sits in that slot, and invoke casts it to the type the chosen handler
 * needs.
 */
package com.welmeLor.presentation.screen.menu;

import ui.sheet.SheetState;

import Y.c0_2;
import Y.e0_2;

import android.content.Context;

import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.menu.section.Section;
import com.welmeLor.data.model.objects.tracker.TrackerData;
import com.welmeLor.data.model.responses.tracker.RateRequest;
import com.welmeLor.presentation.screen.other.tracker.status.rate.TrackerRateUIKt;

import ec.B_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import state.MenuState;

public final class MenuScreenCallable implements Function0 {
    public final int selector;
    public final Object viewModel;
    public final Object basket;
    public final Object context;
    public final Object action;
    public final Object scope;
    public final Object first;
    public final Object second;

    /**
     * Dedicated constructor for the validation case: the selector is fixed at 1 and each field
     * receives exactly the type that case 1 casts it to.
     */
    public MenuScreenCallable(MenuViewModel viewModel, e0_2 state, Context context, MenuState menuState, B_2 scope, SheetState firstSheet, SheetState secondSheet) {
        this.selector = 1;
        this.viewModel = viewModel;
        this.basket = state;
        this.context = context;
        this.action = menuState;
        this.scope = scope;
        this.first = firstSheet;
        this.second = secondSheet;
    }

    /**
     * General constructor for case 0 and the default. Argument positions, not field names, decide
     * what each field holds, so callers must match the casts below.
     */
    public MenuScreenCallable(Object scope, Object context, Object basket, Object viewModel, Object action, Object first, Object second, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.context = context;
        this.basket = basket;
        this.viewModel = viewModel;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                SheetState sheetState = (SheetState) this.first;
                SheetState sheetState2 = (SheetState) this.second;
                // Customiser path: basket holds the Product and action holds the Section.
                return MenuScreenKt.launchCustomiserOpen((B_2) this.scope, (Context) this.context, (Product) this.basket, (MenuViewModel) this.viewModel, (Section) this.action, sheetState, sheetState2);
            case 1:
                SheetState sheetState3 = (SheetState) this.first;
                SheetState sheetState4 = (SheetState) this.second;
                return MenuScreenKt.validateGuidedOfferSelections((MenuViewModel) this.viewModel, (e0_2) this.basket, (Context) this.context, (MenuState) this.action, (B_2) this.scope, sheetState3, sheetState4);
            default:
                // Rating path: scope holds the RateRequest and context the TrackerData. Basket,
                // viewModel and action hold three c0_2 values, first holds the Function1 and
                // second the e0_2.
                RateRequest rateRequest = (RateRequest) this.scope;
                TrackerData trackerData = (TrackerData) this.context;
                c0_2 menuBasket = (c0_2) this.basket;
                c0_2 menuBasket2 = (c0_2) this.viewModel;
                c0_2 menuBasket3 = (c0_2) this.action;
                Function1 function = (Function1) this.first;
                e0_2 mutableState = (e0_2) this.second;
                return TrackerRateUIKt.submitRateRequest(rateRequest, trackerData, menuBasket, menuBasket2, menuBasket3, function, mutableState);
        }
    }
}
