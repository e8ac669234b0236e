/*
 * A zero-argument action shared by three call sites, and each constructor fixes its own branch.
 * The MenuViewModel/MenuState/Guided constructor sets 0, and invoke then calls
 * MenuScreenKt.selectGuidedOffer. The StartOrderSheetViewModel constructor sets 1 and leads to
 * StartOrderSheetScreenKt.onStoreLoaded. The l0_2 constructor sets 2 and leads to
 * onWeekScheduleLoaded. The fields use broad types so each constructor can store its own types,
 * and invoke casts them back according to the branch.
 */
package com.welmeLor.presentation.screen.menu;

import ui.sheet.SheetState;

import Y.e0_2;
import Y.l0_2;

import android.content.Context;

import com.welmeLor.data.model.menu.offers.guided.Guided;
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetScreenKt;
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetViewModel;

import ec.B_2;

import jc.c_2;

import kotlin.jvm.functions.Function0;

import menustate.MenuState;

import app.order.StartOrderViewState;

import state.ViewState;

public final class MenuGuidedOfferAction implements Function0 {
    public final int branch;
    /**
     * Holds a MenuViewModel in branch 0, a StartOrderSheetViewModel in branch 1 and an l0_2 value
     * in branch 2.
     */
    public final Object viewModel;
    public final B_2 callbacks;
    public final Context context;
    public final SheetState uiState;
    public final ViewState itemState;
    /**
     * Holds the Guided offer in branch 0 and an e0_2 value in branches 1 and 2.
     */
    public final Object scope;

    public MenuGuidedOfferAction(StartOrderViewState itemState, SheetState uiState, e0_2 scope, Context context,
            StartOrderSheetViewModel viewModel, c_2 callbacks) {
        this.branch = 1;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.itemState = itemState;
        this.scope = scope;
        this.context = context;
        this.uiState = uiState;
    }

    public MenuGuidedOfferAction(l0_2 viewModel, StartOrderViewState itemState, e0_2 scope, Context context,
            c_2 callbacks, SheetState uiState) {
        this.branch = 2;
        this.viewModel = viewModel;
        this.itemState = itemState;
        this.scope = scope;
        this.context = context;
        this.callbacks = callbacks;
        this.uiState = uiState;
    }

    /**
     * Branch 0. The scope parameter here is the selected Guided offer, not a scope.
     */
    public MenuGuidedOfferAction(MenuViewModel viewModel, MenuState itemState, Context context, Guided scope,
            B_2 callbacks, SheetState uiState) {
        this.branch = 0;
        this.viewModel = viewModel;
        this.itemState = itemState;
        this.context = context;
        this.scope = scope;
        this.callbacks = callbacks;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                {
                    B_2 currentCallbacks = callbacks;
                    SheetState currentUiState = uiState;
                    return MenuScreenKt.selectGuidedOffer((MenuViewModel) viewModel, (MenuState) itemState, context, (Guided) scope, currentCallbacks, currentUiState);
                }
            case 1:
                {
                    // The local names do not match their sources: state is the scope field and
                    // coroutineScope is the callbacks field.
                    e0_2 state = (e0_2) scope;
                    c_2 coroutineScope = (c_2) callbacks;
                    return StartOrderSheetScreenKt.onStoreLoaded((StartOrderViewState) itemState, uiState, state, context, (StartOrderSheetViewModel) viewModel, coroutineScope);
                }
            // Every constructor fixes the branch, so only branch 2 instances reach this case.
            default:
                {
                    l0_2 state = (l0_2) viewModel;
                    c_2 coroutineScope = (c_2) callbacks;
                    return StartOrderSheetScreenKt.onWeekScheduleLoaded(state, (StartOrderViewState) itemState, (e0_2) scope, context, coroutineScope, uiState);
                }
        }
    }
}
