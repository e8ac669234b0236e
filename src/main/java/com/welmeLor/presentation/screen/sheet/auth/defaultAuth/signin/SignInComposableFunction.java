/*
 * Packs thirty callbacks that take a composer and an int into one Function2. They span the
 * sign-in, forgot-password, OTP sign-in and sign-up, language, recent-order, start-order, store
 * schedule and store times screens. Each instance holds a code choosing the target and a value
 * passed through first. invoke casts its two arguments, then calls the chosen static lambda method
 * with that value, the composer and the unboxed int, and returns its result. Codes come in pairs,
 * two per screen file.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin;

import Y.Composer;

import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.ForgotPasswordScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend.ForgotPasswordResendScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.OtpSignInScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email.OtpEmailScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email.OtpEmailVerificationScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone.OtpPhoneVerificationScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.OtpSignUpScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email.OtpEmailErrorScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone.OtpPhoneErrorScreenUIKt;
import com.welmeLor.presentation.screen.sheet.language.LanguageSheetScreenUIKt;
import com.welmeLor.presentation.screen.sheet.recently.RecentlyOrderScreenUIKt;
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetScreenUIKt;
import com.welmeLor.presentation.screen.sheet.stores.schedule.StoreScheduleSheetScreenUIKt;
import com.welmeLor.presentation.screen.sheet.stores.times.StoreTimesSheetScreenUIKt;

import kotlin.jvm.functions.Function2;

public final class SignInComposableFunction implements Function2 {
    // Selects which lambda body this instance runs.
    public final int $type;
    // Value handed through as the first argument of the lambda body.
    public final int $changed;

    /**
     * Parameter order is the reverse of the field order: the first argument becomes $changed and
     * the second $type. For example, new SignInComposableFunction(5, 2) runs
     * ForgotPasswordScreenUI lambda$0 with 5 passed through.
     */
    public SignInComposableFunction(int i, int i1) {
        this.$type = i1;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.$type;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null and
        // ClassCastException if it is not an Integer. Both happen before any branch runs, and a
        // non-composer first argument fails the same way.
        int intValue = (Integer) obj2;
        // Within a pair the lambda indices are not in ascending order. Code 8 reaches
        // OtpEmailScreenUI lambda$1 and code 9 its lambda$0, so a code must be looked up in this
        // table rather than inferred from an index.
        switch (type) {
            // Only codes 0 and 1 call this package's own SignInScreenUIKt. Every other pair calls
            // a screen file imported from another package.
            case 0:
                return SignInScreenUIKt.SignInScreenUI$lambda$0($changed, composer, intValue);
            case 1:
                return SignInScreenUIKt.SignInScreenUI$lambda$3($changed, composer, intValue);
            case 2:
                return ForgotPasswordScreenUIKt.ForgotPasswordScreenUI$lambda$0($changed, composer, intValue);
            case 3:
                return ForgotPasswordScreenUIKt.ForgotPasswordScreenUI$lambda$4($changed, composer, intValue);
            case 4:
                return ForgotPasswordResendScreenUIKt.ForgotPasswordResendScreenUI$lambda$0($changed, composer, intValue);
            case 5:
                return ForgotPasswordResendScreenUIKt.ForgotPasswordResendScreenUI$lambda$1($changed, composer, intValue);
            case 6:
                return OtpSignInScreenUIKt.OtpSignInScreenUI$lambda$2($changed, composer, intValue);
            case 7:
                return OtpSignInScreenUIKt.OtpSignInScreenUI$lambda$4($changed, composer, intValue);
            case 8:
                return OtpEmailScreenUIKt.OtpEmailScreenUI$lambda$1($changed, composer, intValue);
            case 9:
                return OtpEmailScreenUIKt.OtpEmailScreenUI$lambda$0($changed, composer, intValue);
            case 10:
                return OtpEmailVerificationScreenUIKt.OtpEmailVerificationScreenUI$lambda$2($changed, composer, intValue);
            case 11:
                return OtpEmailVerificationScreenUIKt.OtpEmailVerificationScreenUI$lambda$0($changed, composer, intValue);
            case 12:
                return OtpPhoneVerificationScreenUIKt.OtpPhoneVerificationScreenUI$lambda$1($changed, composer, intValue);
            case 13:
                return OtpPhoneVerificationScreenUIKt.OtpPhoneVerificationScreenUI$lambda$0($changed, composer, intValue);
            case 14:
                return OtpSignUpScreenUIKt.OtpSignUpScreenUI$lambda$5($changed, composer, intValue);
            case 15:
                return OtpSignUpScreenUIKt.OtpSignUpScreenUI$lambda$3($changed, composer, intValue);
            case 16:
                return OtpEmailErrorScreenUIKt.OtpEmailErrorScreenUI$lambda$0($changed, composer, intValue);
            case 17:
                return OtpEmailErrorScreenUIKt.OtpEmailErrorScreenUI$lambda$2($changed, composer, intValue);
            case 18:
                return OtpPhoneErrorScreenUIKt.OtpPhoneErrorScreenUI$lambda$0($changed, composer, intValue);
            case 19:
                return OtpPhoneErrorScreenUIKt.OtpPhoneErrorScreenUI$lambda$2($changed, composer, intValue);
            // From code 20 on, the targets leave the auth screens for the language, recent-order,
            // start-order and store sheets.
            case 20:
                return LanguageSheetScreenUIKt.LanguageSheetScreenUI$lambda$5($changed, composer, intValue);
            case 21:
                return LanguageSheetScreenUIKt.LanguageSheetScreenUI$lambda$4($changed, composer, intValue);
            case 22:
                return RecentlyOrderScreenUIKt.RecentlyOrderScreenUI$lambda$0($changed, composer, intValue);
            case 23:
                return RecentlyOrderScreenUIKt.RecentlyOrderScreenUI$lambda$1($changed, composer, intValue);
            case 24:
                return StartOrderSheetScreenUIKt.StartOrderSheetScreenUI$lambda$6($changed, composer, intValue);
            case 25:
                return StartOrderSheetScreenUIKt.StartOrderSheetScreenUI$lambda$0($changed, composer, intValue);
            case 26:
                return StoreScheduleSheetScreenUIKt.StoreScheduleSheetScreenUI$lambda$4($changed, composer, intValue);
            case 27:
                return StoreScheduleSheetScreenUIKt.StoreScheduleSheetScreenUI$lambda$0($changed, composer, intValue);
            case 28:
                return StoreTimesSheetScreenUIKt.StoreTimesSheetScreenUI$lambda$0($changed, composer, intValue);
            // Code 29 lands here, as does any code above it or below zero. All of them end in
            // StoreTimesSheetScreenUI lambda$3.
            default:
                return StoreTimesSheetScreenUIKt.StoreTimesSheetScreenUI$lambda$3($changed, composer, intValue);
        }
    }
}
