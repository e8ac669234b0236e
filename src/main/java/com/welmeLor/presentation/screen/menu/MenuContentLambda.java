/*
 * Captures sheet state, a basket, two Boolean values, a scope value, fourteen callbacks and two
 * int values when constructed. Each invoke passes all of them to
 * MenuScreenKt.invokeOpenCheckoutSheet, followed by the Y.n_2 argument and the unboxed Integer
 * argument. The class has no branch and no mutable state, so every call forwards the same captured
 * values.
 */
package com.welmeLor.presentation.screen.menu;

import ui.sheet.SheetState;

import Y.e0_2;

import com.welmeLor.data.model.responses.cart.Basket;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuContentLambda implements Function2 {
    public final SheetState uiState;
    public final Basket basket;
    /**
     * These are boxed Booleans, so either may be null. They are forwarded as they are, without
     * unboxing.
     */
    public final Boolean showSheet;
    public final Boolean loading;
    public final e0_2 scope;
    public final Function0 onDismiss;
    public final Function2 onAction;
    public final Function1 onSelect;
    public final Function1 onClose;
    public final Function1 onBack;
    public final Function2 onConfirm;
    public final Function2 onRetry;
    public final Function2 onRefresh;
    public final Function1 onExpand;
    public final Function0 onReset;
    public final Function1 onToggle;
    public final Function1 onSubmit;
    public final Function1 onPick;
    public final Function1 onDelete;
    /**
     * These two ints are fixed per instance and are separate from the per-call int that invoke
     * unboxes. All three are forwarded, with the two fixed values placed before the composer
     * argument.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public MenuContentLambda(SheetState uiState, Basket basket, Boolean showSheet, Boolean loading, e0_2 scope,
            Function0 onDismiss, Function2 onAction, Function1 onSelect, Function1 onClose, Function1 onBack,
            Function2 onConfirm, Function2 onRetry, Function2 onRefresh, Function1 onExpand, Function0 onReset,
            Function1 onToggle, Function1 onSubmit, Function1 onPick, Function1 onDelete, int changedFlags,
            int defaultFlags) {
        this.uiState = uiState;
        this.basket = basket;
        this.showSheet = showSheet;
        this.loading = loading;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onExpand = onExpand;
        this.onReset = onReset;
        this.onToggle = onToggle;
        this.onSubmit = onSubmit;
        this.onPick = onPick;
        this.onDelete = onDelete;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Y.n_2 composer = (Y.n_2) composerArg;
        // The second argument must be an Integer. A null value throws NullPointerException when
        // unboxed, and any other type throws ClassCastException.
        int changed = ((Integer) changedArg).intValue();
        // The argument order must match the target's parameter list exactly. Several neighbouring
        // parameters share a type (Function1 or Function2), so swapping two of them would still
        // compile but would connect the wrong callbacks.
        return MenuScreenKt.invokeOpenCheckoutSheet(uiState, basket, showSheet, loading, scope, onDismiss, onAction, onSelect, onClose, onBack, onConfirm, onRetry, onRefresh, onExpand, onReset, onToggle, onSubmit, onPick, onDelete, changedFlags, defaultFlags, composer, changed);
    }
}
