/*
 * Wraps seven no-argument callbacks for the SMS verification screen behind one Function0. The
 * integer code fixed at construction picks the body. invoke forwards straight to a static lambda
 * method and returns that method's result unchanged.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms;

import kotlin.jvm.functions.Function0;

public final class SMSVerificationNoArgFunction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int $type;

    public SMSVerificationNoArgFunction(int i) {
        $type = i;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 5 each pick a specific method. Every other value, including 6, negatives and
        // anything above 6, falls through to lambda$7 of SMSVerifcationScreenKt.
        switch ($type) {
            case 0:
                return ComposableSingletons$SMSVerificationScreenUIKt$1.invoke$lambda$1();
            case 1:
                return ComposableSingletons$SMSVerificationScreenUIKt$2.invoke$lambda$0();
            case 2:
                return SMSVerifcationScreenKt.SMSVerifcationScreen$lambda$1();
            case 3:
                return SMSVerifcationScreenKt.SMSVerifcationScreen$lambda$6();
            case 4:
                return SMSVerifcationScreenKt.SMSVerifcationScreen$lambda$2();
            case 5:
                return SMSVerifcationScreenKt.SMSVerifcationScreen$lambda$8();
            default:
                return SMSVerifcationScreenKt.SMSVerifcationScreen$lambda$7();
        }
    }
}
