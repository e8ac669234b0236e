/*
 * Returns the result of one of twenty-two argument-free functions chosen by kind. Kinds 0 to 5
 * call the empty handlers in the two ComposableSingletons$ProfileDetailScreenUIKt holders, and 6
 * to 11 call the no-op callbacks in ProfileDetailScreenKt. Kinds 12 upward call the newXxxState
 * functions in ProfileDetailScreenUIKt.
 */
package com.welmeLor.presentation.screen.profile.detail;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; kind selects which body runs.
public final class ProfileDetailSupplier implements Function0 {
    /**
     * This is the only field, so instances capture nothing and differ only by kind; two instances
     * with the same kind behave identically.
     */
    public final int kind;

    public ProfileDetailSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Cases 0 to 2 use holder $1 and cases 3 to 5 use holder $2.
                return ComposableSingletons$ProfileDetailScreenUIKt$1.emptyClick();
            case 1:
                return ComposableSingletons$ProfileDetailScreenUIKt$1.emptyDismiss();
            case 2:
                return ComposableSingletons$ProfileDetailScreenUIKt$1.emptyAction();
            case 3:
                return ComposableSingletons$ProfileDetailScreenUIKt$2.emptyBack();
            case 4:
                return ComposableSingletons$ProfileDetailScreenUIKt$2.emptyConfirm();
            case 5:
                return ComposableSingletons$ProfileDetailScreenUIKt$2.emptyItemClick();
            case 6:
                // Cases 6 to 11 call ProfileDetailScreenKt rather than the singleton holders.
                return ProfileDetailScreenKt.onNoOpAck();
            case 7:
                return ProfileDetailScreenKt.noOpAction();
            case 8:
                return ProfileDetailScreenKt.onDismissNoOp();
            case 9:
                return ProfileDetailScreenKt.onNoOpConfirm();
            case 10:
                return ProfileDetailScreenKt.onCancelNoOp();
            case 11:
                return ProfileDetailScreenKt.onNoOpDismiss();
            case 12:
                // From here on, each case returns whatever its newXxxState function produces on
                // that call.
                return ProfileDetailScreenUIKt.newFalseFlagState();
            case 13:
                return ProfileDetailScreenUIKt.newPasswordVisibilityState();
            case 14:
                return ProfileDetailScreenUIKt.newEmailErrorFlagState();
            case 15:
                return ProfileDetailScreenUIKt.newPhoneErrorFlagState();
            case 16:
                return ProfileDetailScreenUIKt.newEmptyStringState();
            case 17:
                return ProfileDetailScreenUIKt.newPrefixState();
            case 18:
                return ProfileDetailScreenUIKt.newVisibilityFlagState();
            case 19:
                return ProfileDetailScreenUIKt.newEmptyPasswordState();
            case 20:
                return ProfileDetailScreenUIKt.newNameErrorFlagState();
            // Covers kind 21 and every value outside 0 to 20 by calling newDateErrorFlagState.
            default:
                return ProfileDetailScreenUIKt.newDateErrorFlagState();
        }
    }
}
