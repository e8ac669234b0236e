/*
 * Packs one captured argument with a ContactUsViewModel and an integer selector into a
 * single-argument function. That function takes a ContactUsViewState and returns whatever the
 * chosen ContactUsViewModel helper returns. The argument is cast only when invoke runs, so its
 * runtime type must match kind: a Resource for kinds 0 to 2, and a LatLng for every other kind.
 */
package com.welmeLor.presentation.screen.other.contact_us;

import com.google.android.gms.maps.model.LatLng;

import app.contactus.state.ContactUsViewState;

import resource.Resource;

import kotlin.jvm.functions.Function1;

public final class ContactUsArgumentDispatcher implements Function1 {
    /**
     * Held untyped. If it does not match kind, a ClassCastException is raised when invoke runs,
     * not at construction.
     */
    public final Object argument;
    // Selects which lambda body this instance runs.
    public final int kind;
    public final ContactUsViewModel viewModel;

    public ContactUsArgumentDispatcher(ContactUsViewModel contactUsViewModel, Object obj, int i) {
        this.kind = i;
        this.viewModel = contactUsViewModel;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind outside 0 to 2, including negative values, falls to the default branch, which
        // updates the location state.
        switch (this.kind) {
            case 0:
                return ContactUsViewModel$contactUs$1$2.setResponse(this.viewModel, (Resource) this.argument, (ContactUsViewState) obj);
            case 1:
                return ContactUsViewModel$getComplainTypes$1$2.setComplainTypes(this.viewModel, (Resource) this.argument, (ContactUsViewState) obj);
            case 2:
                return ContactUsViewModel$getStores$1$2.setStores(this.viewModel, (Resource) this.argument, (ContactUsViewState) obj);
            default:
                return ContactUsViewModel$1$1.updateLocationState(this.viewModel, (LatLng) this.argument, (ContactUsViewState) obj);
        }
    }
}
