/*
 * Sends a text-change String to one of two text-change targets, picked by kind.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email;

import kotlin.jvm.functions.Function1;

/**
 * String callbacks of the email screen; kind selects the target.
 */
public final class OtpEmailStringLambda implements Function1 {
    private final int kind;

    public OtpEmailStringLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object email) {
        // The cast runs before the switch, so a non-String argument fails for every kind, while
        // null passes the cast.
        String emailString = (String) email;
        switch (kind) {
            case 0 -> {
                return ComposableSingletons$OtpEmailScreenUIKt$1.onTextChange(emailString);
            }
            // Every kind other than 0 picks the second target.
            default -> {
                return ComposableSingletons$OtpEmailScreenUIKt$2.onTextChange(emailString);
            }
        }
    }

}
