/*
 * Packs a jc.c_2 value and two SheetStates into a Function0 whose id picks one of six sheet
 * helpers across the auth, OTP, nav menu and favorites screens. Every branch passes the same three
 * values in the same order: the jc.c_2, then f$1, then f$3.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth;

import ui.sheet.SheetState;

import com.welmeLor.presentation.screen.authScreen.otpAuth.OtpAuthScreensKt;
import com.welmeLor.presentation.screen.other.nav_menu.NavMenuScreenKt;
import com.welmeLor.presentation.screen.profile.favorite.FavoriteScreenKt;

import ec.B_2;

import kotlin.jvm.functions.Function0;

public final class AuthNavCallback0 implements Function0 {
    public final int $r8$classId;
    public final SheetState f$1;
    public final B_2 f$2;
    public final SheetState f$3;

    /**
     * Argument order differs from field order: the first SheetState goes to f$1 and the second to
     * f$3, which is the order each target receives them.
     */
    public AuthNavCallback0(jc.c_2 coroutineScope, SheetState sheetState, SheetState sheetState2, int i) {
        this.$r8$classId = i;
        this.f$2 = coroutineScope;
        this.f$1 = sheetState;
        this.f$3 = sheetState2;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        SheetState sheetState = this.f$1;
        B_2 obj = this.f$2;
        switch (i) {
            case 0:
                return AuthScreensKt.launchSignUpSuccess((jc.c_2) obj, sheetState, this.f$3);
            case 1:
                return AuthScreensKt.launchSignInSuccess((jc.c_2) obj, sheetState, this.f$3);
            case 2:
                return AuthScreensKt.launchSignInEmailCheck((jc.c_2) obj, sheetState, this.f$3);
            case 3:
                return OtpAuthScreensKt.forwardEmailVerificationStart((jc.c_2) obj, sheetState, this.f$3);
            case 4:
                return NavMenuScreenKt.launchContactUsAndThankYouStates((jc.c_2) obj, sheetState, this.f$3);
            // Ids of 5 or more, or negative ones, all reach the favorites sheet transition.
            default:
                return FavoriteScreenKt.launchSheetTransition((jc.c_2) obj, sheetState, this.f$3);
        }
    }
}
