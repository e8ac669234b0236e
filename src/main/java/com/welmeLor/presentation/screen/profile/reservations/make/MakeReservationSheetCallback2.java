/*
 * Keeps every argument of one MakeReservationScreenUIKt.recomposeMakeReservationContent call so
 * that the same call can be made again later. invoke supplies the only two values not captured, an
 * n_2 and an int, and passes the twelve stored objects and three stored ints through unchanged, in
 * the order the constructor received them.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import ui.sheet.SheetState;

import Y.n_2;

import com.welmeLor.data.model.objects.user.User;
import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.data.model.responses.reservation.ReservationRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import action.ActionContext;

// Restart lambda that recomposes the reservation content with the captured arguments.
public final class MakeReservationSheetCallback2 implements Function2 {
    public final q_2 modifier;
    public final ActionContext actionContext;
    public final SheetState sheetState;
    public final String text;
    public final ReservationRequest request;
    public final ConfigResponse config;
    public final User user;
    public final Function0 onBack;
    public final Function1 onTextChange;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onSubmit;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The four callback parameters map by position: function1 to onTextChange, function12 to
     * onSelect, function02 to onDismiss and function13 to onSubmit. Swapping two Function1
     * arguments at a call site still compiles but rewires the handlers.
     */
    public MakeReservationSheetCallback2(q_2 modifier, ActionContext actionContext, SheetState sheetState, String str, ReservationRequest reservationRequest, ConfigResponse configResponse, User user, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function1 function13, int i, int i2, int i3) {
        this.modifier = modifier;
        this.actionContext = actionContext;
        this.sheetState = sheetState;
        this.text = str;
        this.request = reservationRequest;
        this.config = configResponse;
        this.user = user;
        this.onBack = function0;
        this.onTextChange = function1;
        this.onSelect = function12;
        this.onDismiss = function02;
        this.onSubmit = function13;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        // A null or non-Integer second argument fails here, with NullPointerException or
        // ClassCastException, before the content call is made.
        int intValue = ((Integer) obj2).intValue();
        return MakeReservationScreenUIKt.recomposeMakeReservationContent(this.modifier, this.actionContext, this.sheetState, this.text, this.request, this.config, this.user, this.onBack, this.onTextChange, this.onSelect, this.onDismiss, this.onSubmit, this.changed, this.changed1, this.defaults, composer, intValue);
    }
}
