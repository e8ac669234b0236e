/*
 * Combines a captured value with the invoke argument. Kinds 0 to 2 read the captured value as a
 * Resource and the argument as a ProfileViewState, feeding the contact, main-profile and
 * OTP-profile result updates. Any other kind reads the captured value as an e0_2 and the argument
 * as a String for onDeleteRequestConfirmed.
 */
package com.welmeLor.presentation.screen.profile.detail;

import Y.e0_2;

import resource.Resource;

import app.profile.ProfileViewState;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda capturing a second value; kind selects which body runs.
public final class ProfileDetailResultHandler implements Function1 {
    public final int kind;
    public final ProfileDetailViewModel viewModel;
    /**
     * Holds a Resource for kinds 0 to 2 and an e0_2 otherwise; a mismatch throws
     * ClassCastException at invoke, not at construction.
     */
    public final Object captured;

    public ProfileDetailResultHandler(ProfileDetailViewModel viewModel, Object obj, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ProfileDetailViewModel$getContact$1$2.setContactState(this.viewModel, (Resource) this.captured, (ProfileViewState) obj);
            case 1:
                return ProfileDetailViewModel$updateMainProfile$1$2.setMainProfileResultState(this.viewModel, (Resource) this.captured, (ProfileViewState) obj);
            case 2:
                return ProfileDetailViewModel$updateOtpProfile$1$2.setOtpProfileResultState(this.viewModel, (Resource) this.captured, (ProfileViewState) obj);
            default:
                return ProfileDetailScreenKt.onDeleteRequestConfirmed(this.viewModel, (e0_2) this.captured, (String) obj);
        }
    }
}
