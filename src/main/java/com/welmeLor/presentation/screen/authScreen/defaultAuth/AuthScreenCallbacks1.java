/*
 * Turns a value from an auth step into a call to the matching sign-in, sign-up or OTP helper,
 * together with a captured e0_2 value, a jc.c_2 value and two SheetStates. Id 0 takes a String for
 * the sign-in OTP link. Ids 1 to 4 take AuthSignUpVerificationsData for SMS or email on sign-up or
 * sign-in, and any other id takes a Country.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth;

import ui.sheet.SheetState;

import Y.e0_2;

import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData;
import com.welmeLor.data.model.responses.config.Country;
import com.welmeLor.presentation.screen.authScreen.otpAuth.OtpAuthScreensKt;

import ec.B_2;

import kotlin.jvm.functions.Function1;

public final class AuthScreenCallbacks1 implements Function1 {
    public final int $r8$classId;
    public final e0_2 f$0;
    public final SheetState f$1;
    public final SheetState f$2;
    public final B_2 f$3;

    public AuthScreenCallbacks1(jc.c_2 coroutineScope, e0_2 mutableState, SheetState sheetState, SheetState sheetState2, int i) {
        this.$r8$classId = i;
        this.f$3 = coroutineScope;
        this.f$0 = mutableState;
        this.f$1 = sheetState;
        this.f$2 = sheetState2;
    }

    /**
     * Accepts the e0_2 and jc.c_2 arguments in the opposite order to the first constructor and
     * stores them identically.
     */
    public AuthScreenCallbacks1(e0_2 mutableState, jc.c_2 coroutineScope, SheetState sheetState, SheetState sheetState2, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
        this.f$3 = coroutineScope;
        this.f$1 = sheetState;
        this.f$2 = sheetState2;
    }

    @Override
    public final Object invoke(Object p0) {
        // Argument order differs by target: id 0 passes the jc.c_2 first, the default passes it
        // second, and ids 1 to 4 pass it last after the data. Keep each branch in step with its
        // helper's signature.
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                SheetState sheetState = this.f$1;
                B_2 obj = this.f$3;
                return AuthScreensKt.launchSignInOtpLink((jc.c_2) obj, this.f$0, sheetState, this.f$2, (String) p0);
            case 1:
                SheetState sheetState2 = this.f$1;
                B_2 obj2 = this.f$3;
                e0_2 mutableState = this.f$0;
                return AuthScreensKt.onSignUpSmsVerified(sheetState2, this.f$2, mutableState, (AuthSignUpVerificationsData) p0, (jc.c_2) obj2);
            case 2:
                SheetState sheetState3 = this.f$1;
                B_2 obj3 = this.f$3;
                e0_2 mutableState2 = this.f$0;
                return AuthScreensKt.onSignUpEmailVerified(sheetState3, this.f$2, mutableState2, (AuthSignUpVerificationsData) p0, (jc.c_2) obj3);
            case 3:
                SheetState sheetState4 = this.f$1;
                B_2 obj4 = this.f$3;
                e0_2 mutableState3 = this.f$0;
                return AuthScreensKt.onSignInEmailVerified(sheetState4, this.f$2, mutableState3, (AuthSignUpVerificationsData) p0, (jc.c_2) obj4);
            case 4:
                SheetState sheetState5 = this.f$1;
                B_2 obj5 = this.f$3;
                e0_2 mutableState4 = this.f$0;
                return AuthScreensKt.onSignInSmsVerified(sheetState5, this.f$2, mutableState4, (AuthSignUpVerificationsData) p0, (jc.c_2) obj5);
            default:
                // Reached for any id outside 0 to 4; a non-Country argument throws
                // ClassCastException here.
                return OtpAuthScreensKt.forwardEmailCountrySelected(this.f$0, (jc.c_2) this.f$3, this.f$1, this.f$2, (Country) p0);
        }
    }
}
