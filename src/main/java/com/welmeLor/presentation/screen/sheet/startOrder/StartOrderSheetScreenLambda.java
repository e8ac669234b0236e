/*
 * Packs every argument of the start order sheet composable except the composer and the trailing
 * int into one object, so the call can be repeated later by supplying only those two. Each invoke
 * forwards the eighteen stored values in constructor order, followed by the composer and the int,
 * to StartOrderSheetScreenUIKt.invokeStartOrderSheetScreenUI and returns its result unchanged.
 * Nothing is recomputed between calls, so every repeat receives the same captured values.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import app.checkout.ui.AddressMapViewModel;

import app.order.StartOrderViewState;

import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.data.model.responses.stores.Store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.Modifier;

import ui.sheet.SheetState;

import runtime.Composer;
import runtime.MutableState;

/**
 * Passes the captured arguments together with the composer to the start order sheet composable.
 */
public final class StartOrderSheetScreenLambda implements Function2 {
    public final Modifier modifier;
    public final SheetState sheetState;
    public final StartOrderViewState viewState;
    public final AddressMapViewModel addressMapViewModel;
    public final ConfigResponse config;
    public final boolean flag;
    public final Store store;
    /**
     * The same MutableState instance is passed on every call, so any value written into it stays
     * visible to later calls even though this field is final.
     */
    public final MutableState state;
    public final Function0 onAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    /**
     * These three int values are not read here. They are passed through in the positions after
     * onThirdAction, so their order in the constructor must match the callee's parameter order.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public StartOrderSheetScreenLambda(Modifier modifier, SheetState sheetState, StartOrderViewState viewState,
                                AddressMapViewModel addressMapViewModel, ConfigResponse config,
                                boolean flag, Store store,
                                MutableState state,
                                Function0 onAction,
                                Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange,
                                Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction,
                                int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.viewState = viewState;
        this.addressMapViewModel = addressMapViewModel;
        this.config = config;
        this.flag = flag;
        this.store = store;
        this.state = state;
        this.onAction = onAction;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer: null throws NullPointerException on
        // unboxing and any other type throws ClassCastException. A first argument that is not a
        // Composer also throws ClassCastException.
        int intValue = (Integer) obj2;
        return StartOrderSheetScreenUIKt.invokeStartOrderSheetScreenUI(this.modifier, this.sheetState, this.viewState,
                this.addressMapViewModel, this.config, this.flag, this.store, this.state, this.onAction,
                this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onFirstAction, this.onSecondAction,
                this.onThirdAction, this.changed, this.changed1, this.defaults, composer, intValue);
    }
}
