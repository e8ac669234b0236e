/*
 * Maps an integer kind to one of thirty view-state update bodies. Each body receives the captured
 * ProfileDetailViewModel and the ProfileViewState passed to invoke, and the handler returns
 * whatever that body returns. Cases 0 to 4 go to the deleteCustomer$1 group, 5 to 9 to
 * deleteCustomer$2, 10 to 13 to getContact$1, 14 to 18 to sendEmail$1, 19 to 23 to sendPhone$1,
 * and 24 upward to updateMainProfile$1. Kind is fixed when the instance is built, so one instance
 * always runs the same body.
 */
package com.welmeLor.presentation.screen.profile.detail;

import app.profile.ProfileViewState;

import kotlin.jvm.functions.Function1;

// Shared view-state update lambda; kind selects which body runs.
public final class ProfileDetailActionHandler implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 select a named case, and any other value, including
     * negatives, falls to the default body setMainProfileLoadingState.
     */
    public final int kind;
    /**
     * Passed as the first argument to every body; the handler keeps no other state between calls.
     */
    public final ProfileDetailViewModel viewModel;

    /**
     * The view model comes first and the kind second, the reverse of
     * ProfileDetailCallbackSupplier, which takes the kind first.
     */
    public ProfileDetailActionHandler(ProfileDetailViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case casts the argument to ProfileViewState, so any other type throws
        // ClassCastException before the body runs; a null argument passes the cast unchanged.
        switch (this.kind) {
            case 0:
                return ProfileDetailViewModel$deleteCustomer$1.setDeletingState(this.viewModel, (ProfileViewState) obj);
            case 1:
                return ProfileDetailViewModel$deleteCustomer$1$2.resetStateAfterDeleteStart(this.viewModel, (ProfileViewState) obj);
            case 2:
                return ProfileDetailViewModel$deleteCustomer$1$2.resetStateAfterDeleteFinish(this.viewModel, (ProfileViewState) obj);
            case 3:
                return ProfileDetailViewModel$deleteCustomer$1$2.resetStateAfterDeleteError(this.viewModel, (ProfileViewState) obj);
            case 4:
                return ProfileDetailViewModel$deleteCustomer$1$2.clearLoadingAfterDelete(this.viewModel, (ProfileViewState) obj);
            case 5:
                // Cases 5 to 9 use the deleteCustomer$2 group, which is separate from the
                // deleteCustomer$1 group in cases 0 to 4.
                return ProfileDetailViewModel$deleteCustomer$2.setDeleteCustomerLoadingState(this.viewModel, (ProfileViewState) obj);
            case 6:
                return ProfileDetailViewModel$deleteCustomer$2$2.resetStateAfterDeleteAllStart(this.viewModel, (ProfileViewState) obj);
            case 7:
                return ProfileDetailViewModel$deleteCustomer$2$2.resetStateAfterDeleteAllFinish(this.viewModel, (ProfileViewState) obj);
            case 8:
                return ProfileDetailViewModel$deleteCustomer$2$2.resetStateAfterDeleteAllError(this.viewModel, (ProfileViewState) obj);
            case 9:
                return ProfileDetailViewModel$deleteCustomer$2$2.resetStateAfterDeleteAllDone(this.viewModel, (ProfileViewState) obj);
            case 10:
                // Cases 10 to 13 form the getContact$1 group; the result update that needs a
                // Resource lives in ProfileDetailResultHandler instead.
                return ProfileDetailViewModel$getContact$1.setContactLoadingState(this.viewModel, (ProfileViewState) obj);
            case 11:
                return ProfileDetailViewModel$getContact$1$2.clearContactState(this.viewModel, (ProfileViewState) obj);
            case 12:
                return ProfileDetailViewModel$getContact$1$2.clearContactErrorState(this.viewModel, (ProfileViewState) obj);
            case 13:
                return ProfileDetailViewModel$getContact$1$2.clearContactFinalState(this.viewModel, (ProfileViewState) obj);
            case 14:
                return ProfileDetailViewModel$sendEmail$1.setEmailSendingState(this.viewModel, (ProfileViewState) obj);
            case 15:
                return ProfileDetailViewModel$sendEmail$1$3.setEmailLoadingState(this.viewModel, (ProfileViewState) obj);
            case 16:
                return ProfileDetailViewModel$sendEmail$1$3.clearEmailErrorState(this.viewModel, (ProfileViewState) obj);
            case 17:
                return ProfileDetailViewModel$sendEmail$1$3.clearEmailSendState(this.viewModel, (ProfileViewState) obj);
            case 18:
                return ProfileDetailViewModel$sendEmail$1$3.setEmailVerifyingState(this.viewModel, (ProfileViewState) obj);
            case 19:
                return ProfileDetailViewModel$sendPhone$1.setPhoneSendingState(this.viewModel, (ProfileViewState) obj);
            case 20:
                return ProfileDetailViewModel$sendPhone$1$3.clearPhoneErrorState(this.viewModel, (ProfileViewState) obj);
            case 21:
                return ProfileDetailViewModel$sendPhone$1$3.setPhoneLoadingState(this.viewModel, (ProfileViewState) obj);
            case 22:
                return ProfileDetailViewModel$sendPhone$1$3.clearPhoneSendState(this.viewModel, (ProfileViewState) obj);
            case 23:
                return ProfileDetailViewModel$sendPhone$1$3.setPhoneVerifyingState(this.viewModel, (ProfileViewState) obj);
            case 24:
                return ProfileDetailViewModel$updateMainProfile$1.setMainProfileSavingState(this.viewModel, (ProfileViewState) obj);
            case 25:
                return ProfileDetailViewModel$updateMainProfile$1$2.clearMainProfileStateB(this.viewModel, (ProfileViewState) obj);
            case 26:
                return ProfileDetailViewModel$updateMainProfile$1$2.clearMainProfileStateA(this.viewModel, (ProfileViewState) obj);
            case 27:
                return ProfileDetailViewModel$updateMainProfile$1$2.clearMainProfileErrorState(this.viewModel, (ProfileViewState) obj);
            case 28:
                return ProfileDetailViewModel$updateMainProfile$1$2.setMainProfileLogoutState(this.viewModel, (ProfileViewState) obj);
            // Catches kind 29 and every value outside 0 to 28, so an out-of-range kind runs the
            // main-profile loading update instead of throwing.
            default:
                return ProfileDetailViewModel$updateMainProfile$1$2.setMainProfileLoadingState(this.viewModel, (ProfileViewState) obj);
        }
    }
}
