/*
 * Wraps one payload and a selector into a no-argument function that builds initial state. Kinds 0
 * to 2 each cast the payload to User and create the full-name, email or phone state from it. Any
 * other kind casts the payload to e0_2 and passes it to clearErrorText.
 */
package com.welmeLor.presentation.screen.other.contact_us;

import Y.e0_2;

import com.welmeLor.data.model.objects.user.User;

import kotlin.jvm.functions.Function0;

public final class ContactUsPayloadDispatcher implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object payload;

    public ContactUsPayloadDispatcher(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContactUsScreenUIKt.createFullNameState((User) this.payload);
            case 1:
                return ContactUsScreenUIKt.createEmailState((User) this.payload);
            case 2:
                return ContactUsScreenUIKt.createPhoneState((User) this.payload);
            default:
                return ContactUsScreenKt.clearErrorText((e0_2) this.payload);
        }
    }
}
