/*
 * Passes one captured e0_2 to a handler chosen by kind. Kinds 0 to 3 go to ProfileDetailScreenKt
 * for account deleted, email dialog dismissed, error cleared and logout cancelled; any other kind
 * goes to ProfileDetailScreenUIKt.dismissDatePicker.
 */
package com.welmeLor.presentation.screen.profile.detail;

import Y.e0_2;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda capturing a state holder; kind selects which body runs.
public final class ProfileDetailStateSupplier implements Function0 {
    public final int kind;
    public final e0_2 state;

    public ProfileDetailStateSupplier(e0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ProfileDetailScreenKt.onAccountDeleted(this.state);
            case 1:
                return ProfileDetailScreenKt.onEmailDialogDismissed(this.state);
            case 2:
                return ProfileDetailScreenKt.clearErrorMessage(this.state);
            case 3:
                return ProfileDetailScreenKt.onLogoutCancelled(this.state);
            // Reached by kind 4 and by every value outside 0 to 3.
            default:
                return ProfileDetailScreenUIKt.dismissDatePicker(this.state);
        }
    }
}
