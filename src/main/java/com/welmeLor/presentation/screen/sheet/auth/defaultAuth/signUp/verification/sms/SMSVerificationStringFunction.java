/*
 * Adapts a one-argument callback that takes text, sending it by code to one of two static lambda
 * methods in the screen's ComposableSingletons classes.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms;

import kotlin.jvm.functions.Function1;

public final class SMSVerificationStringFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int $type;

    public SMSVerificationStringFunction(int i) {
        $type = i;
    }

    @Override
    public final Object invoke(Object p0) {
        int type = this.$type;
        // The cast runs before the switch, so a non-String argument throws ClassCastException
        // whatever the code, while null passes through to the chosen method.
        String text = (String) p0;
        switch (type) {
            case 0:
                return ComposableSingletons$SMSVerificationScreenUIKt$1.invoke$lambda$0(text);
            // Any code other than 0, for example 1 or 5, reaches lambda$1 of the second singleton
            // class.
            default:
                return ComposableSingletons$SMSVerificationScreenUIKt$2.invoke$lambda$1(text);
        }
    }
}
