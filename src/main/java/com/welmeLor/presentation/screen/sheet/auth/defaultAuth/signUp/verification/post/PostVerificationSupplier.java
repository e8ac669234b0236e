/*
 * Maps a variant to one of three no-argument callbacks of the post-verification screen and returns
 * that callback's result; the class holds no other state.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post;

import kotlin.jvm.functions.Function0;

public final class PostVerificationSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;

    public PostVerificationSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 reach the two singleton onAction handlers; any other value runs
        // noOpAction.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$PostVerificationScreenUIKt$1.onAction();
            case 1:
                return ComposableSingletons$PostVerificationScreenUIKt$2.onAction();
            default:
                return PostVerificationScreenUIKt.noOpAction();
        }
    }
}
