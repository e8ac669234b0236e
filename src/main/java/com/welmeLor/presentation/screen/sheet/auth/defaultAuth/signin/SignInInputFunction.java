/*
 * Sends a one-argument sign-in callback to four static lambda methods in the two
 * ComposableSingletons classes of the sign-in UI. Even codes take text and odd codes take an
 * AuthSocialType.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin;

import com.welmeLor.data.model.responses.auth.AuthSocialType;

import kotlin.jvm.functions.Function1;

public final class SignInInputFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int $type;

    public SignInInputFunction(int i) {
        $type = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each branch does its own cast, so the argument must match the code: code 1 given a
        // String throws ClassCastException. Any code above 2 or below 0 is treated as 3 and
        // expects an AuthSocialType.
        switch ($type) {
            case 0:
                return ComposableSingletons$SignInScreenUIKt$1.invoke$lambda$4((String) p0);
            case 1:
                return ComposableSingletons$SignInScreenUIKt$1.invoke$lambda$6((AuthSocialType) p0);
            case 2:
                return ComposableSingletons$SignInScreenUIKt$2.invoke$lambda$2((String) p0);
            default:
                return ComposableSingletons$SignInScreenUIKt$2.invoke$lambda$4((AuthSocialType) p0);
        }
    }
}
