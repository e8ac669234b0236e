/*
 * Captures a SheetState, a jc.c_2 value and a Function0, and on invoke hands all three to one of
 * seven helpers across the auth, OTP, tracker and loyalty screens. Both constructors store into
 * the same fields, and every branch passes the sheet, the jc.c_2 and the callback in that order.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth;

import ui.sheet.SheetState;

import com.welmeLor.presentation.screen.authScreen.otpAuth.OtpAuthScreensKt;
import com.welmeLor.presentation.screen.other.tracker.TrackerScreenKt;
import com.welmeLor.presentation.screen.profile.loyalty.LoyaltyScreenKt;

import ec.B_2;

import kotlin.jvm.functions.Function0;

public final class AuthScreenCallbacks0 implements Function0 {
    public final int $r8$classId;
    public final SheetState f$0;
    public final B_2 f$1;
    public final Function0 f$2;

    public AuthScreenCallbacks0(jc.c_2 coroutineScope, Function0 function0, SheetState sheetState, int i) {
        this.$r8$classId = i;
        this.f$1 = coroutineScope;
        this.f$2 = function0;
        this.f$0 = sheetState;
    }

    /**
     * Differs from the first constructor only in whether the Function0 or the jc.c_2 comes first;
     * for the same id the fields and behaviour are identical.
     */
    public AuthScreenCallbacks0(Function0 function0, jc.c_2 coroutineScope, SheetState sheetState, int i) {
        this.$r8$classId = i;
        this.f$2 = function0;
        this.f$1 = coroutineScope;
        this.f$0 = sheetState;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        B_2 obj = this.f$1;
        Function0 function0 = this.f$2;
        switch (i) {
            case 0:
                return AuthScreensKt.invokeSignInBackAndLaunch(this.f$0, (jc.c_2) obj, function0);
            case 1:
                return AuthScreensKt.invokeForgotAndLaunchSignIn(this.f$0, (jc.c_2) obj, function0);
            case 2:
                return AuthScreensKt.invokeSignUpBackAndLaunch(this.f$0, (jc.c_2) obj, function0);
            case 3:
                return AuthScreensKt.invokeForgotAndLaunchSignUp(this.f$0, (jc.c_2) obj, function0);
            case 4:
                return OtpAuthScreensKt.forwardSignInSuccessLaunch(this.f$0, (jc.c_2) obj, function0);
            case 5:
                return TrackerScreenKt.launchThenInvoke(this.f$0, (jc.c_2) obj, function0);
            // Any id of 6 or more, or a negative one, reaches the loyalty helper.
            default:
                return LoyaltyScreenKt.openStartOrderThenNavigate(this.f$0, (jc.c_2) obj, function0);
        }
    }
}
