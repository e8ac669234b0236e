package com.welmeLor.presentation.screen.other.contest;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

/** Lambdas of the contest screen that act on a held state; {@code kind} selects the body. */
public final class ContestStateLambda implements Function0 {
    public final int kind;
    public final e0_2 state;

    public ContestStateLambda(e0_2 state, int id) {
        this.kind = id;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 hides. Every other kind closes, so a mistyped kind closes the screen rather than
        // failing.
        switch (this.kind) {
            case 0:
                return ContestScreenKt.hideContestScreen(this.state);
            default:
                return ContestScreenKt.closeContestScreen(this.state);
        }
    }
}
