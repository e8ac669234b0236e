/*
 * Chooses one of six updateOtpProfile view-state bodies by kind and passes each one the captured
 * view model and the ProfileViewState given to invoke. Case 0 calls the updateOtpProfile$1 body,
 * and cases 1 onward call the updateOtpProfile$1$2 group.
 */
package com.welmeLor.presentation.screen.profile.detail;

import app.profile.ProfileViewState;

import kotlin.jvm.functions.Function1;

// Shared view-state update lambda for the OTP profile update; kind selects which body runs.
public final class ProfileDetailOtpHandler implements Function1 {
    /**
     * Kinds 0 to 4 are handled explicitly; any other value runs setOtpProfileLoadingState.
     */
    public final int kind;
    public final ProfileDetailViewModel viewModel;

    public ProfileDetailOtpHandler(ProfileDetailViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts to ProfileViewState, so an argument of the wrong type throws
        // ClassCastException before the body runs.
        switch (this.kind) {
            case 0:
                return ProfileDetailViewModel$updateOtpProfile$1.setOtpProfileSavingState(this.viewModel, (ProfileViewState) obj);
            case 1:
                return ProfileDetailViewModel$updateOtpProfile$1$2.clearOtpProfileErrorState(this.viewModel, (ProfileViewState) obj);
            case 2:
                return ProfileDetailViewModel$updateOtpProfile$1$2.setOtpProfileLogoutState(this.viewModel, (ProfileViewState) obj);
            case 3:
                return ProfileDetailViewModel$updateOtpProfile$1$2.clearOtpProfileStateA(this.viewModel, (ProfileViewState) obj);
            case 4:
                return ProfileDetailViewModel$updateOtpProfile$1$2.clearOtpProfileStateB(this.viewModel, (ProfileViewState) obj);
            default:
                return ProfileDetailViewModel$updateOtpProfile$1$2.setOtpProfileLoadingState(this.viewModel, (ProfileViewState) obj);
        }
    }
}
