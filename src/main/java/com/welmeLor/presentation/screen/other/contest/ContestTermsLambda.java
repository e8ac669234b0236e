package com.welmeLor.presentation.screen.other.contest;

import kotlin.jvm.functions.Function0;

/** Lambdas of the contest terms screen that wrap a callback; {@code kind} selects the body. */
public final class ContestTermsLambda implements Function0 {
    public final int kind;
    public final Function0 onRetry;

    public ContestTermsLambda(int kind, Function0 onRetry) {
        this.kind = kind;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 passes the callback to headerDismissLambda; any other kind passes it to gotItLambda.
        switch (this.kind) {
            case 0:
                return ContestTermsScreenUIKt.headerDismissLambda(this.onRetry);
            default:
                return ContestTermsScreenUIKt.gotItLambda(this.onRetry);
        }
    }
}
