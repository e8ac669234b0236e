/*
 * Builds one per-field value from a captured User according to kind. Kind 0 gives the OTP phone
 * prefix, 1 the last name, 2 the email, 3 the first name, and any other kind the birthday, each
 * through a ProfileDetailScreenUIKt factory.
 */
package com.welmeLor.presentation.screen.profile.detail;

import com.welmeLor.data.model.objects.user.User;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda capturing a user; kind selects which body runs.
public final class ProfileDetailUserSupplier implements Function0 {
    public final int kind;
    /**
     * Passed unchanged to every factory; whether a null user is accepted depends on the factory
     * called.
     */
    public final User user;

    public ProfileDetailUserSupplier(int i, User user) {
        this.kind = i;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ProfileDetailScreenUIKt.newOtpPhonePrefixState(this.user);
            case 1:
                return ProfileDetailScreenUIKt.newLastNameState(this.user);
            case 2:
                return ProfileDetailScreenUIKt.newEmailState(this.user);
            case 3:
                return ProfileDetailScreenUIKt.newFirstNameState(this.user);
            default:
                return ProfileDetailScreenUIKt.newBirthdayState(this.user);
        }
    }
}
