/*
 * Binds a jc.c_2 value, a Context and a SheetState into a Function0. It opens email from the
 * sign-in flow for id 0, or from the sign-up flow for any other id.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth;

import ui.sheet.SheetState;

import android.content.Context;

import ec.B_2;

import kotlin.jvm.functions.Function0;

public final class AuthContextCallback0 implements Function0 {
    public final int $r8$classId;
    public final SheetState f$0;
    public final B_2 f$1;
    public final Context f$2;

    public AuthContextCallback0(jc.c_2 coroutineScope, Context context, SheetState sheetState, int i) {
        this.$r8$classId = i;
        this.f$1 = coroutineScope;
        this.f$2 = context;
        this.f$0 = sheetState;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        // f$1 is declared as B_2, but the only constructor stores a jc.c_2, so the cast back in
        // each branch cannot fail.
        B_2 obj = this.f$1;
        Context obj2 = this.f$2;
        switch (i) {
            case 0:
                return AuthScreensKt.openEmailFromSignIn((jc.c_2) obj, obj2, this.f$0);
            default:
                return AuthScreensKt.openEmailFromSignUp((jc.c_2) obj, obj2, this.f$0);
        }
    }
}
