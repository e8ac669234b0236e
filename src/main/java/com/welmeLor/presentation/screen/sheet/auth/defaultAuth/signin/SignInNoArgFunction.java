/*
 * Wraps ten no-argument sign-in callbacks in one Function0. Codes 0 to 2 and 3 to 5 reach the two
 * ComposableSingletons classes, 6 goes to SignInScreenKt, and 7 onward goes to SignInScreenUIKt.
 * invoke returns whatever the chosen static method returns.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin;

import kotlin.jvm.functions.Function0;

public final class SignInNoArgFunction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int $type;

    public SignInNoArgFunction(int i) {
        $type = i;
    }

    @Override
    public final Object invoke() {
        switch ($type) {
            case 0:
                return ComposableSingletons$SignInScreenUIKt$1.invoke$lambda$0();
            case 1:
                return ComposableSingletons$SignInScreenUIKt$1.invoke$lambda$1();
            case 2:
                return ComposableSingletons$SignInScreenUIKt$1.invoke$lambda$2();
            case 3:
                return ComposableSingletons$SignInScreenUIKt$2.invoke$lambda$1();
            case 4:
                return ComposableSingletons$SignInScreenUIKt$2.invoke$lambda$0();
            case 5:
                return ComposableSingletons$SignInScreenUIKt$2.invoke$lambda$6();
            case 6:
                return SignInScreenKt.SignInScreen$lambda$3();
            case 7:
                return SignInScreenUIKt.SignInScreenUI$lambda$5();
            case 8:
                return SignInScreenUIKt.SignInScreenUI$lambda$2();
            // Code 9 and every unlisted value, negative or above 9, land here on SignInScreenUI
            // lambda$1. Codes 7 to 9 call lambda$5, lambda$2 and lambda$1 in that order.
            default:
                return SignInScreenUIKt.SignInScreenUI$lambda$1();
        }
    }
}
