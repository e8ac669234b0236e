package com.welmeLor.presentation.screen.other.contest;

import kotlin.jvm.functions.Function0;

/** Lambdas of the contest screen that act on the view model; {@code kind} selects the body. */
public final class ContestViewModelLambda implements Function0 {
    public final int kind;
    public final ContestViewModel model;

    public ContestViewModelLambda(ContestViewModel model, int id) {
        this.kind = id;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 retries and 1 refreshes. Any other kind, not only 2, removes the contest screen for
        // the held model.
        switch (this.kind) {
            case 0:
                return ContestScreenKt.retryContestScreen(this.model);
            case 1:
                return ContestScreenKt.refreshContestScreen(this.model);
            default:
                return ContestScreenKt.removeContestScreen(this.model);
        }
    }
}
