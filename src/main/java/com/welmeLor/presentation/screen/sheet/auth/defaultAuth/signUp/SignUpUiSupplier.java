/*
 * Zero-argument supplier that calls one of nineteen static handlers chosen by a fixed selector and
 * holds no other state. Selectors 0 to 3 reach the dismiss and retry handlers of the two
 * composable singletons, and 4 reaches SignUpScreenKt.noOp. Selector 5 onward reach
 * SignUpScreenUIKt actions that dismiss, navigate, clear fields or toggle visibility.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp;

import kotlin.jvm.functions.Function0;

public final class SignUpUiSupplier implements Function0 {
    /**
     * Any value above 17 or below 0 runs the default branch, SignUpScreenUIKt.onCancel.
     */
    public final int selector;

    public SignUpUiSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Each branch returns whatever its handler returns; this class adds nothing to the result.
        switch (selector) {
            case 0:
                return ComposableSingletons$SignUpScreenUIKt$1.onDismissRequest();
            case 1:
                return ComposableSingletons$SignUpScreenUIKt$1.onRetry();
            case 2:
                return ComposableSingletons$SignUpScreenUIKt$2.onDismissRequest();
            case 3:
                return ComposableSingletons$SignUpScreenUIKt$2.onRetry();
            case 4:
                return SignUpScreenKt.noOp();
            case 5:
                return SignUpScreenUIKt.dismissSheet();
            case 6:
                return SignUpScreenUIKt.retryRequest();
            case 7:
                return SignUpScreenUIKt.openSignIn();
            case 8:
                return SignUpScreenUIKt.openOtpSignIn();
            case 9:
                return SignUpScreenUIKt.clearError();
            case 10:
                return SignUpScreenUIKt.clearPassword();
            case 11:
                return SignUpScreenUIKt.hideKeyboard();
            case 12:
                return SignUpScreenUIKt.openTerms();
            case 13:
                return SignUpScreenUIKt.closeSheet();
            case 14:
                return SignUpScreenUIKt.openPrivacy();
            case 15:
                return SignUpScreenUIKt.clearFields();
            case 16:
                return SignUpScreenUIKt.toggleVisibility();
            case 17:
                return SignUpScreenUIKt.openEmailVerification();
            default:
                return SignUpScreenUIKt.onCancel();
        }
    }
}
