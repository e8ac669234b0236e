/*
 * Defers drawing of an OTP verification sheet for a Country, taking the Composer and flags at call
 * time. Variant 0 draws the phone verification sheet and any other value the email one, both from
 * OtpVerificationScreensKt and both given the same captured modifier, sheet state, country,
 * callbacks and ints.
 */
package com.welmeLor.presentation.screen.authScreen.otpAuth.otpVerificationScreens;

import ui.sheet.SheetState;

import Y.Composer;

import com.welmeLor.data.model.responses.config.Country;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.Modifier;

public final class OtpVerificationScreenLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final SheetState sheetState;
    /**
     * Forwarded to both targets unchanged; invoke does not inspect it, so a null country reaches
     * the target as is.
     */
    public final Country country;
    public final Function0 action;
    public final Function1 callback;
    public final Function0 otherAction;
    public final int changed;
    public final int defaults;

    public OtpVerificationScreenLambda(Modifier modifier, SheetState sheetState, Country country, Function0 action, Function1 callback, Function0 otherAction, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.country = country;
        this.action = action;
        this.callback = callback;
        this.otherAction = otherAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Unboxed before the switch so both targets receive a plain int; a null flags value throws
        // here.
        int updatedFlags = ((Integer) flags).intValue();
        switch (this.variant) {
            case 0:
                return OtpVerificationScreensKt.otpPhoneVerificationSheetLambda(this.modifier, this.sheetState, this.country, this.action, this.callback, this.otherAction, this.changed, this.defaults, (Composer) composer, updatedFlags);
            default:
                return OtpVerificationScreensKt.otpEmailVerificationSheetLambda(this.modifier, this.sheetState, this.country, this.action, this.callback, this.otherAction, this.changed, this.defaults, (Composer) composer, updatedFlags);
        }
    }
}
