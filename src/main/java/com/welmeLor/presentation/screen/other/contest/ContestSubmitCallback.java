/*
 * Binds the contest view model and a request result to one of three state updates. invoke passes
 * the current ContestViewState, together with both stored values, to the contact, contest or
 * submit update that kind selects, and returns that update's result.
 */
package com.welmeLor.presentation.screen.other.contest;

import contest.ContestViewState;

import resource.Resource;

import kotlin.jvm.functions.Function1;

/** State updates of the contest view model that apply a request result; {@code kind} selects the update. */
public final class ContestSubmitCallback implements Function1 {
    public final int kind;
    public final ContestViewModel viewModel;
    /**
     * The same stored Resource is applied on every invoke.
     */
    public final Resource request;

    public ContestSubmitCallback(ContestViewModel viewModel, Resource request, int id) {
        this.kind = id;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 applies a contact result and 1 a contest result; any other id applies a submit
        // result.
        switch (this.kind) {
            case 0:
                return ContestViewModel$getContact$1$2.applyContact(this.viewModel, this.request, (ContestViewState) obj);
            case 1:
                return ContestViewModel$getContest$1$2.applyContest(this.viewModel, this.request, (ContestViewState) obj);
            default:
                return ContestViewModel$submit$1$2.applySubmitResult(this.viewModel, this.request, (ContestViewState) obj);
        }
    }
}
