/*
 * Wraps a call to one of two verification screen-content functions as a Function2 that takes a
 * composer and an integer flags argument. The constructor captures every screen parameter, and
 * invoke passes them on in the same order, followed by the composer and the unboxed flags. Variant
 * 0 draws the email screen and any other variant the SMS screen, with identical arguments, so one
 * capture serves both screens.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email;

import ui.sheet.SheetState;

import Y.n_2;

import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms.SMSVerificationScreenUIKt;

import state.ViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class EmailVerificationContentFunction implements Function2 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final q_2 modifier;
    public final ViewState viewState;
    public final ConfigResponse configResponse;
    public final SheetState sheetState;
    public final Function1 onInput;
    public final Function0 onAction;
    public final long duration;
    public final String label;
    /**
     * Passed through unchanged ahead of the composer; the flags argument given to invoke goes last
     * and is separate from this value.
     */
    public final int changed;
    public final int defaults;

    public EmailVerificationContentFunction(q_2 modifier, ViewState viewState, ConfigResponse configResponse, SheetState sheetState, Function1 onInput, Function0 onAction, long duration, String label, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.viewState = viewState;
        this.configResponse = configResponse;
        this.sheetState = sheetState;
        this.onInput = onInput;
        this.onAction = onAction;
        this.duration = duration;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        // The cast runs before the switch, so a composer of the wrong type fails for both
        // variants.
        n_2 composer = (n_2) composerArg;
        switch (variant) {
            case 0:
                {
                    // Unboxing throws NullPointerException if flagsArg is null and
                    // ClassCastException if it is not an Integer.
                    int intValue = (Integer) flagsArg;
                    return EmailVerificationScreenUIKt.screenContent(this.modifier, this.viewState, this.configResponse, this.sheetState, this.onInput, this.onAction, this.duration, this.label, this.changed, this.defaults, composer, intValue);
                }
            default:
                {
                    int intValue = (Integer) flagsArg;
                    return SMSVerificationScreenUIKt.screenContent(this.modifier, this.viewState, this.configResponse, this.sheetState, this.onInput, this.onAction, this.duration, this.label, this.changed, this.defaults, composer, intValue);
                }
        }
    }
}
