/*
 * Zero-argument action that calls MakeResrvationScreenKt.launchStoreStateCollection with the
 * stored SheetState and scope. The scope field is declared as B_2 but only ever receives the
 * constructor's jc.c_2, which invoke casts it back to.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import ui.sheet.SheetState;

import ec.B_2;

import kotlin.jvm.functions.Function0;

public final class MakeReservationScreenAction implements Function0 {
    public final SheetState navigator;
    public final B_2 scope;

    public MakeReservationScreenAction(jc.c_2 scope, SheetState navigator) {
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        return MakeResrvationScreenKt.launchStoreStateCollection(navigator, (jc.c_2) scope);
    }
}
