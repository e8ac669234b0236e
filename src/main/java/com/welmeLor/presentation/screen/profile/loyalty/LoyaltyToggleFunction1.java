/*
 * Serves as a Function1 for two callbacks that both need a coroutine scope, a MutableState and a
 * SheetState. Which constructor overload is used fixes callback, and invoke forwards the three
 * fields plus the argument to a loyalty or a reservations screen helper.
 */
package com.welmeLor.presentation.screen.profile.loyalty;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

import ui.sheet.SheetState;

public final class LoyaltyToggleFunction1 implements Function1 {

    /**
     * Declared as CoroutineScope, but both constructors accept only ContextScope, so the cast back
     * in invoke cannot fail.
     */
    public final CoroutineScope value;
    public final MutableState key;
    public final SheetState scope;
    public final int callback;

    // The argument order of the constructor selects which callback invoke runs.
    public LoyaltyToggleFunction1(ContextScope value, MutableState key, SheetState scope) {
        this.callback = 0;
        this.value = value;
        this.key = key;
        this.scope = scope;
    }

    public LoyaltyToggleFunction1(MutableState key, ContextScope value, SheetState scope) {
        this.callback = 1;
        this.key = key;
        this.value = value;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object value) {
        switch (callback) {
            case 0:
                // Callback 0 expects a Boolean argument, passed still boxed, so a null reaches the
                // helper unchanged.
                return com.welmeLor.presentation.screen.profile.loyalty.LoyaltyScreenKt.onRedeemResult((ContextScope) this.value, (MutableState<Boolean>) key, scope, (Boolean) value);
            default:
                // Callback 1 expects a String argument.
                return com.welmeLor.presentation.screen.profile.reservations.ReservationsScreenKt.onCancelReasonChanged(key, (ContextScope) this.value, scope, (String) value);
        }
    }
}
