/*
 * Holds an OtherViewModel and a Resource so a later OtherUiState can go to one of two state
 * builders. Selector 0 goes to the deals builder of the contest request, and any non-zero selector
 * goes to the settings builder of the nav menu request.
 */
package com.welmeLor.presentation.screen.other;

import kotlin.jvm.functions.Function1;

import otherui.OtherUiState;

import resource.Resource;

public final class OtherViewModelHandler implements Function1 {
    public final int selector;
    public final OtherViewModel viewModel;
    public final Resource scope;

    public OtherViewModelHandler(OtherViewModel viewModel, Resource scope, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object object) {
        if (this.selector != 0) {
            return OtherViewModel$getNavMenu$1$2.withSettings(this.viewModel, this.scope, (OtherUiState)object);
        }
        return OtherViewModel$getContest$1$1.withDeals(this.viewModel, this.scope, (OtherUiState)object);
    }
}
