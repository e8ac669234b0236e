/*
 * Zero-argument action that forwards one fixed set of values to one of ten handlers spread across
 * the sign-up, sign-in, forgot-password and OTP screens. Every handler receives the same four
 * arguments in the same order: the scope cast to jc.c_2, the e0_2 state, the E_2 value and the
 * content Function0. The selector picks the handler and never changes, so one instance always runs
 * the same screen's action.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp;

import Y.e0_2;

import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.SignInScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.ForgotPasswordScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.OtpSignInScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email.OtpEmailScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email.OtpEmailVerifcationScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone.OtpPhoneVerificationScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.OtpSignUpScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email.OtpEmailErrorScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone.OtpPhoneErrorScreenKt;

import d.E_2;

import ec.B_2;

import kotlin.jvm.functions.Function0;

public final class SignUpScreenBuilder implements Function0 {
    /**
     * Selectors 0 to 8 pick specific screens. Any other value, for example 9 or -1, calls
     * OtpPhoneErrorScreenKt.onBackPressed.
     */
    public final int selector;
    public final e0_2 state;
    public final E_2 colors;
    public final Function0 content;
    /**
     * Declared as B_2 but filled only from the constructor's jc.c_2 parameter, which is the type
     * invoke casts it back to.
     */
    public final B_2 scope;

    public SignUpScreenBuilder(jc.c_2 scope, e0_2 state, E_2 colors, Function0 content, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.state = state;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // Case 8 calls onReopenAuth rather than a back-press method, but it takes the same
        // argument list as the other branches.
        switch (selector) {
            case 0:
                return SignUpScreenKt.handleBackPress((jc.c_2) scope, state, colors, content);
            case 1:
                return SignInScreenKt.handleBackPress((jc.c_2) scope, state, colors, content);
            case 2:
                return ForgotPasswordScreenKt.handleBackPress((jc.c_2) scope, state, colors, content);
            case 3:
                return OtpSignInScreenKt.onBackPressAttempt((jc.c_2) scope, state, colors, content);
            case 4:
                return OtpEmailScreenKt.onBackPressHandled((jc.c_2) scope, state, colors, content);
            case 5:
                return OtpEmailVerifcationScreenKt.onBackPressHandled((jc.c_2) scope, state, colors, content);
            case 6:
                return OtpPhoneVerificationScreenKt.handleBackPress((jc.c_2) scope, state, colors, content);
            case 7:
                return OtpSignUpScreenKt.handleBackPress((jc.c_2) scope, state, colors, content);
            case 8:
                return OtpEmailErrorScreenKt.onReopenAuth((jc.c_2) scope, state, colors, content);
            default:
                return OtpPhoneErrorScreenKt.onBackPressed((jc.c_2) scope, state, colors, content);
        }
    }
}
