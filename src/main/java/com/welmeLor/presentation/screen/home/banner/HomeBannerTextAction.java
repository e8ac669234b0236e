/*
 * Single Function1 type shared by several screens to route a user choice to a handler, together
 * with a coroutine scope, sheet state and callback captured when built. Variants 0 and 1 pass a
 * language string to the banner or landscape language change, and 2 passes a string to the
 * reservation screen's time handler. Variants 3 and 4 pass a Boolean to the phone or email
 * verification handlers of the OTP sign-up screen. The argument must be a String for 0 to 2 and a
 * Boolean otherwise.
 */
package com.welmeLor.presentation.screen.home.banner;

import ui.sheet.SheetState;

import async.CoroutineScope;

import coroutine.ScreenCallback;

import com.welmeLor.presentation.screen.home.tablet.HomeLandscapeScreenUIKt;
import com.welmeLor.presentation.screen.profile.reservations.make.MakeReservationScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.OtpSignUpScreenKt;

import kotlin.jvm.functions.Function1;

public final class HomeBannerTextAction
implements Function1 {
    // Selects which screen handler receives the value.
    public final int variant;
    /**
     * Declared as CoroutineScope, but both constructors fill it from a ScreenCallback, so the
     * casts back to ScreenCallback in invoke hold for objects built here.
     */
    public final CoroutineScope link;
    public final SheetState context;
    public final Function1 onClick;

    /**
     * Both constructors fill the same fields and differ only in parameter order, so callers may
     * pass the callback first or second.
     */
    public HomeBannerTextAction(ScreenCallback screenCallback, SheetState sheetState, Function1 lambda, int n2) {
        this.variant = n2;
        this.link = screenCallback;
        this.context = sheetState;
        this.onClick = lambda;
    }

    public HomeBannerTextAction(Function1 lambda, ScreenCallback screenCallback, SheetState sheetState, int n2) {
        this.variant = n2;
        this.onClick = lambda;
        this.link = screenCallback;
        this.context = sheetState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                String string2 = (String)object;
                return HomeBannerKt.launchLanguageChange(this.context, string2, (ScreenCallback)this.link, this.onClick);
            }
            case 1: {
                String string2 = (String)object;
                return HomeLandscapeScreenUIKt.launchLanguageChange(this.context, string2, (ScreenCallback)this.link, this.onClick);
            }
            case 2: {
                String string2 = (String)object;
                ScreenCallback screenCallback = (ScreenCallback)this.link;
                Function1 lambda = this.onClick;
                return MakeReservationScreenUIKt.onTimeSelected(this.context, string2, screenCallback, lambda);
            }
            case 3: {
                // Unboxing a null Boolean throws NullPointerException. The OTP handlers take the
                // callback first and the flag last, unlike the earlier cases.
                boolean bl = (Boolean)object;
                SheetState sheetState = this.context;
                ScreenCallback screenCallback = (ScreenCallback)this.link;
                return OtpSignUpScreenKt.showPhoneVerification(this.onClick, screenCallback, sheetState, bl);
            }
            // Default covers 4 and any other value outside 0 to 3.
            default: {
                boolean bl = (Boolean)object;
                SheetState sheetState = this.context;
                ScreenCallback screenCallback = (ScreenCallback)this.link;
                return OtpSignUpScreenKt.dismissEmailVerification(this.onClick, screenCallback, sheetState, bl);
            }
        }
    }
}
