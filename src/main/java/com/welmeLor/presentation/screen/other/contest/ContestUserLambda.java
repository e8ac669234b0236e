package com.welmeLor.presentation.screen.other.contest;

import com.welmeLor.data.model.objects.user.User;

import kotlin.jvm.functions.Function0;

/** Lambdas of the contest screen that read the user; {@code kind} selects the body. */
public final class ContestUserLambda implements Function0 {
    public final int kind;
    public final User user;

    public ContestUserLambda(int kind, User user) {
        this.kind = kind;
        this.user = user;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 builds the name state from the held user; any other kind builds the email state.
        switch (this.kind) {
            case 0:
                return ContestScreenUIKt.userNameState(this.user);
            default:
                return ContestScreenUIKt.userEmailState(this.user);
        }
    }
}
