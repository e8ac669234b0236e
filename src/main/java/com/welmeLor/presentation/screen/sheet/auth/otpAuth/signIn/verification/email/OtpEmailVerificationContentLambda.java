/*
 * Stores every input of the verification screen UI. When called with a Composer and an Integer of
 * change flags, it renders one of two screen variants. Both variants get the same stored values in
 * the same order, then the composer and the unboxed flags. Any result is returned as is.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email;

import runtime.Composer;

import com.welmeLor.data.model.responses.config.Country;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone.OtpPhoneVerificationScreenUIKt;

import state.ViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.Modifier;

import ui.sheet.SheetState;

/**
 * Renders the email (kind 0) or phone verification screen content.
 */
public final class OtpEmailVerificationContentLambda implements Function2 {
    private final int kind;

    /**
     * The values are stored once and reused on every invoke, so different screen inputs need a new
     * instance.
     */
    public OtpEmailVerificationContentLambda(Modifier scope, ViewState state, Country country, SheetState pinState, Function1 onPinChange, Function0 onBackClick, long backgroundColor, Function0 onDismiss, int pinLength, int maxLength, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.country = country;
        this.pinState = pinState;
        this.onPinChange = onPinChange;
        this.onBackClick = onBackClick;
        this.backgroundColor = backgroundColor;
        this.onDismiss = onDismiss;
        this.pinLength = pinLength;
        this.maxLength = maxLength;
    }

    private final Modifier scope;
    private final ViewState state;
    private final Country country;
    private final SheetState pinState;
    private final Function1 onPinChange;
    private final Function0 onBackClick;
    private final long backgroundColor;
    private final Function0 onDismiss;
    private final int pinLength;
    private final int maxLength;

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // Unboxing throws NullPointerException when $changed is null, and ClassCastException when
        // it is not an Integer.
        int changed = (Integer) $changed;
        switch (kind) {
            case 0 -> {
                return OtpEmailVerificationScreenUIKt.invokeScreenUI(scope, state, country, pinState, onPinChange, onBackClick, backgroundColor, onDismiss, pinLength, maxLength, composer, changed);
            }
            // Any kind other than 0, not only 1, picks the phone variant.
            default -> {
                return OtpPhoneVerificationScreenUIKt.invokeScreenUI(scope, state, country, pinState, onPinChange, onBackClick, backgroundColor, onDismiss, pinLength, maxLength, composer, changed);
            }
        }
    }

}
