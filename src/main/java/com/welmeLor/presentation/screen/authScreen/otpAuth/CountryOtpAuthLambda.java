/*
 * Wraps a country-picking step as a one-argument function: invoke casts its argument to Country
 * and forwards it, with the captured state, action, scope and both sheet states, to one of two
 * OtpAuthScreensKt forwarders chosen by variant.
 */
package com.welmeLor.presentation.screen.authScreen.otpAuth;

import ui.sheet.SheetState;

import Y.e0_2;

import com.welmeLor.data.model.responses.config.Country;

import ec.B_2;

import jc.c_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountryOtpAuthLambda implements Function1 {
    public final int variant;
    public final e0_2 state;
    public final Function0 action;
    /**
     * Declared as B_2 but set only from the constructor's c_2 argument, so the cast back to c_2 in
     * invoke holds.
     */
    public final B_2 scope;
    public final SheetState sheetState;
    public final SheetState otherSheetState;

    public CountryOtpAuthLambda(e0_2 state, Function0 action, c_2 scope, SheetState sheetState, SheetState otherSheetState, int variant) {
        this.variant = variant;
        this.state = state;
        this.action = action;
        this.scope = scope;
        this.sheetState = sheetState;
        this.otherSheetState = otherSheetState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        // A non-Country argument throws ClassCastException here before any forwarder runs; null
        // passes the cast unchanged.
        Country country = (Country) item;
        switch (this.variant) {
            case 0:
                return OtpAuthScreensKt.forwardSignUpCountrySelectedWithCallback(this.state, this.action, (c_2) this.scope, this.sheetState, this.otherSheetState, country);
            default:
                return OtpAuthScreensKt.forwardSignUpCountrySelected(this.state, this.action, (c_2) this.scope, this.sheetState, this.otherSheetState, country);
        }
    }
}
