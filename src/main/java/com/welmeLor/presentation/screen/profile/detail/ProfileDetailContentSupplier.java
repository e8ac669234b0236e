/*
 * Captures an e0_2, the view model, a scope and a SheetState, and passes all four to
 * ProfileDetailScreenKt on invoke. Kind 0 runs onDeleteCountryChosen and any other kind runs
 * confirmAccountDeletion.
 */
package com.welmeLor.presentation.screen.profile.detail;

import ui.sheet.SheetState;

import Y.e0_2;

import ec.B_2;

import jc.c_2;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda for the delete flow; kind selects which body runs.
public final class ProfileDetailContentSupplier implements Function0 {
    public final int kind;
    public final B_2 scope;
    public final SheetState sheetState;
    public final e0_2 state;
    public final ProfileDetailViewModel viewModel;

    /**
     * The scope arrives as a c_2 but is stored in a B_2 field, and invoke casts it back to c_2, so
     * only c_2 instances work here.
     */
    public ProfileDetailContentSupplier(e0_2 mutableState, ProfileDetailViewModel profileDetailViewModel, c_2 scope, SheetState sheetState, int i) {
        this.kind = i;
        this.state = mutableState;
        this.viewModel = profileDetailViewModel;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both branches pass the four values in the same order, so the two target
                // functions must keep matching parameter lists.
                return ProfileDetailScreenKt.onDeleteCountryChosen(this.state, this.viewModel, (c_2) this.scope, this.sheetState);
            default:
                return ProfileDetailScreenKt.confirmAccountDeletion(this.state, this.viewModel, (c_2) this.scope, this.sheetState);
        }
    }
}
