/*
 * Binds the contest view model to one of ten state updates; each takes the current
 * ContestViewState and returns the result of the chosen update. The ids are grouped by request: 0
 * to 3 for contact, 4 to 6 for contest and 7 to 9 for submit, and each group starts with
 * startLoading.
 */
package com.welmeLor.presentation.screen.other.contest;

import contest.ContestViewState;

import kotlin.jvm.functions.Function1;

/** State updates of the contest view model; {@code kind} selects the update. */
public final class ContestViewModelCallback implements Function1 {
    public final int kind;
    public final ContestViewModel viewModel;

    public ContestViewModelCallback(ContestViewModel viewModel, int id) {
        this.kind = id;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch casts the argument to ContestViewState, so any other type throws
        // ClassCastException before the update runs.
        switch (this.kind) {
            case 0:
                return ContestViewModel$getContact$1.startLoading(this.viewModel, (ContestViewState) obj);
            case 1:
                return ContestViewModel$getContact$1$2.showLoading(this.viewModel, (ContestViewState) obj);
            case 2:
                return ContestViewModel$getContact$1$2.hideLoading(this.viewModel, (ContestViewState) obj);
            case 3:
                // Within this switch, only the contact request has an error update; the contest
                // and submit groups end with hideLoading.
                return ContestViewModel$getContact$1$2.showError(this.viewModel, (ContestViewState) obj);
            case 4:
                return ContestViewModel$getContest$1.startLoading(this.viewModel, (ContestViewState) obj);
            case 5:
                return ContestViewModel$getContest$1$2.showLoading(this.viewModel, (ContestViewState) obj);
            case 6:
                return ContestViewModel$getContest$1$2.hideLoading(this.viewModel, (ContestViewState) obj);
            case 7:
                return ContestViewModel$submit$1.startLoading(this.viewModel, (ContestViewState) obj);
            case 8:
                return ContestViewModel$submit$1$2.showLoading(this.viewModel, (ContestViewState) obj);
            // Covers id 9 and any value outside 0 to 8.
            default:
                return ContestViewModel$submit$1$2.hideLoading(this.viewModel, (ContestViewState) obj);
        }
    }
}
