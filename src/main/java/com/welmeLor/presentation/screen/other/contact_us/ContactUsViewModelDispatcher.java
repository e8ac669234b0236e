/*
 * Binds a ContactUsViewModel into a single-argument function whose meaning depends on kind. Kinds
 * 0 to 7 treat the argument as a ContactUsViewState and apply a loading-related update from the
 * contactUs, getComplainTypes or getStores helpers. Every other kind treats the argument as a
 * ContactUsRequest and submits it through ContactUsScreenKt.submitContactUs. The caller must pass
 * an argument whose type matches kind, or the cast in invoke throws.
 */
package com.welmeLor.presentation.screen.other.contact_us;

import com.welmeLor.data.model.requests.contact_us.ContactUsRequest;

import app.contactus.state.ContactUsViewState;

import kotlin.jvm.functions.Function1;

public final class ContactUsViewModelDispatcher implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final ContactUsViewModel viewModel;

    public ContactUsViewModelDispatcher(ContactUsViewModel contactUsViewModel, int i) {
        this.kind = i;
        this.viewModel = contactUsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 1 and 2 both target the contactUs$1$2 helpers, one clearing and one setting
        // loading; kinds 4 and 5, and kinds 6 and 7, each pair two clearing updates from one
        // helper class.
        switch (this.kind) {
            case 0:
                return ContactUsViewModel$contactUs$1.setLoading(this.viewModel, (ContactUsViewState) obj);
            case 1:
                return ContactUsViewModel$contactUs$1$2.clearLoading(this.viewModel, (ContactUsViewState) obj);
            case 2:
                return ContactUsViewModel$contactUs$1$2.setLoading(this.viewModel, (ContactUsViewState) obj);
            case 3:
                return ContactUsViewModel$getComplainTypes$1.clearLoading(this.viewModel, (ContactUsViewState) obj);
            case 4:
                return ContactUsViewModel$getComplainTypes$1$2.clearLoadingFlag(this.viewModel, (ContactUsViewState) obj);
            case 5:
                return ContactUsViewModel$getComplainTypes$1$2.clearLoading(this.viewModel, (ContactUsViewState) obj);
            case 6:
                return ContactUsViewModel$getStores$1$2.clearLoading(this.viewModel, (ContactUsViewState) obj);
            case 7:
                return ContactUsViewModel$getStores$1$2.clearLoadingFlag(this.viewModel, (ContactUsViewState) obj);
            default:
                return ContactUsScreenKt.submitContactUs(this.viewModel, (ContactUsRequest) obj);
        }
    }
}
