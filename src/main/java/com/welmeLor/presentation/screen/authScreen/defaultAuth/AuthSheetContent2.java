/*
 * Stores the arguments of one of four composable sign-in or sign-up bodies and replays them with a
 * composer and change flags when invoked. Three constructors fill the shared slots: the general
 * one takes its id from the caller, and the other two fix ids 1 and 2. The Object slots f$0, f$6,
 * f$7 and f$8 carry different types per id, and invoke casts each back to what that id's
 * constructor stored.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth;

import ui.sheet.SheetState;

import Y.n_2;

import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.SignUpScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.SignUpScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.SignUpViewModel;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.SignInScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.SignInViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class AuthSheetContent2 implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final SheetState f$1;
    public final int f$11;
    public final int f$12;
    public final Function0 f$2;
    public final Function0 f$3;
    public final Function1 f$4;
    public final Function1 f$5;
    public final Object f$6;
    public final Object f$7;
    public final Object f$8;

    /**
     * The id is the last argument. invoke casts f$0 to q_2 for id 0 and to SignInViewModel for any
     * id outside 0 to 2, so the first argument must match the id given.
     */
    public AuthSheetContent2(Object obj, SheetState sheetState, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function0 function03, Function0 function04, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = obj;
        this.f$1 = sheetState;
        this.f$2 = function0;
        this.f$3 = function02;
        this.f$4 = function1;
        this.f$5 = function12;
        this.f$6 = function13;
        this.f$7 = function03;
        this.f$8 = function04;
        this.f$11 = i;
        this.f$12 = i2;
    }

    /**
     * Id 1: the view model goes to f$8, and the two Function0 callbacks after the Function1s go to
     * f$3 and f$7, so slot order no longer follows argument order.
     */
    public AuthSheetContent2(q_2 modifier, SignUpViewModel signUpViewModel, SheetState sheetState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function02, Function0 function03, int i, int i2) {
        this.$r8$classId = 1;
        this.f$0 = modifier;
        this.f$8 = signUpViewModel;
        this.f$1 = sheetState;
        this.f$2 = function0;
        this.f$4 = function1;
        this.f$5 = function12;
        this.f$6 = function13;
        this.f$3 = function02;
        this.f$7 = function03;
        this.f$11 = i;
        this.f$12 = i2;
    }

    /**
     * Id 2: f$7 holds the view state, f$8 the ConfigResponse and f$6 the String, while the two
     * Function0 arguments go to f$2 and f$3.
     */
    public AuthSheetContent2(q_2 modifier, e5.a_2 signUpViewState, SheetState sheetState, ConfigResponse configResponse, Function1 function1, Function1 function12, Function0 function0, String str, Function0 function02, int i, int i2) {
        this.$r8$classId = 2;
        this.f$0 = modifier;
        this.f$7 = signUpViewState;
        this.f$1 = sheetState;
        this.f$8 = configResponse;
        this.f$4 = function1;
        this.f$5 = function12;
        this.f$2 = function0;
        this.f$6 = str;
        this.f$3 = function02;
        this.f$11 = i;
        this.f$12 = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.$r8$classId;
        n_2 composer = (n_2) p0;
        // The flags are unboxed before the switch, so a null second argument throws before any
        // branch.
        int changed = ((Integer) p1).intValue();
        switch (i) {
            case 0:
                return AuthScreensKt.recomposeSignInSheet((q_2) this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Function1) this.f$6, (Function0) this.f$7, (Function0) this.f$8, this.f$11, this.f$12, composer, changed);
            case 1:
                // For id 1, f$3 and f$7 are passed in that order as the last two callbacks,
                // matching where the id 1 constructor stored them.
                return SignUpScreenKt.recomposeSignUpScreen((q_2) this.f$0, (SignUpViewModel) this.f$8, this.f$1, this.f$2, this.f$4, this.f$5, (Function1) this.f$6, this.f$3, (Function0) this.f$7, this.f$11, this.f$12, composer, changed);
            case 2:
                return SignUpScreenUIKt.recomposeSignUpScreenUI((q_2) this.f$0, (e5.a_2) this.f$7, this.f$1, (ConfigResponse) this.f$8, this.f$4, this.f$5, this.f$2, (String) this.f$6, this.f$3, this.f$11, this.f$12, composer, changed);
            // Reached for id 3 and any other id outside 0 to 2; f$0 must then hold a
            // SignInViewModel.
            default:
                return SignInScreenKt.recomposeSignInScreen((SignInViewModel) this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Function1) this.f$6, (Function0) this.f$7, (Function0) this.f$8, this.f$11, this.f$12, composer, changed);
        }
    }
}
