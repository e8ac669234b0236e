/*
 * Passes an AuthSignUpRequest to one of two ignoreSignUpRequest handlers, chosen by the index
 * fixed at construction, and returns their result.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp;

import com.welmeLor.data.model.requests.auth.AuthSignUpRequest;

import kotlin.jvm.functions.Function1;

// Shared lambda class; caseIndex selects which body runs.
public final class OtpSignUpRequestLambda implements Function1 {
    public final int caseIndex;

    public OtpSignUpRequestLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object authSignUpRequest) {

        // Both branches cast the argument, so a value that is not an AuthSignUpRequest throws
        // ClassCastException whatever index is set.
        switch (caseIndex) {
            case 0: {
                AuthSignUpRequest authSignUpRequest0 = (AuthSignUpRequest) authSignUpRequest;
                return ComposableSingletons$OtpSignUpScreenUIKt$1.ignoreSignUpRequest(authSignUpRequest0);
            }
            // Any index besides 0 selects the second handler.
            default: {
                AuthSignUpRequest authSignUpRequest0 = (AuthSignUpRequest) authSignUpRequest;
                return ComposableSingletons$OtpSignUpScreenUIKt$2.ignoreSignUpRequest(authSignUpRequest0);
            }
        }
    }
}
