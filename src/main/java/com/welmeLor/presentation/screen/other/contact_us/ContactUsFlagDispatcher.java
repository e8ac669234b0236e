/*
 * Binds a ContactUsViewModel and a boolean into a single-argument function that applies one of two
 * setLoading helpers to a ContactUsViewState. Kind 0 uses the getStores$1 helper and any other
 * kind uses the getStores$1$2 helper; both receive the same boolean.
 */
package com.welmeLor.presentation.screen.other.contact_us;

import app.contactus.state.ContactUsViewState;

import kotlin.jvm.functions.Function1;

public final class ContactUsFlagDispatcher implements Function1 {
    /**
     * Passed unchanged as the flag argument to whichever setLoading runs.
     */
    public final boolean enabled;
    // Selects which lambda body this instance runs.
    public final int kind;
    public final ContactUsViewModel viewModel;

    public ContactUsFlagDispatcher(ContactUsViewModel contactUsViewModel, boolean z, int i) {
        this.kind = i;
        this.viewModel = contactUsViewModel;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ContactUsViewModel$getStores$1.setLoading(this.viewModel, this.enabled, (ContactUsViewState) obj);
            default:
                return ContactUsViewModel$getStores$1$2.setLoading(this.viewModel, this.enabled, (ContactUsViewState) obj);
        }
    }
}
